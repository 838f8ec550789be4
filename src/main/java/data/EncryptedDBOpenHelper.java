package data;

import android.content.Context;

import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * Open helper for a database encrypted with the given key (SQLCipher for Android); the hook runs
 * on each connection. Write-ahead logging stays off.
 */
public abstract class EncryptedDBOpenHelper extends SQLiteOpenHelper {

    public EncryptedDBOpenHelper(Context context, String name, String key, int version, SQLiteDatabaseHook hook) {
        super(context, name, key, null, version, 0, null, hook, false);
    }

    /** Deletes the database file; each subclass knows its own file and what to reset after. */
    public abstract void deleteDatabase();
}
