/*
 * Builds, once at class initialization, the enum type description for MessageType. It makes one
 * EnumMember per ordinal returned by getOrdinals, named by the constant's toString, and declares
 * the enum EXTENSIBLE.
 */
package com.ge.dspnet.datariver.common.idl;

public class MessageTypeTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode()  {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int i = 0;
        
        com.lornevex.dds.typecode.EnumMember[] em =
            new com.lornevex.dds.typecode.EnumMember[6];
            com.ge.dspnet.datariver.common.idl.MessageType enumConstant;
            
            int ordinals[];
            
            ordinals = com.ge.dspnet.datariver.common.idl.MessageType.getOrdinals();
            // The bound 6 is paired with the array length; if getOrdinals returned fewer than six
            // values, ordinals[i] would throw.
            for(i = 0; i < 6; i++) {
                enumConstant = com.ge.dspnet.datariver.common.idl.MessageType.valueOf(ordinals[i]);
                em[i] = new com.lornevex.dds.typecode.EnumMember(enumConstant.toString(), ordinals[i]);
            }
            
            tc= com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
                "MessageType", com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em);
        return tc;
        
    }
}
