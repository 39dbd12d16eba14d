/*
 * A key set that answers contains by looking the key up in the owning FixedMap, and iterates or
 * copies through the separately held single-element key list.
 */
package app.support;

import java.util.Iterator;

public final class KeySetView extends FixedSet {
    public final transient SingleElementList keys;
    public final transient FixedMap map;

    public KeySetView(FixedMap map, SingleElementList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only if the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyTo(Object[] array) {
        return this.keys.copyTo(array);
    }

    @Override
    public final Iterator iterator() {
        return this.keys.listIterator(0);
    }

    @Override
    public final int size() {
        // The getClass() call fails fast if map is null; otherwise the size is always reported as
        // 1.
        this.map.getClass();
        return 1;
    }
}
