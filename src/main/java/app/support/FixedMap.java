/*
 * Holds a single entry. get compares the key against slot 0 and returns slot 1 or null, and the
 * entry and key views wrap the same array.
 */
package app.support;

import java.util.AbstractMap;
import java.util.Set;

/** Read-only map of one entry, kept in one array: the key at slot 0, the value at slot 1. */
public final class FixedMap extends AbstractMap {
    public final transient Object[] entries;

    public FixedMap(Object key, Object value) {
        this.entries = new Object[] {key, value};
    }

    @Override
    public final Object get(Object key) {
        // A key equal to the stored one gives the stored value; any other key gives null, as does
        // a stored null value.
        return this.entries[0].equals(key) ? this.entries[1] : null;
    }

    @Override
    public final Set entrySet() {
        return new EntrySet(this, this.entries);
    }

    @Override
    public final Set keySet() {
        return new KeySetView(this, new SingleElementList(this.entries, 0));
    }
}
