/*
 * Room database over BreachGuidDetailsEntity at schema version 3, exposing BreachDao and two
 * migrations that each add one column to BreachGuidDetails. Room chains them, so a version-1 file
 * runs both to reach 3.
 */
package com.peltara.identityprotectionhostedcore.internal.breach.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [BreachGuidDetailsEntity::class], exportSchema = true, version = 3)
internal abstract class BreachDatabase : RoomDatabase() {
    abstract fun getBreachDao(): BreachDao

    companion object {
        @JvmStatic
        val migration1To2 = object : Migration(1, 2) {
            // SQLite rejects adding a NOT NULL column without a default, and existing rows receive
            // 0.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE BreachGuidDetails ADD COLUMN breach_version INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        @JvmStatic
        val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This default must match the entity's declared schema, since Room validates the
                // migrated table when opening.
                database.execSQL(
                    "ALTER TABLE BreachGuidDetails ADD COLUMN breach_detail_timestamp TEXT NOT NULL DEFAULT \"\""
                )
            }
        }
    }
}
