/*
 * Presents an ImmutableEntrySet's pairs as an indexed list. Each get pairs two neighbouring slots
 * of the set's shared array into a new immutable entry, and the size follows the set's count.
 */
package app.encoding2;

import app.encoding.ImmutableList;
import app.encoders.IndexChecks;
import java.util.AbstractMap;

/** List of the entries of an {@link ImmutableEntrySet}, read from its key/value array. */
public final class EntrySetAsList extends ImmutableList {
  public final ImmutableEntrySet map;

  public EntrySetAsList(ImmutableEntrySet map) {
    this.map = map;
  }

  @Override
  public Object get(int i) {
    IndexChecks.checkElementIndex(i, map.count);
    // Entry i sits at slots 2i and 2i+1, so for i = 2 the key is entries[4] and the value is
    // entries[5].
    int offset = i + i;
    Object key = map.entries[offset];
    key.getClass();
    Object value = map.entries[offset + 1];
    value.getClass();
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  @Override
  public int size() {
    return map.count;
  }
}
