/*
 * Exposes a map's keys as a set. Iteration and copying read from a list over the key slots, while
 * membership and size ask the map itself.
 */
package app.encoding2;

import app.encoding.ImmutableListIterator;
import java.util.Iterator;

/**
 * {@link ImmutableSet} of the keys of an {@link ImmutableMapImpl}.
 */
public final class ImmutableKeySet extends ImmutableSet {
  public final transient ImmutableValues keyList;
  public final transient ImmutableMapImpl map;

  public ImmutableKeySet(ImmutableMapImpl map, ImmutableValues keyList) {
    this.map = map;
    this.keyList = keyList;
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    return keyList.copyIntoArray(dst);
  }

  @Override
  public boolean contains(Object obj) {
    // With ImmutableMapImpl a null key gives false, since its lookup returns null for one.
    return map.get(obj) != null;
  }

  @Override
  public ImmutableListIterator immutableIterator() {
    return keyList.listIterator(0);
  }

  @Override
  public Iterator iterator() {
    return keyList.listIterator(0);
  }

  @Override
  public int size() {
    return map.size();
  }
}
