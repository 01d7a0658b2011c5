package com.ge.dspnet.datariver.common.idl;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Sequence of DataRiverContent that can also hold loaned samples. copy_from reuses the element
 * objects already in place.
 */
public final class DataRiverContentSeq extends LoanableSequence implements Copyable {

    transient Sequence _loanedInfoSequence = null;

    public DataRiverContentSeq() {

        super(DataRiverContent.class);
    }

    public DataRiverContentSeq(int initialMaximum) {

        super(DataRiverContent.class, initialMaximum);
    }

    public DataRiverContentSeq(Collection elements) {

        super(DataRiverContent.class, elements);
    }
    
    

    /**
     * This is the implementation of the <code>Copyable</code> interface.
     * This method will perform a deep copy of <code>src</code>
     * 
     * @param src The Object which contains the data to be copied.
     * @return Returns <code>this</code>.
     * @exception NullPointerException If <code>src</code> is null.
     * @exception ClassCastException If <code>src</code> is not a 
     * <code>Sequence</code>.
     * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
     */
    public Object copy_from(Object src) {

        // Any Sequence is accepted, but each non-null element must be a DataRiverContent, or the
        // element copy throws ClassCastException.
        Sequence typedSrc  = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();


        // Grows the maximum first so the adds below never exceed it.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Drops surplus trailing elements so the final size equals srcSize.
        if (srcSize < origSize){
           this.removeRange(srcSize, origSize);
        }
        
        // The overlapping range is copied in place. A null source slot nulls the target slot, and
        // a null target slot gets a fresh object before copying.
        for (int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.set(i,null);
            } else {
                if (this.get(i) == null) {
                    this.set(i,DataRiverContent.create());
                }
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));

            }
        }    

        // Remaining source elements are appended. With origSize 2 and srcSize 5, indices 0 and 1
        // are copied in place and 2 to 4 are added.
        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                this.add(null);
            } else {
                this.add(DataRiverContent.create());
                this.set(i,((Copyable)this.get(i)).copy_from(typedSrc.get(i)));
            }
        }
            
        return this;
    }

}
