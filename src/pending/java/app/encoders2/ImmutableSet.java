/*
 * Adds Set equality, Set hashing and a cached list view to an immutable collection; iteration
 * delegates to createIterator, and equals and hashCode are computed on each call from size,
 * containsAll and element hashes.
 */
package app.encoders2;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
  public transient ImmutableListBase asListCache;

  /**
   * Created once and kept in asListCache; because of the cast, only an ImmutableMapEntries can
   * call this without a ClassCastException.
   */
  public final ImmutableListBase asList() {
    ImmutableListBase immutableListBase = this.asListCache;
    if (immutableListBase != null) {
      return immutableListBase;
    }
    // The list view is always built over a map's entry set.
    ImmutableListBase entryList = new EntryListView((ImmutableMapEntries) this);
    this.asListCache = entryList;
    return entryList;
  }

  @Override // java.lang.Iterable, java.util.Set, java.util.Collection
  public Iterator iterator() {
    return createIterator();
  }

  @Override // java.util.Set, java.util.Collection
  public final boolean equals(Object obj) {
    if (obj != this) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Set)) {
        return false;
      }
      Set set = (Set) obj;
      try {
        // Equal when sizes match and every element of the other set is contained here, so {a, b}
        // equals {b, a}; a ClassCastException or NullPointerException from containsAll counts as
        // unequal.
        if (size() != set.size() || !containsAll(set)) {
          return false;
        }
        return true;
      } catch (ClassCastException ignored) {
        return false;
      } catch (NullPointerException ignored) {
        return false;
      }
    }
    return true;
  }

  @Override // java.util.Set, java.util.Collection
  public final int hashCode() {
    // Sums element hash codes with null adding 0, so equal sets hash alike whatever their
    // iteration order.
    Iterator it = iterator();
    int i = 0;
    while (it.hasNext()) {
      Object next = it.next();
      i += next != null ? next.hashCode() : 0;
    }
    return i;
  }
}
