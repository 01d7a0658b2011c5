/*
 * Sets the string bound of 0x24 (36) for sessionUuid and transferUuid.
 */
package com.ge.dspnet.datariver.common.idl;

public class TRANSFER_ID_LEN {
    public static final int VALUE = 0x00000024;
}
