/*
 * Room access to users: inserts them, silently skipping conflicting rows, and deletes them all.
 */
package com.salesforce.easdk.impl.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.constants.EaUser

@Dao
interface UserDao
{
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg user: EaUser);

    @Query("DELETE FROM users")
    fun deleteUsers();

}
