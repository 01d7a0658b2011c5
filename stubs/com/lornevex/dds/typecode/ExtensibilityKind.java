// Stand-in for the DDS middleware's ExtensibilityKind.
package com.lornevex.dds.typecode;

public enum ExtensibilityKind {
    FINAL_EXTENSIBILITY, EXTENSIBLE_EXTENSIBILITY
}
