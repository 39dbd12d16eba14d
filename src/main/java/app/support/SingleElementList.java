/*
 * Views one slot of a shared Object array as a list fixed at size one, keeping a reference to the
 * array rather than copying it. The bounds check admits only index 0, so every successful get
 * reads elements[offset].
 */
package app.support;

public final class SingleElementList extends FixedList {
    public final transient Object[] elements;
    public final transient int count;
    public final transient int offset;

    public SingleElementList(Object[] array, int offset) {
        this.elements = array;
        this.offset = offset;
        this.count = 1;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.count);
        // Only index 0 passes the check above, so this reads elements[offset]; e.g. offset 4
        // returns elements[4].
        Object value = this.elements[index + index + this.offset];
        // Called only for its null check: a null element throws NullPointerException instead of
        // being returned.
        value.getClass();
        return value;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
