// Stand-in for the DDS middleware's TCKind: the kinds of type that a TypeCode describes.
package com.lornevex.dds.typecode;

public enum TCKind {
    TK_LONG, TK_OCTET, TK_STRING, TK_SEQUENCE, TK_STRUCT, TK_ENUM
}
