/*
 * A fixed-size list that reads from the first size slots of a supplied array and exposes that
 * array, with its start and end bounds, to FixedList.
 */
package app.support;

public final class ImmutableObjectList extends FixedList {
    /**
     * EMPTY shares one zero-length array, so copyTo on it copies nothing and returns 0.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    public ImmutableObjectList(Object[] array, int size) {
        this.elements = array;
        this.size = size;
    }

    @Override
    public final int copyTo(Object[] array) {
        Object[] objArr = this.elements;
        int i = this.size;
        // Only the first size elements are copied; the target array must hold at least size slots
        // or System.arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(objArr, 0, array, 0, i);
        return i;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.size);
        Object obj = this.elements[i];
        // getClass() makes a null element fail with NullPointerException instead of being
        // returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
