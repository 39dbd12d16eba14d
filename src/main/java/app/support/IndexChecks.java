/*
 * Bounds check for index-based access. Indexes from 0 to size-1 pass, so a size of 0 rejects every
 * index.
 */
package app.support;

public abstract class IndexChecks {
    /**
     * Refuses an index outside 0 to size-1 with IndexOutOfBoundsException.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
        }
    }
}
