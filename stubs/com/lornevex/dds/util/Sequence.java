// Stand-in for the DDS middleware's Sequence: a list of samples.
package com.lornevex.dds.util;

public interface Sequence extends java.util.List {
}
