// Stand-in for the DDS middleware's InstanceHandle_t: names one instance of a writer.
package com.lornevex.dds.infrastructure;

public final class InstanceHandle_t {

    public static final InstanceHandle_t HANDLE_NIL = new InstanceHandle_t(0);

    private final long value;

    public InstanceHandle_t(long value) {
        this.value = value;
    }

    public boolean is_nil() {
        return value == 0;
    }

    public boolean equals(Object o) {
        return o instanceof InstanceHandle_t && ((InstanceHandle_t) o).value == value;
    }

    public int hashCode() {
        return (int) value;
    }
}
