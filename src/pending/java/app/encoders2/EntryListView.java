/*
 * Shows a map's entries as a list by reading key/value pairs packed side by side in the entries'
 * keyValues array, building a new immutable entry on every get.
 */
package app.encoders2;

import java.util.AbstractMap;

import checks.Preconditions;

public final class EntryListView extends ImmutableListBase {
    public final ImmutableMapEntries entries;

    public EntryListView(ImmutableMapEntries immutableMapEntries) {
        this.entries = immutableMapEntries;
    }

    @Override // java.util.List
    public final Object get(int i) {
        ImmutableMapEntries immutableMapEntries = this.entries;
        Preconditions.checkElementIndex(i, immutableMapEntries.length);
        // Pair i occupies slots 2i and 2i+1; for i = 3 the key is read from slot 6 and the value
        // from slot 7.
        int keyIndex = i + i;
        Object[] keyValues = immutableMapEntries.keyValues;
        Object key = keyValues[keyIndex];
        // A null key here, or a null value two lines down, throws NullPointerException.
        key.getClass();
        Object value = keyValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        // length counts pairs, so keyValues holds twice as many slots as this size.
        return this.entries.length;
    }
}
