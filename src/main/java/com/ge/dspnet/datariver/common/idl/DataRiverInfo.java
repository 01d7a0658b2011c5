/*
 * Holds one Data River status sample: a message type, a status message and a status code, together
 * with the same eight identifying strings as DataRiverContent but no length or payload. The nested
 * messageType and statusCode are handled through their own create, equals, hashCode, copy_from and
 * toString. The strings start as "" and are compared, copied and printed the way DataRiverContent
 * treats them.
 */
package com.ge.dspnet.datariver.common.idl;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataRiverInfo   implements Copyable, Serializable{

    /**
     * Every member starts non-null, with strings as "" and nested values from their create
     * methods, because equals, hashCode and toString call methods on each member without null
     * checks.
     */
    public com.ge.dspnet.datariver.common.idl.MessageType messageType= MessageType.create();    public String statusMessage= "";    public com.ge.dspnet.datariver.common.idl.StatusCode statusCode= StatusCode.create();    public String sourceId= "";    public String destinationId= "";    public String riverService= "";    public String sessionUuid= "";    public String transferUuid= "";    public String contentType= "";    public String contentDisposition= "";    public String contentDescription= "";

    public DataRiverInfo() {

    }
    /**
     * Calling this() first gives messageType and statusCode instances for copy_from to copy into.
     */
    public DataRiverInfo (DataRiverInfo other) {

        this();
        copy_from(other);
    }

    /**
     * Factory that returns Object, in the same form as DataRiverContent.create.
     */
    public static Object create() {

        DataRiverInfo self;
        self = new  DataRiverInfo();
        return self;

    }

    /**
     * Unlike the strings, which are reset to "", the two nested members are replaced with fresh
     * objects from create rather than cleared in place, so references held elsewhere to the old
     * objects are left unchanged.
     */
    public void clear() {

        messageType= MessageType.create();
        statusMessage= "";
        statusCode= StatusCode.create();
        sourceId= "";
        destinationId= "";
        riverService= "";
        sessionUuid= "";
        transferUuid= "";
        contentType= "";
        contentDisposition= "";
        contentDescription= "";

    }

    /**
     * Checks the exact class, then each member in declaration order, returning false at the first
     * mismatch; the nested members are compared with their own equals.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        DataRiverInfo otherObj = (DataRiverInfo)o;

        if(!messageType.equals(otherObj.messageType)) {
            return false;
        }
        if(!statusMessage.equals(otherObj.statusMessage)) {
            return false;
        }
        if(!statusCode.equals(otherObj.statusCode)) {
            return false;
        }
        if(!sourceId.equals(otherObj.sourceId)) {
            return false;
        }
        if(!destinationId.equals(otherObj.destinationId)) {
            return false;
        }
        if(!riverService.equals(otherObj.riverService)) {
            return false;
        }
        if(!sessionUuid.equals(otherObj.sessionUuid)) {
            return false;
        }
        if(!transferUuid.equals(otherObj.transferUuid)) {
            return false;
        }
        if(!contentType.equals(otherObj.contentType)) {
            return false;
        }
        if(!contentDisposition.equals(otherObj.contentDisposition)) {
            return false;
        }
        if(!contentDescription.equals(otherObj.contentDescription)) {
            return false;
        }
        return true;
    }

    /**
     * Adds up the member hashes, the nested ones included, so every member that equals compares
     * also feeds the sum; the sum wraps on int overflow.
     */
    public int hashCode() {
        int __result = 0;
        __result += messageType.hashCode(); 
        __result += statusMessage.hashCode();
        __result += statusCode.hashCode(); 
        __result += sourceId.hashCode();
        __result += destinationId.hashCode();
        __result += riverService.hashCode();
        __result += sessionUuid.hashCode();
        __result += transferUuid.hashCode();
        __result += contentType.hashCode();
        __result += contentDisposition.hashCode();
        __result += contentDescription.hashCode();
        return __result;
    }

    /**
     * This is the implementation of the <code>Copyable</code> interface.
     * This method will perform a deep copy of <code>src</code>
     * 
     * @param src The Object which contains the data to be copied.
     * @return Returns <code>this</code>.
     * @exception NullPointerException If <code>src</code> is null.
     * @exception ClassCastException If <code>src</code> is not the 
     * same type as <code>this</code>.
     * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
     */
    public Object copy_from(Object src) {

        DataRiverInfo typedSrc = (DataRiverInfo) src;
        DataRiverInfo typedDst = this;

        // Each nested member is copied into this object's own instance via its copy_from, and the
        // returned object is cast and stored back, so the field ends up holding whatever copy_from
        // returns. The strings are shared by reference, which Java string immutability makes
        // sufficient.
        typedDst.messageType = (MessageType) typedDst.messageType.copy_from(typedSrc.messageType);        typedDst.statusMessage = typedSrc.statusMessage;        typedDst.statusCode = (StatusCode) typedDst.statusCode.copy_from(typedSrc.statusCode);        typedDst.sourceId = typedSrc.sourceId;        typedDst.destinationId = typedSrc.destinationId;        typedDst.riverService = typedSrc.riverService;        typedDst.sessionUuid = typedSrc.sessionUuid;        typedDst.transferUuid = typedSrc.transferUuid;        typedDst.contentType = typedSrc.contentType;        typedDst.contentDisposition = typedSrc.contentDisposition;        typedDst.contentDescription = typedSrc.contentDescription;
        return this;
    }

    /**
     * Passes an empty label at indent 0, so the output opens with a bare colon line before the
     * members.
     */
    public String toString(){
        return toString("", 0);
    }

    /**
     * Nested members render themselves through toString with a label and indent+1, so no
     * printIndent precedes them; each string member gets an explicit indent and its own line.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }   

        strBuffer.append(messageType.toString("messageType ", indent+1));                CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("statusMessage: ").append(statusMessage).append("\n");        strBuffer.append(statusCode.toString("statusCode ", indent+1));                CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("sourceId: ").append(sourceId).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("destinationId: ").append(destinationId).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("riverService: ").append(riverService).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("sessionUuid: ").append(sessionUuid).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("transferUuid: ").append(transferUuid).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("contentType: ").append(contentType).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("contentDisposition: ").append(contentDisposition).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("contentDescription: ").append(contentDescription).append("\n");            
        return strBuffer.toString();

    }

}
