package com.salesforce.androidsdk.caching;

import app.logging.LoggerFactory;

import android.content.Context;

import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public class ImageDbOpenHelper extends SQLiteOpenHelper {
    /**
     * This is the only schema version, and onUpgrade does nothing, so raising this number alone
     * would leave existing tables unchanged.
     */
    private static final int DB_VERSION = 1;

    public static final Logger logger = LoggerFactory.getLogger(ImageDbOpenHelper.class);

    public final String databaseName;
    public final Context context;
    public ImageDbOpenHelper(Context ctx, String database) {
        super(ctx, database, new byte[0], null, DB_VERSION, 1, null, new CipherHook(), false);
        // mkdir returns false when the folder already exists, so the error is logged only when
        // creation failed and no directory is there. A null name skips the check.
        if(database != null &&
                !ctx.getDatabasePath(database).getParentFile().mkdir() &&
                !ctx.getDatabasePath(database).getParentFile().isDirectory()) {
            logger.logp(Level.SEVERE, "ImageDbOpenHelper", "DbOpenHelper", "Failed to create directory.");
        }
        this.context = ctx;
        this.databaseName = database;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE image__cache (id string primary key, created long, lastaccessed long, policy text, data blob)");
        // ImageDbCache.trimToSize walks rows from most to least recently accessed, and this
        // descending lastaccessed index serves that query.
        db.execSQL("CREATE INDEX image__cache_last on image__cache(lastaccessed desc)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // no default upgrade behavior here
    }

    public static class CipherHook implements SQLiteDatabaseHook {
        @Override
        public final void preKey(SQLiteConnection connection) {
            // preKey runs before the connection is keyed, so this sets the default key-derivation
            // iteration count used when the key is applied.
            connection.executeRaw("PRAGMA cipher_default_kdf_iter = '4000'", new Object[0], null);
        }

        @Override
        public final void postKey(SQLiteConnection connection) {
            // postKey runs after keying, where cipher_migrate can bring a file in an older
            // SQLCipher format up to the current one.
            connection.executeRaw("PRAGMA cipher_migrate", new Object[0], null);
        }
    }
}
