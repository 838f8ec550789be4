/*
 * LRU cache of compiled SQL statements that closes a statement whenever LruCache drops it. The
 * value is dropped on eviction, explicit removal or replacement by put. Both branches of the kind
 * switch do the same close.
 */
package database.cache;

import android.util.LruCache;

import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class ClosableCache extends LruCache {
    public final int kind;

    @Override
    public final void entryRemoved(final boolean evicted, final Object key, final Object oldValue, final Object newValue) {
        switch (kind) {
            case 0: {
                ((SQLiteStatement)oldValue).close();
                return;
            }
            default: {
                ((SQLiteStatement)oldValue).close();
                return;
            }
        }
    }

    /**
     * n is the maximum entry count, since sizeOf is not overridden and LruCache counts each entry
     * as 1.
     */
    public ClosableCache(final int n, final int kind) {
        super(n);
        this.kind = kind;
    }
}
