package com.ge.dspnet.datariver.common.idl;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of MessageType values. copy_from resizes this sequence to match src and copies each
 * element.
 */
public final class MessageTypeSeq extends LoanableSequence
    implements Copyable {

    transient Sequence _loanedInfoSequence = null;
    public MessageTypeSeq()
    {
        super(MessageType.class);
    }

    public MessageTypeSeq(int initialMaximum)
    {
        super(MessageType.class, initialMaximum);
    }

    public MessageTypeSeq(Collection elements)
    {
        super(MessageType.class, elements);
    }

    /**
     * src must be a non-null Sequence. With 4 elements here and 1 in src, slots 1 to 3 are removed
     * and slot 0 is copied. An empty src leaves this sequence empty.
     */
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        
        // If more is needed, increase the maximum
        if (this.getMaximum() < srcSize) {
            this.setMaximum(srcSize);
        }
        
        // If there are too many elements, remove them now instead of later
        if (srcSize < origSize) {
            this.removeRange(srcSize, origSize);
        }

        for (int i = 0 ; i < origSize && i < srcSize ; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i, null);
            } else {
                // Source data is not null
                // Make sure target slot is not null
                if (this.get(i) == null) {
                    // An empty slot first gets TRANSFER_REQUEST, so there is an object to copy
                    // into.
                    this.set(i, MessageType.create());
                }
                            
                // The slot keeps the object that copy_from returns.
                this.set(i, ((Copyable)
                 this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Add remaining elements in source
        for (int i = origSize ; i < srcSize ; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(MessageType.create());
                // We know that the element we just added is not null so no
                // need for null test
                this.set(i, ((Copyable)
                 this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }    


}
