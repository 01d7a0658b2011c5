/*
 * Gives DataRiverContent a typed DDS data writer. Each public method takes a DataRiverContent and
 * forwards its arguments unchanged to the matching untyped method of DataWriterImpl, so callers
 * get compile-time type checks while all registering, writing, disposing and key lookup happen in
 * the base class.
 */
package com.ge.dspnet.datariver.common.idl;

import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.topic.TypeSupportImpl;

public class DataRiverContentDataWriter extends com.lornevex.dds.publication.DataWriterImpl {
    /**
     * Instance identity follows the members that the DataRiverContent type code flags as key, the
     * eight strings, so samples that differ only in contentLength or content map to the same
     * instance handle.
     */
    public com.lornevex.dds.infrastructure.InstanceHandle_t register_instance(DataRiverContent instance_data) {

        return register_instance_untyped(instance_data);

    }

    public com.lornevex.dds.infrastructure.InstanceHandle_t register_instance_w_timestamp(DataRiverContent instance_data, com.lornevex.dds.infrastructure.Time_t source_timestamp) {

        return register_instance_w_timestamp_untyped(instance_data, source_timestamp);

    }

    public com.lornevex.dds.infrastructure.InstanceHandle_t register_instance_w_params(DataRiverContent instance_data, com.lornevex.dds.infrastructure.WriteParams_t params) {

        return register_instance_w_params_untyped(instance_data, params);

    }

    public void unregister_instance(DataRiverContent instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t handle) {

        unregister_instance_untyped(instance_data, handle);

    }

    public void unregister_instance_w_timestamp(DataRiverContent instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t handle, com.lornevex.dds.infrastructure.Time_t source_timestamp) {

        unregister_instance_w_timestamp_untyped(instance_data, handle, source_timestamp);

    }

    public void unregister_instance_w_params(DataRiverContent instance_data, com.lornevex.dds.infrastructure.WriteParams_t params) {

        unregister_instance_w_params_untyped(instance_data, params);

    }

    public void write(DataRiverContent instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t handle) {

        write_untyped(instance_data, handle);

    }

    public void write_w_timestamp(DataRiverContent instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t handle, com.lornevex.dds.infrastructure.Time_t source_timestamp) {

        write_w_timestamp_untyped(instance_data, handle, source_timestamp);

    }

    public void write_w_params(DataRiverContent instance_data, com.lornevex.dds.infrastructure.WriteParams_t params) {

        write_w_params_untyped(instance_data, params);

    }

    public void dispose(DataRiverContent instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t instance_handle) {

        dispose_untyped(instance_data, instance_handle);

    }

    public void dispose_w_timestamp(DataRiverContent instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t instance_handle, com.lornevex.dds.infrastructure.Time_t source_timestamp) {

        dispose_w_timestamp_untyped(instance_data, instance_handle, source_timestamp);

    }

    public void dispose_w_params(DataRiverContent instance_data, com.lornevex.dds.infrastructure.WriteParams_t params) {

        dispose_w_params_untyped(instance_data, params);

    }

    /**
     * Fills the key members of key_holder from the given handle, leaving the result in the
     * caller's object rather than returning it.
     */
    public void get_key_value(DataRiverContent key_holder, com.lornevex.dds.infrastructure.InstanceHandle_t handle) {

        get_key_value_untyped(key_holder, handle);

    }

    /**
     * Looks up the handle of the instance whose key members match key_holder; non-key members play
     * no part in the match.
     */
    public com.lornevex.dds.infrastructure.InstanceHandle_t lookup_instance(DataRiverContent key_holder) {

        return lookup_instance_untyped(key_holder);

    }

    /**
     * Package-private, so only code in this package can create the writer; it passes the native
     * writer handle, listener, status mask and type support straight to DataWriterImpl.
     */
    DataRiverContentDataWriter(
        long native_writer,
        DataWriterListener listener,
        int mask,
        TypeSupportImpl type) 
    {
        super(native_writer, listener, mask, type);
    }
}
