// Stand-in for the DDS middleware's DataWriterImpl: keeps the writer's instances, each told apart
// by the values of the members that the type's TypeCode flags as key. Nothing is sent.
package com.lornevex.dds.publication;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.infrastructure.WriteParams_t;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.typecode.TypeCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataWriterImpl {

    private final List<String> keyMembers = new ArrayList<String>();
    private final Map<List<Object>, InstanceHandle_t> handles = new HashMap<List<Object>, InstanceHandle_t>();
    private final Map<InstanceHandle_t, List<Object>> keys = new HashMap<InstanceHandle_t, List<Object>>();
    private long lastHandle;

    protected DataWriterImpl(long native_writer, DataWriterListener listener, int mask, TypeSupportImpl type) {
        TypeCode typeCode = type.get_type_code();
        for (int i = 0; i < typeCode.member_count(); i++) {
            if (typeCode.is_member_key(i)) {
                keyMembers.add(typeCode.member_name(i));
            }
        }
    }

    private List<Object> keyOf(Object sample) {
        List<Object> key = new ArrayList<Object>();
        try {
            for (String member : keyMembers) {
                key.add(sample.getClass().getField(member).get(sample));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("sample lacks a key member", e);
        }
        return key;
    }

    protected synchronized InstanceHandle_t register_instance_untyped(Object instance_data) {
        List<Object> key = keyOf(instance_data);
        InstanceHandle_t handle = handles.get(key);
        if (handle == null) {
            handle = new InstanceHandle_t(++lastHandle);
            handles.put(key, handle);
            keys.put(handle, key);
        }
        return handle;
    }

    protected InstanceHandle_t register_instance_w_timestamp_untyped(Object instance_data, Time_t source_timestamp) {
        return register_instance_untyped(instance_data);
    }

    protected InstanceHandle_t register_instance_w_params_untyped(Object instance_data, WriteParams_t params) {
        return register_instance_untyped(instance_data);
    }

    /**
     * A nil handle names the instance by the sample's key; a new one is registered.
     */
    protected void write_untyped(Object instance_data, InstanceHandle_t handle) {
        if (handle.is_nil()) {
            register_instance_untyped(instance_data);
        }
    }

    protected void write_w_timestamp_untyped(Object instance_data, InstanceHandle_t handle, Time_t source_timestamp) {
        write_untyped(instance_data, handle);
    }

    protected void write_w_params_untyped(Object instance_data, WriteParams_t params) {
        write_untyped(instance_data, InstanceHandle_t.HANDLE_NIL);
    }

    /**
     * Ends the instance named by handle, or by the sample's key when handle is nil.
     */
    private synchronized void end_instance(Object instance_data, InstanceHandle_t handle) {
        List<Object> key = keys.remove(handle.is_nil() ? handles.get(keyOf(instance_data)) : handle);
        if (key != null) {
            handles.remove(key);
        }
    }

    protected void unregister_instance_untyped(Object instance_data, InstanceHandle_t handle) {
        end_instance(instance_data, handle);
    }

    protected void unregister_instance_w_timestamp_untyped(Object instance_data, InstanceHandle_t handle, Time_t source_timestamp) {
        end_instance(instance_data, handle);
    }

    protected void unregister_instance_w_params_untyped(Object instance_data, WriteParams_t params) {
        end_instance(instance_data, InstanceHandle_t.HANDLE_NIL);
    }

    /**
     * Dispose here forgets the instance and its handle, just as unregister does. Under the DDS
     * standard, a disposed instance stays registered with its writer until it is unregistered.
     */
    protected void dispose_untyped(Object instance_data, InstanceHandle_t instance_handle) {
        end_instance(instance_data, instance_handle);
    }

    protected void dispose_w_timestamp_untyped(Object instance_data, InstanceHandle_t instance_handle, Time_t source_timestamp) {
        end_instance(instance_data, instance_handle);
    }

    protected void dispose_w_params_untyped(Object instance_data, WriteParams_t params) {
        end_instance(instance_data, InstanceHandle_t.HANDLE_NIL);
    }

    /**
     * Sets the key members of key_holder to the instance's values; the others stay as they are.
     */
    protected synchronized void get_key_value_untyped(Object key_holder, InstanceHandle_t handle) {
        List<Object> key = keys.get(handle);
        if (key == null) {
            throw new IllegalArgumentException("no instance for the handle");
        }
        try {
            for (int i = 0; i < keyMembers.size(); i++) {
                key_holder.getClass().getField(keyMembers.get(i)).set(key_holder, key.get(i));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("key holder lacks a key member", e);
        }
    }

    protected synchronized InstanceHandle_t lookup_instance_untyped(Object key_holder) {
        InstanceHandle_t handle = handles.get(keyOf(key_holder));
        return handle != null ? handle : InstanceHandle_t.HANDLE_NIL;
    }
}
