/*
 * Sets the string bound of 0xff (255) used by DataRiverInfo's string members.
 */
package com.ge.dspnet.datariver.common.idl;

public class MAX_STRING_LEN {
    public static final int VALUE = 0x000000ff;
}
