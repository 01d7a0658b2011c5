// Stand-in for the DDS middleware's StructMember: one member of a struct TypeCode.
package com.lornevex.dds.typecode;

public class StructMember {

    final String name;
    final boolean is_key;
    final int id;

    public StructMember(String name, boolean is_pointer, short bits, boolean is_key, TypeCode type, int id, boolean is_optional) {
        this.name = name;
        this.is_key = is_key;
        this.id = id;
    }
}
