/*
 * Converts a handshake's status between its wire integer and one of five shared constants. valueOf
 * and from_int go from int to constant, while value and ordinal go back. readResolve keeps
 * deserialized objects identical to those constants, and toString(desc, indent) prints one
 * indented line for dumps.
 */
package com.ge.dspnet.datariver.common.idl;

/**
 * Status that a handshake reports, five constants with ordinals 0 to 4. Each _NAME int equals its
 * constant's ordinal. A new constant means changing valueOf, getOrdinals and the size 5 in
 * StatusCodeTypeCode together.
 */
public class StatusCode extends com.lornevex.dds.util.Enum {

  public static final StatusCode TRANSFER_OK =
    new StatusCode("TRANSFER_OK", 0);

  public static final int _TRANSFER_OK = 0;

  public static final StatusCode TRANSFER_CONTINUE =
    new StatusCode("TRANSFER_CONTINUE", 1);

  public static final int _TRANSFER_CONTINUE = 1;

  public static final StatusCode TRANSFER_FAILED =
    new StatusCode("TRANSFER_FAILED", 2);

  public static final int _TRANSFER_FAILED = 2;

  public static final StatusCode TRANSFER_NOT_FOUND =
    new StatusCode("TRANSFER_NOT_FOUND", 3);

  public static final int _TRANSFER_NOT_FOUND = 3;

  public static final StatusCode TRANSFER_TIMEOUT =
    new StatusCode("TRANSFER_TIMEOUT", 4);

  public static final int _TRANSFER_TIMEOUT = 4;

  /**
   * Returns null for any ordinal outside 0 to 4.
   */
  public static StatusCode valueOf(int ordinal) {
    // The switch lists the literal ordinals, so an unknown ordinal drops to default and yields
    // null rather than an exception; for example, valueOf(5) is null.
    switch(ordinal) {
      case 0: return TRANSFER_OK;
      case 1: return TRANSFER_CONTINUE;
      case 2: return TRANSFER_FAILED;
      case 3: return TRANSFER_NOT_FOUND;
      case 4: return TRANSFER_TIMEOUT;
      default: return null;
    }
  }

  /**
   * Same as valueOf, including null for an out-of-range value.
   */
  public static StatusCode from_int(int __value) {
    return valueOf(__value);
  }

  /**
   * Sorted ascending, which is the order StatusCodeTypeCode lists its members in.
   */
  public static int[] getOrdinals() {
    // The constants are already listed in ascending order; the sort keeps the result ascending
    // even if their ordinals are renumbered.
    int[] values = new int[] { TRANSFER_OK.ordinal(), TRANSFER_CONTINUE.ordinal(), TRANSFER_FAILED.ordinal(), TRANSFER_NOT_FOUND.ordinal(), TRANSFER_TIMEOUT.ordinal()};
    java.util.Arrays.sort(values);
    return values;
  }

  public int value() {

    // Same number as ordinal, which is the wire value.
    return super.ordinal();
  }

  /**
   * The default value is TRANSFER_OK, ordinal 0.
   */
  public static StatusCode create() {
    // Uses valueOf(0), so the default stays whichever constant has ordinal 0.
    return valueOf(0);    
  }

  /**
   * CdrHelper.printIndent writes the indent; with desc "desc" and indent 1 the result is two
   * spaces, "desc: TRANSFER_OK" and a newline. A null desc prints only the constant's name.
   */
  public java.lang.String toString(java.lang.String desc, int indent) {
    StringBuffer strBuffer = new StringBuffer();
    
    com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent);
    if (desc != null) {
        strBuffer.append(desc).append(": ");
    }
    strBuffer.append(this);
    strBuffer.append("\n");
    
    return strBuffer.toString();
  }

  /**
   * Java deserialization hands back the shared constant, so == comparisons keep working.
   */
  private java.lang.Object readResolve() throws java.io.ObjectStreamException {
      return valueOf(ordinal());
  }

  /**
   * The constructor is private, so the five constants are the only instances.
   */
  private StatusCode(java.lang.String name, int ordinal) {
    super(name, ordinal);
  }
}
