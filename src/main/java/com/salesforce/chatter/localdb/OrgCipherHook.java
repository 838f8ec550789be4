/*
 * SQLCipher hook for the org database: before keying it sets the default key-derivation iteration
 * count to 4000, and after keying it runs cipher_migrate.
 */
package com.salesforce.chatter.localdb;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public class OrgCipherHook implements SQLiteDatabaseHook {
    @Override
    public final void postKey(SQLiteConnection connection) {
        connection.executeRaw("PRAGMA cipher_migrate", new Object[0], null);
    }

    @Override
    public final void preKey(SQLiteConnection connection) {
        connection.executeRaw("PRAGMA cipher_default_kdf_iter = '4000'", new Object[0], null);
    }
}
