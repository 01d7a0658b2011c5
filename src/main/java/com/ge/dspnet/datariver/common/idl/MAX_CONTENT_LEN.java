/*
 * Defines a length constant of 0x00100000, which is 1048576 in decimal.
 */
package com.ge.dspnet.datariver.common.idl;

public class MAX_CONTENT_LEN {
    public static final int VALUE = 0x00100000;
}
