/*
 * Base for read-only sets. toArray sizes a fresh array with size() and has the subclass's copyTo
 * fill it, so copyTo must write exactly size() elements starting at slot 0.
 */
package app.support;

import java.util.AbstractSet;

/** Read-only set whose elements are copied out through copyTo. */
public abstract class FixedSet extends AbstractSet {
    /** The list view a subclass builds on first use. */
    public FixedList cachedList;

    /**
     * Copies the elements into array from slot 0 and returns their count.
     */
    public abstract int copyTo(Object[] array);

    @Override
    public Object[] toArray() {
        Object[] array = new Object[size()];
        copyTo(array);
        return array;
    }
}
