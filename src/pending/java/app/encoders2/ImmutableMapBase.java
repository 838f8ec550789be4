/*
 * Supplies the shared behaviour of a read-only Map: every mutator throws
 * UnsupportedOperationException, lookups rest on the abstract get and on size, and the entry, key
 * and value views come from abstract factory methods and are cached in transient fields on first
 * use. equals, hashCode and toString all work through the entry set, so a subclass needs to supply
 * only get, size and the three factories.
 */
package app.encoders2;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import text.Strings;

public abstract class ImmutableMapBase implements Map, Serializable {

  /**
   * Lazily filled view caches; being transient, default serialization leaves them null and the
   * accessors rebuild them on next use.
   */
  public transient ImmutableSet entrySetCache;
  public transient ImmutableSet keySetCache;
  public transient ImmutableCollection valuesCache;

  public abstract ImmutableMapValues createValues();

  public abstract ImmutableMapEntries createEntrySet();

  public abstract ImmutableMapKeySet createKeySet();

  @Override // java.util.Map
  public final boolean containsKey(Object obj) {
    // A null from get counts as absent, which relies on the map holding no null values.
    return get(obj) != null;
  }

  @Override // java.util.Map
  public abstract Object get(Object key);

  @Override // java.util.Map
  public final boolean isEmpty() {
    return size() == 0;
  }

  @Override // java.util.Map
  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  @Override // java.util.Map
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override // java.util.Map
  public final Object put(Object obj, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override // java.util.Map
  public final Object remove(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override // java.util.Map
  public final Set keySet() {
    // Built on the first call and reused afterwards, so repeated calls return the same set object.
    ImmutableSet immutableSet = this.keySetCache;
    if (immutableSet != null) {
      return immutableSet;
    }
    ImmutableSet createKeySet = createKeySet();
    this.keySetCache = createKeySet;
    return createKeySet;
  }

  @Override // java.util.Map
  public final Collection values() {
    ImmutableCollection immutableCollection = this.valuesCache;
    if (immutableCollection != null) {
      return immutableCollection;
    }
    ImmutableCollection createValues = createValues();
    this.valuesCache = createValues;
    return createValues;
  }

  @Override // java.util.Map
  public final Set entrySet() {
    ImmutableSet immutableSet = this.entrySetCache;
    if (immutableSet != null) {
      return immutableSet;
    }
    ImmutableSet createEntrySet = createEntrySet();
    this.entrySetCache = createEntrySet;
    return createEntrySet;
  }

  @Override // java.util.Map
  public final boolean containsValue(Object obj) {
    // Shares the values cache with values(), so a view built here is reused there and the other
    // way round.
    ImmutableCollection immutableCollection = this.valuesCache;
    if (immutableCollection == null) {
      immutableCollection = createValues();
      this.valuesCache = immutableCollection;
    }
    return immutableCollection.contains(obj);
  }

  @Override // java.util.Map
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Map) {
      // Compares entry sets, so any Map with the same key/value pairs is equal regardless of its
      // class.
      return entrySet().equals(((Map) obj).entrySet());
    }
    return false;
  }

  @Override // java.util.Map
  public final String toString() {
    int size = size();
    // A negative size would give the builder a negative capacity, so it is rejected with
    // IllegalArgumentException first.
    if (size < 0) {
      String message = Strings.concat(size, "size cannot be negative but was: ");
      throw new IllegalArgumentException(message);
    }
    // Reserves 8 chars per entry, computed in long and capped at 2^30 so large sizes cannot
    // overflow int: size 3 gives 24, while size 300,000,000 gives 2,400,000,000 and is capped to
    // 1073741824.
    StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
    sb.append('{');
    boolean first = true;
    for (Object element : entrySet()) {
      Map.Entry entry = (Map.Entry) element;
      // The first flag keeps the separator off the first entry, giving output such as {a=1, b=2};
      // an empty map prints {}.
      if (!first) {
        sb.append(", ");
      }
      first = false;
      sb.append(entry.getKey());
      sb.append('=');
      sb.append(entry.getValue());
    }
    return sb.append('}').toString();
  }

  @Override // java.util.Map
  public final Object getOrDefault(Object obj, Object defaultValue) {
    Object value = get(obj);
    // A null from get falls back to defaultValue, in line with containsKey treating null as
    // absent.
    return value != null ? value : defaultValue;
  }

  @Override // java.util.Map
  public final int hashCode() {
    // Uses the same cache as entrySet(), then sums entry hash codes with null adding 0, as the Map
    // contract defines; int addition wraps on overflow.
    ImmutableSet immutableSet = this.entrySetCache;
    if (immutableSet == null) {
      immutableSet = createEntrySet();
      this.entrySetCache = immutableSet;
    }
    Iterator it = immutableSet.iterator();
    int i = 0;
    while (it.hasNext()) {
      Object next = it.next();
      i += next != null ? next.hashCode() : 0;
    }
    return i;
  }
}
