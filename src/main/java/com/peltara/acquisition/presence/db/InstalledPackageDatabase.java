/*
 * Room database at schema version 1 whose only entity is InstalledPackage; the schema is not
 * exported, and its DAO comes from the abstract accessor.
 */
package com.peltara.acquisition.presence.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.peltara.acquisition.presence.InstalledPackage;

@Database(entities = InstalledPackage.class, version = 1, exportSchema = false)
public abstract class InstalledPackageDatabase extends RoomDatabase {
    public abstract InstalledPackageDao installedPackageDao();
}
