/*
 * The middleware calls create_datawriter with a native writer handle, a listener and a status
 * mask, and gets back a DataRiverContentDataWriter that holds a reference to this support object.
 */
package com.ge.dspnet.datariver.common.idl;

/**
 * One shared instance hands the middleware the type name "DataRiverContent" and
 * DataRiverContentTypeCode.VALUE, and creates the typed DataRiverContentDataWriter.
 */
public class DataRiverContentTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {

    private static final java.lang.String TYPE_NAME = "DataRiverContent";

    /**
     * Built during class initialisation, so get_instance always returns this same non-null object.
     */
    private static final DataRiverContentTypeSupport _singleton = new DataRiverContentTypeSupport();

    public static DataRiverContentTypeSupport get_instance() {
        return _singleton;
    }

    public com.lornevex.dds.publication.DataWriterImpl create_datawriter(long native_writer,
        com.lornevex.dds.publication.DataWriterListener listener, int mask) {

        // The three arguments pass through unchanged, and this is added as the writer's type
        // support.
        return new DataRiverContentDataWriter(native_writer, listener, mask, this);
    }

    private DataRiverContentTypeSupport() {
        super(TYPE_NAME, DataRiverContentTypeCode.VALUE);
    }
}
