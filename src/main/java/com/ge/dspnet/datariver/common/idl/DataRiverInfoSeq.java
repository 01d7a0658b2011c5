package com.ge.dspnet.datariver.common.idl;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of DataRiverInfo elements. copy_from turns this sequence into an element-by-element
 * copy of another sequence.
 */
public final class DataRiverInfoSeq extends LoanableSequence
    implements Copyable {

    transient Sequence _loanedInfoSequence = null;
    public DataRiverInfoSeq()
    {
        super(DataRiverInfo.class);
    }

    public DataRiverInfoSeq(int initialMaximum)
    {
        super(DataRiverInfo.class, initialMaximum);
    }

    public DataRiverInfoSeq(Collection elements)
    {
        super(DataRiverInfo.class, elements);
    }

    /**
     * src must be a non-null Sequence, or the cast or size() call throws. Example: copying 3
     * elements over 5 removes slots 3 and 4 and copies slots 0 to 2. Copying 4 over 2 copies slots
     * 0 and 1, then appends slots 2 and 3.
     */
    @Override
    public Object copy_from(Object src) {
        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = this.size();
        
        // If more is needed, increase the maximum
        if (this.getMaximum() < srcSize) {
            // Raising the maximum first means the appends below fit without further growth.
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
                    this.set(i, DataRiverInfo.create());
                }
                            
                // The slot keeps the object copy_from returns, not the one it was called on.
                this.set(i, ((Copyable)
                 this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Add remaining elements in source
        for (int i = origSize ; i < srcSize ; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DataRiverInfo.create());
                // We know that the element we just added is not null so no
                // need for null test
                this.set(i, ((Copyable)
                 this.get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }    


}
