/*
 * Builds, once at class initialization, the runtime type description of the DataRiverInfo struct
 * and publishes it as VALUE. The struct has eleven members in a fixed order. Two of them are enums
 * that reuse MessageTypeTypeCode.VALUE and StatusCodeTypeCode.VALUE, and the other nine are
 * bounded strings sized by MAX_STRING_LEN or TRANSFER_ID_LEN. Reading those two VALUE fields
 * initializes their classes first, so both enum descriptions exist before this struct is built.
 */
package com.ge.dspnet.datariver.common.idl;

public class DataRiverInfoTypeCode {
    /**
     * Computed in the static initializer, so every reader gets the same TypeCode instance, built
     * the first time this class is touched.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode()  {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int i = 0;
        
        // The array length must equal the number of members filled in below; adding a member
        // without growing it throws ArrayIndexOutOfBoundsException at class initialization.
        com.lornevex.dds.typecode.StructMember[] sm =
            new com.lornevex.dds.typecode.StructMember[11];        
        // The sixth argument is the member's position, 0 through 10, and matches the slot it fills
        // in sm. The fourth argument is false here and for statusMessage, statusCode and
        // contentDescription.
        sm[i] = new com.lornevex.dds.typecode.StructMember("messageType",
            false, (short) -1,
            false, com.ge.dspnet.datariver.common.idl.MessageTypeTypeCode.VALUE,
            0, false);
        i++;
        sm[i] = new com.lornevex.dds.typecode.StructMember("statusMessage",
            false, (short) -1,
            false, new com.lornevex.dds.typecode.TypeCode(
                com.lornevex.dds.typecode.TCKind.TK_STRING,
                com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE), 
            1, false);
        i++;
        sm[i] = new com.lornevex.dds.typecode.StructMember("statusCode",
            false, (short) -1,
            false, com.ge.dspnet.datariver.common.idl.StatusCodeTypeCode.VALUE,
            2, false);
        i++;
        // From sourceId through contentDisposition the fourth argument is true; it is false for
        // the other four members.
        sm[i] = new com.lornevex.dds.typecode.StructMember("sourceId",
            false, (short) -1,
            true, new com.lornevex.dds.typecode.TypeCode(
                com.lornevex.dds.typecode.TCKind.TK_STRING,
                com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE), 
            3, false);
        i++;
        sm[i] = new com.lornevex.dds.typecode.StructMember("destinationId",
            false, (short) -1,
            true, new com.lornevex.dds.typecode.TypeCode(
                com.lornevex.dds.typecode.TCKind.TK_STRING,
                com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE), 
            4, false);
        i++;
        sm[i] = new com.lornevex.dds.typecode.StructMember("riverService",
            false, (short) -1,
            true, new com.lornevex.dds.typecode.TypeCode(
                com.lornevex.dds.typecode.TCKind.TK_STRING,
                com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE), 
            5, false);
        i++;
        // sessionUuid and transferUuid are bounded by TRANSFER_ID_LEN (36) rather than
        // MAX_STRING_LEN (255).
        sm[i] = new com.lornevex.dds.typecode.StructMember("sessionUuid",
            false, (short) -1,
            true, new com.lornevex.dds.typecode.TypeCode(
                com.lornevex.dds.typecode.TCKind.TK_STRING,
                com.ge.dspnet.datariver.common.idl.TRANSFER_ID_LEN.VALUE), 
            6, false);
        i++;
        sm[i] = new com.lornevex.dds.typecode.StructMember("transferUuid",
            false, (short) -1,
            true, new com.lornevex.dds.typecode.TypeCode(
                com.lornevex.dds.typecode.TCKind.TK_STRING,
                com.ge.dspnet.datariver.common.idl.TRANSFER_ID_LEN.VALUE), 
            7, false);
        i++;
        sm[i] = new com.lornevex.dds.typecode.StructMember("contentType",
            false, (short) -1,
            true, new com.lornevex.dds.typecode.TypeCode(
                com.lornevex.dds.typecode.TCKind.TK_STRING,
                com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE), 
            8, false);
        i++;
        sm[i] = new com.lornevex.dds.typecode.StructMember("contentDisposition",
            false, (short) -1,
            true, new com.lornevex.dds.typecode.TypeCode(
                com.lornevex.dds.typecode.TCKind.TK_STRING,
                com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE), 
            9, false);
        i++;
        // contentDescription is the last member; after it, i is 11, which matches the array
        // length.
        sm[i] = new com.lornevex.dds.typecode.StructMember("contentDescription",
            false, (short) -1,
            false, new com.lornevex.dds.typecode.TypeCode(
                com.lornevex.dds.typecode.TCKind.TK_STRING,
                com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE), 
            10, false);
        i++;

        // Members keep the order they have in sm. The struct uses FINAL extensibility, while both
        // enum descriptions use EXTENSIBLE.
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DataRiverInfo", com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY,
             sm);
        return tc;
    }
}
