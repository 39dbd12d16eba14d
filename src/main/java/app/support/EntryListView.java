/*
 * Presents an EntrySet's flat key/value array as a read-only list of immutable map entries,
 * building each entry only when it is read.
 */
package app.support;

import java.util.AbstractMap;

public final class EntryListView extends FixedList {
    public final EntrySet map;

    public EntryListView(EntrySet entrySet) {
        this.map = entrySet;
    }

    @Override
    public final Object get(int i) {
        EntrySet entrySet = this.map;
        IndexChecks.checkIndex(i, entrySet.size);
        // Keys and values alternate in entries, so entry i is at slots 2i and 2i+1; for i = 1 the
        // key is entries[2] and the value is entries[3].
        int keyIndex = i + i;
        Object key = entrySet.entries[keyIndex];
        // getClass() throws NullPointerException if the slot is null, so a null key or value is
        // never wrapped.
        key.getClass();
        Object value = entrySet.entries[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
