// Stand-in for the DDS middleware's TypeCodeFactory: builds struct and enum TypeCodes.
package com.lornevex.dds.typecode;

public class TypeCodeFactory {

    public static final TypeCodeFactory TheTypeCodeFactory = new TypeCodeFactory();

    public TypeCode create_struct_tc(String name, ExtensibilityKind extensibility, StructMember[] members) {
        TypeCode tc = new TypeCode(TCKind.TK_STRUCT, 0, name, members.length);
        for (int i = 0; i < members.length; i++) {
            tc.setMember(i, members[i].name, members[i].id, members[i].is_key);
        }
        return tc;
    }

    public TypeCode create_enum_tc(String name, ExtensibilityKind extensibility, EnumMember[] members) {
        TypeCode tc = new TypeCode(TCKind.TK_ENUM, 0, name, members.length);
        for (int i = 0; i < members.length; i++) {
            tc.setMember(i, members[i].name, members[i].ordinal, false);
        }
        return tc;
    }
}
