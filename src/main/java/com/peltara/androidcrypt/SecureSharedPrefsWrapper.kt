/*
 * Declares a string-keyed store with typed reads and writes, each of which may throw
 * LookoutException, while contains, remove and clear declare no checked exception.
 * SecureSharedPrefsWrapperFactory returns SecureSharedPrefsImpl as its implementation.
 */
package com.peltara.androidcrypt

import com.peltara.androidcommons.LookoutException

interface SecureSharedPrefsWrapper {

    @Throws(LookoutException::class)
    fun getBoolean(key: String) : Boolean

    @Throws(LookoutException::class)
    fun getString(key: String) : String?

    @Throws(LookoutException::class)
    fun getStringSet(key: String) : Set<String>?

    @Throws(LookoutException::class)
    fun getLong(key: String) : Long

    /**
     * Unlike getLong and getBoolean, getInt returns a nullable value.
     */
    @Throws(LookoutException::class)
    fun getInt(key: String) : Int?

    fun contains(key: String) : Boolean

    @Throws(LookoutException::class)
    fun putBoolean(key: String, boolean: Boolean)

    @Throws(LookoutException::class)
    fun putString(key: String, string: String)

    @Throws(LookoutException::class)
    fun putStringSet(key: String, stringSet: Set<String>)

    @Throws(LookoutException::class)
    fun putLong(key: String, long: Long)

    @Throws(LookoutException::class)
    fun putInt(key: String, int: Int)

    fun remove(key: String)

    fun clear()
}
