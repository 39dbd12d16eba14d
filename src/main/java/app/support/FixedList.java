/*
 * Base for read-only lists. toArray copies a slice of the backing array when a subclass exposes
 * one, and otherwise copies element by element through get.
 */
package app.support;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Read-only list. A list kept in an array says so through backingArray, arrayStart and arrayEnd;
 * the others copy element by element.
 */
public abstract class FixedList extends AbstractList {
    /**
     * Copies the elements into array from slot 0 and returns their count.
     */
    public int copyTo(Object[] array) {
        int size = size();
        // The caller's array must hold at least size() slots, or ArrayIndexOutOfBoundsException is
        // thrown.
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    /**
     * The array holding the elements in slots arrayStart() to arrayEnd()-1, or null if there is none.
     */
    public Object[] backingArray() {
        return null;
    }

    public int arrayStart() {
        return 0;
    }

    public int arrayEnd() {
        return 0;
    }

    @Override
    public Object[] toArray() {
        Object[] array = backingArray();
        if (array != null) {
            // Example: a backing array of five slots with start 1 and end 4 yields a new array of
            // three slots.
            return Arrays.copyOfRange(array, arrayStart(), arrayEnd());
        }
        Object[] copy = new Object[size()];
        copyTo(copy);
        return copy;
    }
}
