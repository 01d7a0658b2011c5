// Stand-in for the DDS middleware's Time_t: a source timestamp, which the stand-in writer does not keep.
package com.lornevex.dds.infrastructure;

public final class Time_t {
}
