package com.peltara.safebrowsingcore.internal.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/** Database with [PausedReasonDetailsEntity] for accessing paused reason details */
@Database(entities = [PausedReasonDetailsEntity::class], version = 2, exportSchema = true)
@TypeConverters(PausedReasonDetailsConverters::class)
abstract class SafeBrowsingPausedReasonDetailsDatabase : RoomDatabase()
