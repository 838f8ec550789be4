package com.salesforce.contentproviders;

import android.content.Context;

import javax.annotation.Nullable;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Base for helpers whose database is opened through SQLCipher; the hook is passed unchanged to the
 * SQLCipher helper so subclasses can act around keying.
 */
public abstract class SfdcSQLiteOpenHelper extends SQLiteOpenHelper {
    public SfdcSQLiteOpenHelper(Context context, String name, @Nullable SQLiteDatabase.CursorFactory factory, int version, SQLiteDatabaseHook hook) {
        super(context, name, factory, version, hook);
    }

    /**
     * Re-keys the database from the old passcode to the new one.
     */
    public abstract void changePasscode(String oldPasscode, String newPasscode);

    /**
     * Deletes the database managed by this helper.
     */
    public abstract void deleteDatabase();

    /**
     * Redeclared abstract so each subclass must supply its own way of opening the readable
     * database.
     */
    public abstract SQLiteDatabase getReadableDatabase();

    public abstract SQLiteDatabase getWritableDatabase();

    /**
     * Checks whether the database exists.
     *
     * @return {@code true} the database file exists, {@code false} the database file does not exist.
     */
    public abstract boolean exists();

}
