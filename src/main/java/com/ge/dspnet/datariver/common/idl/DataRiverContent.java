/*
 * Holds one Data River content sample as a plain struct: eight identifying strings, a declared
 * length and a byte payload, in the same member order as the struct type code. create, clear and
 * copy_from let samples be built, reset and filled in place, and DataRiverContentSeq.copy_from
 * uses create and copy_from this way. equals and hashCode cover every member, and toString prints
 * the payload only as its size.
 */
package com.ge.dspnet.datariver.common.idl;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.ByteSeq;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DataRiverContent   implements Copyable, Serializable{

    /**
     * Strings start as "" because equals and hashCode call methods on them without null checks.
     * The content sequence is created with maximum MAX_CONTENT_LEN, the same bound the type code
     * gives it.
     */
    public String sourceId= "";    public String destinationId= "";    public String riverService= "";    public String sessionUuid= "";    public String transferUuid= "";    public String contentType= "";    public String contentDisposition= "";    public String contentDescription= "";    public int contentLength= 0;    public ByteSeq content= new ByteSeq(com.ge.dspnet.datariver.common.idl.MAX_CONTENT_LEN.VALUE);

    /**
     * Leaves every member at its field default, so a new sample already owns its payload sequence.
     */
    public DataRiverContent() {

    }
    /**
     * Calls this() first so the payload sequence exists before copy_from copies into it; a null
     * argument fails inside copy_from when its members are read.
     */
    public DataRiverContent (DataRiverContent other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object rather than DataRiverContent; DataRiverContentSeq.copy_from calls it to fill
     * a missing slot before copying into that slot.
     */
    public static Object create() {

        DataRiverContent self;
        self = new  DataRiverContent();
        return self;

    }

    /**
     * Restores each string to "" and contentLength to 0, the same values a new sample starts with,
     * so equals and hashCode never meet a null string after a reset.
     */
    public void clear() {

        sourceId= "";
        destinationId= "";
        riverService= "";
        sessionUuid= "";
        transferUuid= "";
        contentType= "";
        contentDisposition= "";
        contentDescription= "";
        contentLength= 0;
        // The sequence is emptied in place rather than replaced, so this sample keeps the object
        // that copy_from writes into.
        if (content != null) {
            content.clear();
        }

    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Requires an exact class match, so an instance of a subclass never equals a plain
        // DataRiverContent even with identical fields.
        if(getClass() != o.getClass()) {
            return false;
        }

        DataRiverContent otherObj = (DataRiverContent)o;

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
        if(contentLength != otherObj.contentLength) {
            return false;
        }
        // contentLength is compared separately from the payload, so two samples with the same
        // bytes but different declared lengths are unequal.
        if(!content.equals(otherObj.content)) {
            return false;
        }
        return true;
    }

    /**
     * Sums the member hashes, so members that are equal by equals give equal sums. The sum ignores
     * order, so swapping the values of sourceId and destinationId yields the same hash, and
     * overflow simply wraps as Java int addition does.
     */
    public int hashCode() {
        int __result = 0;
        __result += sourceId.hashCode();
        __result += destinationId.hashCode();
        __result += riverService.hashCode();
        __result += sessionUuid.hashCode();
        __result += transferUuid.hashCode();
        __result += contentType.hashCode();
        __result += contentDisposition.hashCode();
        __result += contentDescription.hashCode();
        __result += (int)contentLength;
        __result += content.hashCode(); 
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

        DataRiverContent typedSrc = (DataRiverContent) src;
        DataRiverContent typedDst = this;

        // Strings are copied by reference, which is enough because Java strings are immutable; the
        // payload goes through the destination's own sequence copy_from instead, so this sample
        // never takes over the source's sequence object.
        typedDst.sourceId = typedSrc.sourceId;        typedDst.destinationId = typedSrc.destinationId;        typedDst.riverService = typedSrc.riverService;        typedDst.sessionUuid = typedSrc.sessionUuid;        typedDst.transferUuid = typedSrc.transferUuid;        typedDst.contentType = typedSrc.contentType;        typedDst.contentDisposition = typedSrc.contentDisposition;        typedDst.contentDescription = typedSrc.contentDescription;        typedDst.contentLength = typedSrc.contentLength;        typedDst.content.copy_from(typedSrc.content);

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    /**
     * With desc null the header line is skipped; the no-argument toString passes "", which still
     * prints a header of just a colon. Each member then goes on its own line at indent+1.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }   

        // The payload is reported only as size=N, so a 3-byte payload shows as "content: size=3"
        // rather than as its bytes.
        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("sourceId: ").append(sourceId).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("destinationId: ").append(destinationId).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("riverService: ").append(riverService).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("sessionUuid: ").append(sessionUuid).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("transferUuid: ").append(transferUuid).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("contentType: ").append(contentType).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("contentDisposition: ").append(contentDisposition).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("contentDescription: ").append(contentDescription).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("contentLength: ").append(contentLength).append("\n");        CdrHelper.printIndent(strBuffer, indent+1);        strBuffer.append("content: ");        strBuffer.append("size=" + content.size());        strBuffer.append("\n");            
        return strBuffer.toString();

    }

}
