/*
 * Provides a SQLCipher hook that applies a license key, which DatabaseManager installs only when a
 * license key is configured.
 */
package app.policy

import com.google.gson.internal.ObjectConstructor
import com.google.gson.JsonIOException
import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook

/**
 * Sets the SQLCipher license key on a connection before it is keyed.
 */
class LicenseKeyHook(var licenseKey: String?) : SQLiteDatabaseHook, ObjectConstructor<Any> {

    override fun preKey(connection: SQLiteConnection) {
        connection.executeForString("PRAGMA cipher_license = '$licenseKey';", arrayOf(), null)
    }

    /**
     * No work is done after the key is applied; the hook acts only in preKey.
     */
    override fun postKey(connection: SQLiteConnection) {}

    override fun construct(): Any {
        throw JsonIOException(licenseKey)
    }
}
