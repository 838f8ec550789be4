package com.salesforce.nimbus.plugins.lds.store;

import android.util.Log;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

import org.jetbrains.annotations.Nullable;

/// Sets the SQLCipher license before keying and the KDF iteration count after keying.
public final class CipherDatabaseHook implements SQLiteDatabaseHook {
    @Nullable
    private final String license;

    public CipherDatabaseHook(@Nullable String license) {
        this.license = license;
    }

    private final void applyLicense(SQLiteConnection database, String license) {
        Log.i("DBOpenHelper", "Setting sqlcipher license key.");
        database.executeRaw("PRAGMA cipher_license = '" + license + "';", null, null);
    }

    @Nullable
    public final String getLicense() {
        return this.license;
    }

    /**
     * Runs after keying. The iteration count must match the one the database was created with, or
     * the derived key differs and the file cannot be read.
     */
    public void postKey(@Nullable SQLiteConnection database) {
        if (database != null) {
            database.executeRaw("PRAGMA kdf_iter = 4000;", null, null);
        }

    }

    public void preKey(@Nullable SQLiteConnection database) {
        if (database != null) {
            String licenseValue = this.license;
            if (licenseValue != null) {
                this.applyLicense(database, licenseValue);
            }
        }

    }
}
