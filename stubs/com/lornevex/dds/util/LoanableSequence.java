// Stand-in for the DDS middleware's LoanableSequence: a list that holds at most getMaximum() elements.
package com.lornevex.dds.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LoanableSequence extends AbstractList implements Sequence {

    private final List elements = new ArrayList();
    private int maximum;

    public LoanableSequence(Class elementType) {
        this(elementType, 0);
    }

    public LoanableSequence(Class elementType, int initialMaximum) {
        maximum = initialMaximum;
    }

    public LoanableSequence(Class elementType, Collection elements) {
        this(elementType, elements.size());
        addAll(elements);
    }

    public int size() {
        return elements.size();
    }

    public Object get(int index) {
        return elements.get(index);
    }

    public Object set(int index, Object element) {
        return elements.set(index, element);
    }

    /**
     * Past the maximum an element is refused; setMaximum makes room first.
     */
    public void add(int index, Object element) {
        if (elements.size() >= maximum) {
            throw new IndexOutOfBoundsException("sequence maximum " + maximum + " reached");
        }
        elements.add(index, element);
    }

    public void removeRange(int fromIndex, int toIndex) {
        elements.subList(fromIndex, toIndex).clear();
    }

    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }
}
