// Stand-in for the DDS middleware's WriteParams_t: extra write settings, of which the stand-in writer uses none.
package com.lornevex.dds.infrastructure;

public final class WriteParams_t {
}
