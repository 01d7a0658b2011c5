// Stand-in for the DDS middleware's ByteSeq: a bounded sequence of bytes.
package com.lornevex.dds.infrastructure;

public final class ByteSeq extends com.lornevex.dds.util.LoanableSequence implements Copyable {

    /**
     * maximum is the bound; no room is reserved for it.
     */
    public ByteSeq(int maximum) {
        super(Byte.class, maximum);
    }

    public Object copy_from(Object src) {
        ByteSeq typedSrc = (ByteSeq) src;
        clear();
        addAll(typedSrc);
        return this;
    }
}
