/*
 * SQLCipher hook that sets the default KDF iteration count to 4000 before the key is applied and
 * runs cipher_migrate on the connection after keying.
 */
package app.database

import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook

class CipherPragmaHook : SQLiteDatabaseHook {
    override fun postKey(connection: SQLiteConnection) {
        connection.apply {
            executeRaw("PRAGMA cipher_migrate",arrayOf(), null)
        }
    }

    override fun preKey(connection: SQLiteConnection) {
        connection.apply {
            executeRaw("PRAGMA cipher_default_kdf_iter = '4000'", arrayOf(), null)
        }
    }
}
