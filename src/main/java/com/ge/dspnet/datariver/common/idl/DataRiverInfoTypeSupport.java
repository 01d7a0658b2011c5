/*
 * The middleware calls create_datawriter with a native writer handle, a listener and a status
 * mask, and gets back a DataRiverInfoDataWriter tied to this support object.
 */
package com.ge.dspnet.datariver.common.idl;

/**
 * One shared instance hands the middleware the type name "DataRiverInfo" and DataRiverInfoTypeCode.VALUE, and
 * creates the typed DataRiverInfoDataWriter.
 */
public class DataRiverInfoTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {

    private static final java.lang.String TYPE_NAME = "DataRiverInfo";

    /**
     * Built during class initialisation, so get_instance always returns this same non-null object.
     */
    private static final DataRiverInfoTypeSupport _singleton = new DataRiverInfoTypeSupport();

    public static DataRiverInfoTypeSupport get_instance() {
        return _singleton;
    }

    public com.lornevex.dds.publication.DataWriterImpl create_datawriter(long native_writer,
        com.lornevex.dds.publication.DataWriterListener listener, int mask) {

        // The arguments pass through unchanged, and this is added as the writer's type support.
        return new DataRiverInfoDataWriter(native_writer, listener, mask, this);
    }

    private DataRiverInfoTypeSupport() {
        super(TYPE_NAME, DataRiverInfoTypeCode.VALUE);
    }
}
