// Stand-in for the DDS middleware's TypeCode: a type's kind, bound, name and members.
package com.lornevex.dds.typecode;

public class TypeCode {

    public static final TypeCode TC_LONG = new TypeCode(TCKind.TK_LONG, 0);
    public static final TypeCode TC_OCTET = new TypeCode(TCKind.TK_OCTET, 0);

    private final TCKind kind;
    private final int bound;
    private final String name;
    private final String[] memberNames;
    private final int[] memberIds;
    private final boolean[] memberKeys;

    /**
     * A primitive or a string of at most bound characters.
     */
    public TypeCode(TCKind kind, int bound) {
        this(kind, bound, null, 0);
    }

    /**
     * A sequence of at most bound elements of the element type.
     */
    public TypeCode(int bound, TypeCode element) {
        this(TCKind.TK_SEQUENCE, bound, null, 0);
    }

    TypeCode(TCKind kind, int bound, String name, int memberCount) {
        this.kind = kind;
        this.bound = bound;
        this.name = name;
        memberNames = new String[memberCount];
        memberIds = new int[memberCount];
        memberKeys = new boolean[memberCount];
    }

    void setMember(int index, String memberName, int id, boolean key) {
        memberNames[index] = memberName;
        memberIds[index] = id;
        memberKeys[index] = key;
    }

    public TCKind kind() {
        return kind;
    }

    public int length() {
        return bound;
    }

    public String name() {
        return name;
    }

    public int member_count() {
        return memberNames.length;
    }

    public String member_name(int index) {
        return memberNames[index];
    }

    /**
     * A struct member's id, or an enum constant's ordinal.
     */
    public int member_id(int index) {
        return memberIds[index];
    }

    public boolean is_member_key(int index) {
        return memberKeys[index];
    }
}
