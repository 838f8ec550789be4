package app.data;

import android.content.Context;

import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * Open helper for the shared database; subclasses say how its file is removed.
 */
public abstract class SharedDBOpenHelper extends SQLiteOpenHelper {

    public SharedDBOpenHelper(final Context context, final String name,
                              String passphrase, final int version, SQLiteDatabaseHook hook) {
        // The version is passed as both the version and minimum version.
        super(context, name, passphrase, null, version, version,
                null, hook, false);
    }
    public abstract void deleteDatabase();

    // The shared database is keyed with the app's encryption key, not the passcode: nothing to rekey.
    public void changePasscode(String oldPassword, String newPassword) {
    }
}
