/*
 * Stand-in for the platform's mobile SDK class DBOpenHelper: opens (and deletes) the encrypted
 * databases of the on-device document store, one per name prefix, user and community, named
 * "<prefix><account suffix>.db" in the app's databases folder. Open helpers are shared by name.
 */
package com.salesforce.androidsdk.selbedex.store;

import android.content.Context;

import com.salesforce.androidsdk.accounts.UserAccount;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DBOpenHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "selbedex.db";
    public static final int DB_VERSION = 1;

    /** The open helpers, by database name. */
    public static final HashMap<String, DBOpenHelper> b = new HashMap<>();

    private static boolean nativeLoaded;

    /** Loads the encrypted database's native library once; where it can't load, opening fails. */
    private static synchronized void loadNative() {
        if (!nativeLoaded) {
            try {
                System.loadLibrary("sqlcipher");
            } catch (UnsatisfiedLinkError ignored) {
                // opening a database reports it
            }
            nativeLoaded = true;
        }
    }

    private final Context context;
    private final String name;
    private final String key;

    private DBOpenHelper(Context context, String name, String key) {
        super(context, name, key == null ? "" : key, null, DB_VERSION, DB_VERSION, null, null, true);
        this.context = context;
        this.name = name;
        this.key = key;
    }

    private static String dbName(String prefix, UserAccount account, String communityId) {
        String base = prefix == null || prefix.isEmpty() ? "selbedex" : prefix;
        return base + (account == null ? "" : account.c(communityId)) + ".db";
    }

    /** The open helper of a database, made on first use. */
    public static synchronized DBOpenHelper d(String key, Context context, String prefix,
                                              UserAccount account, String communityId) {
        String name = dbName(prefix, account, communityId);
        DBOpenHelper helper = b.get(name);
        if (helper == null) {
            loadNative();
            helper = new DBOpenHelper(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context, name, key);
            b.put(name, helper);
        }
        return helper;
    }

    public static DBOpenHelper getOpenHelper(Context context, UserAccount account) {
        return d(com.salesforce.androidsdk.app.SalesforceSDKManager.c(), context, "selbedex", account, null);
    }

    /** Deletes one database of a user (of no user when null). */
    public static synchronized void b(Context context, UserAccount account, String prefix, String communityId) {
        String name = dbName(prefix, account, communityId);
        DBOpenHelper helper = b.remove(name);
        if (helper != null) {
            helper.close();
        }
        e(context.getDatabasePath(name));
    }

    public static void deleteDatabase(Context context, String prefix, UserAccount account, String communityId) {
        b(context, account, prefix, communityId);
    }

    /** Deletes all databases of a user. */
    public static synchronized void a(Context context, UserAccount account) {
        if (account == null) {
            return;
        }
        String suffix = account.e();
        for (Map.Entry<String, DBOpenHelper> entry : new ArrayList<>(b.entrySet())) {
            if (entry.getKey().contains(suffix)) {
                entry.getValue().close();
                b.remove(entry.getKey());
            }
        }
        File dir = context.getDatabasePath("x").getParentFile();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().contains(suffix) && file.getName().endsWith(".db")) {
                    e(file);
                }
            }
        }
    }

    /** Deletes a database file and the files kept beside it. */
    public static void e(File file) {
        if (file == null) {
            return;
        }
        SQLiteDatabase.deleteDatabase(file);
        deleteDir(new File(file.getParentFile(), file.getName().replace(".db", "") + "_external_soup_blobs"));
    }

    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        dir.delete();
    }

    /** The size of the files under a folder. */
    public static int getSizeOfDir(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File child : files) {
                size += child.isDirectory() ? getSizeOfDir(child) : child.length();
            }
        }
        return (int) size;
    }

    /** The folder where entries of a soup keep their large values. */
    public String getExternalSoupBlobsPath(String soupTableName) {
        File dir = new File(context.getDatabasePath(name).getParentFile(),
                name.replace(".db", "") + "_external_soup_blobs/" + (soupTableName == null ? "" : soupTableName));
        return dir.getPath() + "/";
    }

    /** The database, opened with a key. */
    public SQLiteDatabase getWritableDatabase(String dbKey) {
        if (dbKey == null ? key == null || key.isEmpty() : dbKey.equals(key)) {
            return getWritableDatabase();
        }
        return SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), dbKey, null, null, null);
    }

    /** Closes and deletes this database. */
    public void deleteDatabase() {
        b(context, null, name.replace(".db", ""), null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DBHelper.c(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // one version so far
    }
}
