/*
 * Base for read-only sets, with set-style equality, order-independent hashing and a cached list
 * view. Equality requires equal sizes and containsAll; hashCode sums element hashes, so the two
 * stay consistent with the Set contract.
 */
package app.encoding2;

import app.encoding.ImmutableList;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableList asListCache;

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other == this) {
                return true;
            }
            if (other instanceof Set) {
                Set set = (Set) other;
                try {
                    if (size() == set.size()) {
                        if (!containsAll(set)) {
                            return false;
                        }
                        return true;
                    }
                }

                catch (NullPointerException | ClassCastException e) {
                }
            }

            return false;
        }

        return true;
    }

    public final ImmutableList asList() {
        ImmutableList list = this.asListCache;
        if (list == null) {
            // The cast means asList works only when this set is an ImmutableEntrySet; any other
            // subclass gets a ClassCastException.
            ImmutableEntrySet entrySet = (ImmutableEntrySet) this;
            return this.asListCache = new EntrySetAsList(entrySet);
        }

        return list;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Null elements add nothing to the sum; for example, elements hashing to 4 and 7 plus
            // a null give 11.
            if (element == null) {
            }
            else {
                hash += element.hashCode();
                continue;
            }

            hash += 0;
        }

        return hash;
    }

    @Override
    public Iterator iterator() {
        return this.createIterator();
    }
}
