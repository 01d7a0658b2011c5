package com.ge.dspnet.datariver.common.idl;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of StatusCode values. copy_from resizes this sequence to match src and keeps null
 * entries as null.
 */
public final class StatusCodeSeq extends LoanableSequence
    implements Copyable {

    transient Sequence _loanedInfoSequence = null;
    public StatusCodeSeq()
    {
        super(StatusCode.class);
    }

    public StatusCodeSeq(int initialMaximum)
    {
        super(StatusCode.class, initialMaximum);
    }

    public StatusCodeSeq(Collection elements)
    {
        super(StatusCode.class, elements);
    }

    /**
     * src must be a non-null Sequence. With 1 element here and 3 in src, slot 0 is copied in place
     * and slots 1 and 2 are appended.
     */
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        
        // If more is needed, increase the maximum
        if (this.getMaximum() < srcSize) {
            // Growing capacity up front covers every append in the second loop.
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
                    this.set(i, StatusCode.create());
                }
                            
                // The slot is overwritten with copy_from's return value.
                this.set(i, ((Copyable)
                 this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Add remaining elements in source
        for (int i = origSize ; i < srcSize ; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(StatusCode.create());
                // We know that the element we just added is not null so no
                // need for null test
                this.set(i, ((Copyable)
                 this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }    


}
