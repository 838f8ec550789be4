/*
 * Base for read-only maps. Subclasses supply get, size and factories for the entry, key and value
 * views. Each view is created on first request and cached in a transient field, so the caches are
 * not serialized and are rebuilt after deserialization. Equality, hashing and toString all go
 * through the entry set. Every mutating method throws UnsupportedOperationException.
 */
package app.encoding2;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import util.StringUtils;

public abstract class ImmutableMap implements Map, Serializable {

    public transient ImmutableSet entrySetCache;

    public transient ImmutableSet keySetCache;

    public transient ImmutableCollection valuesCache;

    public abstract ImmutableEntrySet createEntrySet();

    @Override
    public final boolean containsValue(Object value) {
        // The values view is created on first use and cached, so the lookup costs whatever that
        // view's contains costs.
        ImmutableCollection values = this.valuesCache;
        if (values == null) {
            values = createValues();
            this.valuesCache = values;
        }
        return values.contains(value);
    }

    public abstract ImmutableKeySet createKeySet();

    @Override
    public final boolean equals(Object other) {
        // Compares entry sets, so any Map with the same key/value pairs is equal whatever its
        // class; a non-Map is never equal.
        if (this == other) {
            return true;
        }
        if (other instanceof Map) {
            Map<?, ?> that = (Map<?, ?>) other;
            return entrySet().equals(that.entrySet());
        }
        return false;
    }

    public abstract ImmutableValues createValues();

    @Override
    public abstract Object get(Object key);

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A null from get, whether the key is absent or mapped to null, yields defaultValue.
        Object value = this.get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public final int hashCode() {
        ImmutableSet entries = this.entrySetCache;
        if (entries == null) {
            entries = createEntrySet();
            this.entrySetCache = entries;
        }
        Iterator iterator = entries.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            hash += entry != null ? entry.hashCode() : 0;
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // Uses get, so a key whose value is null reports false here.
        return this.get(key) != null;
    }

    @Override
    public final Set entrySet() {
        ImmutableSet result = this.entrySetCache;
        if (result == null) {
            result = createEntrySet();
            this.entrySetCache = result;
        }
        return result;
    }

    @Override
    public final Set keySet() {
        ImmutableSet result = this.keySetCache;
        if (result == null) {
            result = createKeySet();
            this.keySetCache = result;
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // The size is checked first because it is used to size the builder, and a negative size
        // would give a negative capacity.
        int size = size();
        if (size < 0) {
            throw new IllegalArgumentException(StringUtils.concat(size, "size cannot be negative but was: "));
        }
        // Set to 1 until the first entry is written, so ", " appears only between entries; two
        // entries give {a=1, b=2}.
        int first = 1;
        // Reserves about 8 chars per entry, computed in long so size*8 cannot overflow int and
        // capped at 2^30; 3 entries reserve 24.
        StringBuilder builder = new StringBuilder((int) Math.min(((long) size) * 8, 1073741824));
        builder.append('{');
        Set set = entrySet();
        for (Object object : set) {
            Map.Entry entry = (Map.Entry) object;
            if (first == 0) {
                builder.append(", ");
            }

            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            first = 0;
        }
        String result = builder.append('}').toString();
        return result;
    }

    @Override
    public final Collection values() {
        ImmutableCollection result = this.valuesCache;
        if (result == null) {
            result = createValues();
            this.valuesCache = result;
        }
        return result;
    }
}
