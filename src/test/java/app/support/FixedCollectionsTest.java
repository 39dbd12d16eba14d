/*
 * Checks fixed-size helpers: a one-entry map's entry and key views, a list backed by a longer
 * array, and a stream that counts written bytes and refuses a bad range.
 */
package app.support;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class FixedCollectionsTest {
    @Test
    public void singleEntryMapViewsAndImmutableList() {
        FixedMap map = new FixedMap("k", "v");
        Set entries = map.entrySet();
        assertTrue(entries.contains(new SimpleImmutableEntry("k", "v")));
        // Entry membership compares the value as well as the key, so the same key with another
        // value is absent.
        assertFalse(entries.contains(new SimpleImmutableEntry("k", "w")));
        assertEquals(List.of(new SimpleImmutableEntry("k", "v")), new ArrayList(entries));
        assertArrayEquals(new Object[] {new SimpleImmutableEntry("k", "v")}, entries.toArray());
        Set keys = map.keySet();
        assertTrue(keys.contains("k"));
        assertFalse(keys.contains("v"));
        assertEquals(List.of("k"), new ArrayList(keys));
        assertArrayEquals(new Object[] {"k"}, keys.toArray());

        // Only the first size slots belong to the list.
        ImmutableObjectList list = new ImmutableObjectList(new Object[] {"a", "b", "c"}, 2);
        assertEquals("b", list.get(1));
        assertArrayEquals(new Object[] {"a", "b"}, list.toArray());
        Object[] copy = new Object[2];
        assertEquals(2, list.copyTo(copy));
        assertArrayEquals(new Object[] {"a", "b"}, copy);
        // Slot 2 of the backing array holds c, but the bound is the size 2, not the array length.
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
    }

    @Test
    public void byteCountingStreamCountsWritesAndRefusesBadRange() {
        ByteCountingStream stream = new ByteCountingStream(0);
        stream.write(7);
        stream.write(new byte[3]);
        stream.write(new byte[5], 1, 4);
        // One single byte, a whole three-byte array and a four-byte slice: 1 + 3 + 4 = 8.
        assertEquals(8, stream.byteCount);
        // Offset 1 plus Integer.MAX_VALUE overflows int, so the end of the range wraps negative;
        // the write must still be refused and leave the count at 8.
        assertThrows(IndexOutOfBoundsException.class, () -> stream.write(new byte[5], 1, Integer.MAX_VALUE));
        assertEquals(8, stream.byteCount);
    }
}
