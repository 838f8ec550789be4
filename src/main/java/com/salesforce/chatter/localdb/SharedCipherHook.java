package com.salesforce.chatter.localdb;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

/**
 * Same KDF setting and migration as the org hook, so both files open with the same cipher
 * parameters.
 */
public class SharedCipherHook implements SQLiteDatabaseHook {
    @Override
    public final void postKey(SQLiteConnection connection) {
        // Upgrades an older SQLCipher file format after the key is set.
        connection.executeRaw("PRAGMA cipher_migrate", new Object[0], null);
    }

    @Override
    public final void preKey(SQLiteConnection connection) {
        // Set before keying so the iteration count applies to key derivation.
        connection.executeRaw("PRAGMA cipher_default_kdf_iter = '4000'", new Object[0], null);
    }
}
