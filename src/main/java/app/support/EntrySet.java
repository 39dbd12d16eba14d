/*
 * A set of map entries backed by an alternating key/value array, with membership checked against
 * the owning FixedMap. Iteration and copying go through an EntryListView that is created on first
 * use and then reused.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends FixedSet {
    public final transient Object[] entries;
    public final transient int size;
    public final transient FixedMap map;

    public EntrySet(FixedMap map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        // The size is fixed at 1 here, so size() and the list view both expose exactly one entry,
        // at array slots 0 and 1.
        this.size = 1;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals what the map returns for
            // its key, so an entry with a null value is never contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyTo(Object[] array) {
        // The view is stored in cachedList on first use, so copyTo and iterator share one
        // EntryListView instance.
        FixedList list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.copyTo(array);
    }

    @Override
    public final Iterator iterator() {
        FixedList list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
