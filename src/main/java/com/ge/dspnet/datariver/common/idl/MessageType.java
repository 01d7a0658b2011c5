/*
 * Defines the six message kinds as singleton constants built on the library Enum base, each paired
 * with an int constant holding the same ordinal. valueOf maps an ordinal back to its singleton,
 * and both from_int and readResolve route through it. getOrdinals supplies MessageTypeTypeCode
 * with the ordinals it needs to describe this enum.
 */
package com.ge.dspnet.datariver.common.idl;

public class MessageType extends com.lornevex.dds.util.Enum {

  public static final MessageType TRANSFER_REQUEST =
    new MessageType("TRANSFER_REQUEST", 0);

  public static final int _TRANSFER_REQUEST = 0;

  public static final MessageType TRANSFER_RESPONSE =
    new MessageType("TRANSFER_RESPONSE", 1);

  public static final int _TRANSFER_RESPONSE = 1;

  public static final MessageType TRANSFER_PING_REQUEST =
    new MessageType("TRANSFER_PING_REQUEST", 2);

  public static final int _TRANSFER_PING_REQUEST = 2;

  public static final MessageType TRANSFER_PING_RESPONSE =
    new MessageType("TRANSFER_PING_RESPONSE", 3);

  public static final int _TRANSFER_PING_RESPONSE = 3;

  public static final MessageType CONTENT_RECEIVED_OK =
    new MessageType("CONTENT_RECEIVED_OK", 4);

  public static final int _CONTENT_RECEIVED_OK = 4;

  public static final MessageType CONTENT_RECEIVED_ERROR =
    new MessageType("CONTENT_RECEIVED_ERROR", 5);

  public static final int _CONTENT_RECEIVED_ERROR = 5;

  /**
   * Ordinals 0 to 5 map to the constants; any other value, such as 6 or -1, returns null rather
   * than throwing.
   */
  public static MessageType valueOf(int ordinal) {
    switch(ordinal) {
      case 0: return TRANSFER_REQUEST;
      case 1: return TRANSFER_RESPONSE;
      case 2: return TRANSFER_PING_REQUEST;
      case 3: return TRANSFER_PING_RESPONSE;
      case 4: return CONTENT_RECEIVED_OK;
      case 5: return CONTENT_RECEIVED_ERROR;
      default: return null;
    }
  }

  public static MessageType from_int(int __value) {
    return valueOf(__value);
  }

  /**
   * The ordinals are sorted so the type description lists members in ascending order; here they
   * are already 0 through 5.
   */
  public static int[] getOrdinals() {
    int[] values = new int[] { TRANSFER_REQUEST.ordinal(), TRANSFER_RESPONSE.ordinal(), TRANSFER_PING_REQUEST.ordinal(), TRANSFER_PING_RESPONSE.ordinal(), CONTENT_RECEIVED_OK.ordinal(), CONTENT_RECEIVED_ERROR.ordinal()};
    java.util.Arrays.sort(values);
    return values;
  }

  public int value() {

    return super.ordinal();
  }

  /**
   * Returns TRANSFER_REQUEST, the ordinal-0 default, which MessageTypeSeq.copy_from places in
   * empty slots before copying.
   */
  public static MessageType create() {
    return valueOf(0);    
  }

  /**
   * Writes the indent from CdrHelper.printIndent, then "desc: " only when desc is non-null, then
   * this constant's string and a newline.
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
   * Replaces the deserialized object with the existing constant of the same ordinal, so ==
   * comparisons still hold after Java serialization.
   */
  private java.lang.Object readResolve() throws java.io.ObjectStreamException {
      return valueOf(ordinal());
  }

  /**
   * Private, so the six constants above are the only instances.
   */
  private MessageType(java.lang.String name, int ordinal) {
    super(name, ordinal);
  }
}
