/*
 * Adapts a SQLCipher database source to requery's DatabaseProvider interface by forwarding every
 * call unchanged to the wrapped source. Requery reaches the databases, lifecycle callbacks,
 * configuration and connection through this class, while the source holds all the state.
 */
package io.requery.android.sqlcipher

import io.requery.android.sqlite.DatabaseProvider
import io.requery.sql.Configuration
import io.requery.sql.TableCreationMode
import java.sql.Connection
import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * The wrapped source is the only state, and this class adds no caching, checks or locking of its
 * own.
 */
class DBProvider(private val nitroSqlCipherDatabaseSource: NitroSqlCipherDatabaseSource) : DatabaseProvider<SQLiteDatabase> {

    override fun getReadableDatabase(): SQLiteDatabase {
        return nitroSqlCipherDatabaseSource.readableDatabase
    }

    override fun getWritableDatabase(): SQLiteDatabase {
        return nitroSqlCipherDatabaseSource.writableDatabase
    }

    /**
     * The nullable database is passed through as is, so the source decides how a null database is
     * handled.
     */
    override fun onConfigure(db: SQLiteDatabase?) {
        nitroSqlCipherDatabaseSource.onConfigure(db)
    }

    override fun onCreate(db: SQLiteDatabase) {
        nitroSqlCipherDatabaseSource.onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        nitroSqlCipherDatabaseSource.onUpgrade(db, oldVersion, newVersion)
    }

    override fun close() {
        nitroSqlCipherDatabaseSource.close()
    }

    /**
     * Configuration and connection are read from the source's properties again on each call.
     */
    override fun getConfiguration(): Configuration {
        return nitroSqlCipherDatabaseSource.configuration
    }

    override fun getConnection(): Connection {
        return nitroSqlCipherDatabaseSource.connection
    }

    override fun setLoggingEnabled(enable: Boolean) {
        nitroSqlCipherDatabaseSource.setLoggingEnabled(enable)
    }

    override fun setTableCreationMode(mode: TableCreationMode) {
        nitroSqlCipherDatabaseSource.setTableCreationMode(mode)
    }
}
