/*
 * LRU cache of DatabaseUtils.InsertHelper objects that tears a helper down when LruCache drops it.
 * On eviction, removal or replacement, entryRemoved closes helper.e and helper.f and sets c and d
 * to null. Values must be InsertHelper instances.
 */
package database.cache;

import android.util.LruCache;

import net.zetetic.database.DatabaseUtils;
import net.zetetic.database.sqlcipher.SQLiteClosable;

public final class InsertHelperCache extends LruCache {
    @Override
    public final void entryRemoved(final boolean evicted, final Object key, final Object oldValue, final Object newValue) {
        DatabaseUtils.InsertHelper helper = (DatabaseUtils.InsertHelper)oldValue;
        // release the helper's statements and drop its cached state
        SQLiteClosable firstStatement = helper.e;
        // Each field is closed only when non-null and is then set to null, so a second call on the
        // same helper closes nothing again.
        if (firstStatement != null) {
            firstStatement.close();
            helper.e = null;
        }
        SQLiteClosable secondStatement = helper.f;
        if (secondStatement != null) {
            secondStatement.close();
            helper.f = null;
        }
        helper.d = null;
        helper.c = null;
    }

    public InsertHelperCache(final int n) {
        super(n);
    }
}
