// Stand-in for the DDS middleware's TypeSupportImpl: a sample type's name and TypeCode, and the
// factory of its typed writers.
package com.lornevex.dds.topic;

import com.lornevex.dds.publication.DataWriterImpl;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.typecode.TypeCode;

public abstract class TypeSupportImpl {

    private final String typeName;
    private final TypeCode typeCode;

    protected TypeSupportImpl(String typeName, TypeCode typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    public String get_type_name() {
        return typeName;
    }

    public TypeCode get_type_code() {
        return typeCode;
    }

    public abstract DataWriterImpl create_datawriter(long native_writer, DataWriterListener listener, int mask);
}
