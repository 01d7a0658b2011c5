/*
 * Gives DataRiverInfo a typed DDS data writer, shaped the same way as DataRiverContentDataWriter.
 * Every public method narrows its sample parameter to DataRiverInfo and delegates to the
 * corresponding untyped operation in DataWriterImpl, which carries out registration, publication,
 * disposal and key lookup.
 */
package com.ge.dspnet.datariver.common.idl;

import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.topic.TypeSupportImpl;

public class DataRiverInfoDataWriter extends com.lornevex.dds.publication.DataWriterImpl {
    /**
     * Returns the handle of the instance identified by the sample's key members; in DDS that
     * handle can then be passed to write, dispose and unregister_instance for the same instance.
     */
    public com.lornevex.dds.infrastructure.InstanceHandle_t register_instance(DataRiverInfo instance_data) {

        return register_instance_untyped(instance_data);

    }

    public com.lornevex.dds.infrastructure.InstanceHandle_t register_instance_w_timestamp(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.Time_t source_timestamp) {

        return register_instance_w_timestamp_untyped(instance_data, source_timestamp);

    }

    public com.lornevex.dds.infrastructure.InstanceHandle_t register_instance_w_params(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.WriteParams_t params) {

        return register_instance_w_params_untyped(instance_data, params);

    }

    public void unregister_instance(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t handle) {

        unregister_instance_untyped(instance_data, handle);

    }

    public void unregister_instance_w_timestamp(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t handle, com.lornevex.dds.infrastructure.Time_t source_timestamp) {

        unregister_instance_w_timestamp_untyped(instance_data, handle, source_timestamp);

    }

    public void unregister_instance_w_params(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.WriteParams_t params) {

        unregister_instance_w_params_untyped(instance_data, params);

    }

    public void write(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t handle) {

        write_untyped(instance_data, handle);

    }

    public void write_w_timestamp(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t handle, com.lornevex.dds.infrastructure.Time_t source_timestamp) {

        write_w_timestamp_untyped(instance_data, handle, source_timestamp);

    }

    /**
     * Takes a WriteParams_t in place of a separate handle and passes it unchanged to
     * write_w_params_untyped.
     */
    public void write_w_params(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.WriteParams_t params) {

        write_w_params_untyped(instance_data, params);

    }

    /**
     * In DDS this marks the instance as disposed for readers, rather than only dropping this
     * writer's registration as unregister_instance does.
     */
    public void dispose(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t instance_handle) {

        dispose_untyped(instance_data, instance_handle);

    }

    public void dispose_w_timestamp(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.InstanceHandle_t instance_handle, com.lornevex.dds.infrastructure.Time_t source_timestamp) {

        dispose_w_timestamp_untyped(instance_data, instance_handle, source_timestamp);

    }

    public void dispose_w_params(DataRiverInfo instance_data, com.lornevex.dds.infrastructure.WriteParams_t params) {

        dispose_w_params_untyped(instance_data, params);

    }

    /**
     * Writes the key members found for the handle into key_holder, the caller-supplied object,
     * rather than returning a new sample.
     */
    public void get_key_value(DataRiverInfo key_holder, com.lornevex.dds.infrastructure.InstanceHandle_t handle) {

        get_key_value_untyped(key_holder, handle);

    }

    public com.lornevex.dds.infrastructure.InstanceHandle_t lookup_instance(DataRiverInfo key_holder) {

        return lookup_instance_untyped(key_holder);

    }

    /**
     * Package-private constructor; the four values go to DataWriterImpl unchanged, the long being
     * the native writer that the base class wraps.
     */
    DataRiverInfoDataWriter(
        long native_writer,
        DataWriterListener listener,
        int mask,
        TypeSupportImpl type) 
    {
        super(native_writer, listener, mask, type);
    }
}
