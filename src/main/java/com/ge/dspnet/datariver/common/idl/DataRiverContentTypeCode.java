/*
 * Builds the DDS type code that describes DataRiverContent on the wire: ten struct members in the
 * same order as that class's fields, each with its name, member index and bounded string, integer
 * or octet sequence type. These are assembled into a struct type code named DataRiverContent, and
 * the result is exposed through VALUE.
 */
package com.ge.dspnet.datariver.common.idl;

public class DataRiverContentTypeCode {

    /**
     * Set by the static initializer when the class is first used, so getTypeCode runs once and
     * every reader of VALUE sees the same TypeCode object.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    /**
     * Fills sm one member at a time, with each block storing into sm[i] and then advancing i, and
     * hands the full array to the type code factory.
     */
    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {

        com.lornevex.dds.typecode.TypeCode tc = null;
        // Running slot counter. After the tenth block it equals 10, the array length, and the
        // explicit member indices 0 to 9 passed to each StructMember match these slots.
        int i=0;
        // Sized for exactly ten members; adding a member without enlarging this array throws
        // ArrayIndexOutOfBoundsException during class initialization, which surfaces as an
        // ExceptionInInitializerError.
        com.lornevex.dds.typecode.StructMember sm[]= new com.lornevex.dds.typecode.StructMember[10]; 

        {        sm[i] = new com.lornevex.dds.typecode.StructMember(
            "sourceId",
            false,
            (short)-1,
            true, 
            new com.lornevex.dds.typecode.TypeCode(com.lornevex.dds.typecode.TCKind.TK_STRING,com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE),
            0, 
            false); i++;}

        {        sm[i] = new com.lornevex.dds.typecode.StructMember(
            "destinationId",
            false,
            (short)-1,
            true, 
            new com.lornevex.dds.typecode.TypeCode(com.lornevex.dds.typecode.TCKind.TK_STRING,com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE),
            1, 
            false); i++;}

        {        sm[i] = new com.lornevex.dds.typecode.StructMember(
            "riverService",
            false,
            (short)-1,
            true, 
            new com.lornevex.dds.typecode.TypeCode(com.lornevex.dds.typecode.TCKind.TK_STRING,com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE),
            2, 
            false); i++;}

        {        sm[i] = new com.lornevex.dds.typecode.StructMember(
            "sessionUuid",
            false,
            (short)-1,
            true, 
            new com.lornevex.dds.typecode.TypeCode(com.lornevex.dds.typecode.TCKind.TK_STRING,com.ge.dspnet.datariver.common.idl.TRANSFER_ID_LEN.VALUE),
            3, 
            false); i++;}

        {        sm[i] = new com.lornevex.dds.typecode.StructMember(
            "transferUuid",
            false,
            (short)-1,
            true, 
            new com.lornevex.dds.typecode.TypeCode(com.lornevex.dds.typecode.TCKind.TK_STRING,com.ge.dspnet.datariver.common.idl.TRANSFER_ID_LEN.VALUE),
            4, 
            false); i++;}

        {        sm[i] = new com.lornevex.dds.typecode.StructMember(
            "contentType",
            false,
            (short)-1,
            true, 
            new com.lornevex.dds.typecode.TypeCode(com.lornevex.dds.typecode.TCKind.TK_STRING,com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE),
            5, 
            false); i++;}

        {        sm[i] = new com.lornevex.dds.typecode.StructMember(
            "contentDisposition",
            false,
            (short)-1,
            true, 
            new com.lornevex.dds.typecode.TypeCode(com.lornevex.dds.typecode.TCKind.TK_STRING,com.ge.dspnet.datariver.common.idl.MAX_CONTENT_DISPOSITION_LEN.VALUE),
            6, 
            false); i++;}

        {        sm[i] = new com.lornevex.dds.typecode.StructMember(
            "contentDescription",
            false,
            (short)-1,
            true, 
            new com.lornevex.dds.typecode.TypeCode(com.lornevex.dds.typecode.TCKind.TK_STRING,com.ge.dspnet.datariver.common.idl.MAX_STRING_LEN.VALUE),
            7, 
            false); i++;}

        {        sm[i] = new com.lornevex.dds.typecode.StructMember(
            "contentLength",
            false,
            (short)-1,
            false, 
            com.lornevex.dds.typecode.TypeCode.TC_LONG,
        8, 
            false); i++;}

        {        sm[i] = new com.lornevex.dds.typecode.StructMember(
            "content",
            false,
            (short)-1,
            false, 
            new com.lornevex.dds.typecode.TypeCode(com.ge.dspnet.datariver.common.idl.MAX_CONTENT_LEN.VALUE,com.lornevex.dds.typecode.TypeCode.TC_OCTET),
            9, 
            false); i++;}    
        // FINAL extensibility means adding, removing or reordering members changes the wire
        // layout, so sender and receiver must change together. The eight string members are
        // flagged as key; contentLength and content are not. Strings are bounded by
        // MAX_STRING_LEN, except TRANSFER_ID_LEN for the two UUID fields and
        // MAX_CONTENT_DISPOSITION_LEN for contentDisposition. The payload is bounded by
        // MAX_CONTENT_LEN octets.
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DataRiverContent",
            com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY, 
            sm);

        // Only the VALUE initializer calls this private method, so the returned type code is built
        // a single time.
        return tc;

    }
}
