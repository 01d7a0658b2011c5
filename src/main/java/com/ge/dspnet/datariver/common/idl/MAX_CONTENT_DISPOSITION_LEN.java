/*
 * Defines a length constant of 0x1fe, which is 510 in decimal.
 */
package com.ge.dspnet.datariver.common.idl;

public class MAX_CONTENT_DISPOSITION_LEN {
    public static final int VALUE = 0x000001fe;
}
