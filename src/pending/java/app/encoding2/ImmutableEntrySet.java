/*
 * Exposes a map's key/value pairs as a set that keeps the map, its alternating key/value array and
 * an entry count without copying them. Copying and both iterators go through asList() from index
 * 0. Membership is answered by looking the key up in the map rather than by scanning the array.
 */
package app.encoding2;

import app.encoding.ImmutableListIterator;
import app.encoding.ImmutableList;
import java.util.Iterator;
import java.util.Map;

/**
 * {@link ImmutableSet} of the entries of an {@link ImmutableMapImpl}.
 */
public final class ImmutableEntrySet extends ImmutableSet {
  public final transient Object[] entries;
  public final transient ImmutableMapImpl map;
  public final transient int count;

  public ImmutableEntrySet(ImmutableMapImpl map, Object[] entries, int count) {
    this.map = map;
    this.entries = entries;
    this.count = count;
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    ImmutableList asList = asList();
    return asList.copyIntoArray(dst);
  }

  @Override
  public boolean contains(Object obj) {
    // An entry counts as present only when its value is non-null and equals the map's value for
    // its key. A non-entry object or an entry with a null value gives false.
    if (obj instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) obj;
      Object key = entry.getKey();
      Object value = entry.getValue();
      if (value != null && value.equals(map.get(key))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public ImmutableListIterator immutableIterator() {
    return asList().listIterator(0);
  }

  @Override
  public Iterator iterator() {
    return asList().listIterator(0);
  }

  @Override
  public int size() {
    return this.count;
  }
}
