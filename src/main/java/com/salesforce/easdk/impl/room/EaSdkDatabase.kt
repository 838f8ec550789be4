/*
 * Builds the single Room database that holds the home lists, users and collections. The database
 * is created lazily on first use. When the cache provider supplies a disk encryption key, the
 * database is a SQLCipher-encrypted file; otherwise it lives in memory. Both EaSdkManager's
 * context and its cache provider must be ready before the database is first accessed.
 */
package com.salesforce.easdk.impl.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.room.entity.HomeListEntity
import com.salesforce.easdk.impl.room.entity.HomeListItemEntity
import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import app.constants.EaUser

/**
 * If the schema version changes and no migration exists, fallbackToDestructiveMigration below
 * makes Room drop and recreate the tables, so cached data is lost.
 */
@Database(
    entities = [HomeListEntity::class,
        HomeListItemEntity::class,
        EaUser::class,
        Collection::class,
        CollectionItem::class],
    version = 11,
    exportSchema = false
)
@TypeConverters(RoomDataConverters::class)
abstract class EaSdkDatabase : RoomDatabase() {
    abstract fun homeListDao(): HomeListDao
    abstract fun userDao(): UserDao
    abstract fun collectionDao(): CollectionDao

    companion object {
        private const val DB_NAME = "easdk.db"

        /**
         * The Kotlin lazy delegate is synchronized by default, so concurrent first callers share a
         * single instance.
         */
        val database: EaSdkDatabase by lazy {
            initDatabase()
        }

        // Uses an encrypted on-disk database when a key is available, otherwise an in-memory one.
        private fun initDatabase(): EaSdkDatabase {
            // A null key, or a null result from buildDisk, falls through to the in-memory
            // database.
            return EaSdkManager.getCacheProvider().diskEncryptionKey?.run {
                buildDisk(this)
            } ?: buildMemory()
        }

        private fun buildDisk(encryptionKey: String): EaSdkDatabase? {
            return Room.databaseBuilder(
                EaSdkManager.context,
                EaSdkDatabase::class.java,
                DB_NAME
            ).apply {

                fallbackToDestructiveMigration()

                // The key string becomes bytes through Kotlin's default UTF-8 encoding, and these
                // bytes are passed to SQLCipher as the passphrase.
                openHelperFactory(encryptionKey.toByteArray().let {
                    SupportOpenHelperFactory(
                        it,
                        object : SQLiteDatabaseHook {
                            override fun preKey(connection: SQLiteConnection?) {
                                connection?.let {
                                    // This runs before the key is applied, setting SQLCipher's
                                    // default key-derivation iteration count for this connection.
                                    it.executeRaw("PRAGMA cipher_default_kdf_iter = 4000", emptyArray(), null)
                                }
                            }

                            override fun postKey(connection: SQLiteConnection?) {
                                connection?.let {
                                    // This runs after keying, and SQLCipher's migration step
                                    // checks that the file can be opened with the current cipher
                                    // settings.
                                    it.executeRaw("PRAGMA cipher_migrate", emptyArray(), null)
                                }
                            }

                        }, false)
                })
            }.build()
        }

        private fun buildMemory(): EaSdkDatabase {
            // Nothing is written to disk here, so all cached data disappears when the process
            // ends.
            return Room.inMemoryDatabaseBuilder(
                EaSdkManager.context,
                EaSdkDatabase::class.java
            ).build()
        }
    }
}
