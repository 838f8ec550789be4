/*
 * Opens a SQLCipher database and serves it to requery as connections. The helper's callbacks share
 * one open database with the provider: onCreate and onUpgrade store the database they receive
 * before they touch the configuration. getConnection otherwise opens it through writableDatabase,
 * which can itself run those callbacks. The Configuration is built once, on its first read, so
 * logging must be enabled before then. StringMapConverter stores map-typed entity fields as JSON
 * text.
 */
package io.requery.android.sqlcipher

import android.content.Context
import io.requery.Converter
import io.requery.android.DefaultMapping
import io.requery.android.LoggingListener
import io.requery.android.sqlite.SchemaUpdater
import io.requery.meta.EntityModel
import io.requery.sql.Configuration
import io.requery.sql.ConfigurationBuilder
import io.requery.sql.ConnectionProvider
import io.requery.sql.Mapping
import io.requery.sql.Platform
import io.requery.sql.SchemaModifier
import io.requery.sql.TableCreationMode
import io.requery.sql.platform.SQLite
import java.sql.Connection
import java.sql.SQLException
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SQLiteOpenHelper
import org.json.JSONObject

/**
 * Opens the encrypted database [name] with [password] (the [hook] runs around keying) and gives
 * requery its configuration and connections over it. The native library must already be loaded.
 */
class NitroSqlCipherDatabaseSource(
    context: Context,
    private val model: EntityModel,
    name: String?,
    password: String,
    version: Int,
    hook: SQLiteDatabaseHook?
) : SQLiteOpenHelper(context, name, password, null, version, 0, null, hook, false),
    ConnectionProvider {

    private val platform: Platform = SQLite()
    private val mapping: Mapping = DefaultMapping(platform).apply {
        // Registered for both HashMap and LinkedHashMap, so fields declared as either type are
        // stored as JSON text.
        addConverter(StringMapConverter, HashMap::class.java, LinkedHashMap::class.java)
    }
    private var db: SQLiteDatabase? = null
    private var built: Configuration? = null
    private var loggingEnabled = false
    private var mode: TableCreationMode = TableCreationMode.CREATE_NOT_EXISTS

    fun setLoggingEnabled(enable: Boolean) {
        loggingEnabled = enable
    }

    fun setTableCreationMode(mode: TableCreationMode) {
        this.mode = mode
    }

    /**
     * Cached in built after the first read, so a later setLoggingEnabled call has no effect on it;
     * requery's batch update size is set to 1000.
     */
    val configuration: Configuration
        get() = built ?: ConfigurationBuilder(this, model)
            .setMapping(mapping)
            .setPlatform(platform)
            .setBatchUpdateSize(1000)
            .apply { if (loggingEnabled) addStatementListener(LoggingListener()) }
            .build()
            .also { built = it }

    override fun onCreate(db: SQLiteDatabase) {
        // Stored before the schema is created, so the connections that SchemaModifier asks for
        // reuse this database instead of calling writableDatabase again while the helper is still
        // opening.
        this.db = db
        SchemaModifier(configuration).createTables(TableCreationMode.CREATE)
    }

    override fun onConfigure(db: SQLiteDatabase?) {
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        if (!db.isReadOnly) {
            db.execSQL("PRAGMA foreign_keys = ON")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        this.db = db
        // SchemaUpdater runs its queries through rawQuery on this database and uses whatever mode
        // setTableCreationMode last set.
        SchemaUpdater(configuration, { sql -> db.rawQuery(sql, null) }, mode).update()
    }

    @Throws(SQLException::class)
    override fun getConnection(): Connection {
        // Held on this so that concurrent first calls cache a single database; each call wraps
        // that database in a new connection.
        synchronized(this) {
            val database = db ?: writableDatabase.also { db = it }
            return NitroSqlCipherConnection(database)
        }
    }
}

/**
 * The entities' string maps (a list view record's fields, a search record's fields, a recent
 * record's attributes) as JSON text in their column; read back in their order.
 */
private object StringMapConverter : Converter<HashMap<*, *>, String> {
    override fun getMappedType(): Class<HashMap<*, *>> = HashMap::class.java
    override fun getPersistedType(): Class<String> = String::class.java
    override fun getPersistedSize(): Int? = null

    /**
     * A null map is stored as null; otherwise JSONObject renders the map's entries as JSON text.
     */
    override fun convertToPersisted(value: HashMap<*, *>?): String? = value?.let { JSONObject(it).toString() }

    override fun convertToMapped(type: Class<out HashMap<*, *>>?, value: String?): HashMap<*, *>? = value?.let {
        val json = JSONObject(it)
        // Keys go into a LinkedHashMap in JSONObject's key order; a JSON null becomes a null
        // value, and any other value is read in its string form, so {"a":1} gives a to "1".
        json.keys().asSequence().associateWithTo(LinkedHashMap<String, String?>()) { key -> if (json.isNull(key)) null else json.getString(key) }
    }
}
