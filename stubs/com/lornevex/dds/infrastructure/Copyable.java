// Stand-in for the DDS middleware's Copyable: a sample or sequence that deep-copies another.
package com.lornevex.dds.infrastructure;

public interface Copyable {

    /**
     * Copies src into this object and returns the object that now holds the copy.
     */
    Object copy_from(Object src);
}
