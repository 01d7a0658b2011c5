// Stand-in for the DDS middleware's Enum: the base of the IDL enumerations, one instance per constant.
package com.lornevex.dds.util;

public abstract class Enum implements com.lornevex.dds.infrastructure.Copyable, java.io.Serializable {

    private final String name;
    private final int ordinal;

    protected Enum(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final String name() {
        return name;
    }

    public final int ordinal() {
        return ordinal;
    }

    public String toString() {
        return name;
    }

    /**
     * A constant is immutable, so the copy is the source itself.
     */
    public Object copy_from(Object src) {
        return src;
    }
}
