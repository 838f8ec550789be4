/*
 * Declares a string-keyed store that reads and writes values either as strings or as streams.
 */
package com.salesforce.lmr.storage.interfaces

import java.io.InputStream

/**
 * Interface representing a key/value store
 */
interface KeyValueStore
{
    fun count() : Int
    fun isEmpty() : Boolean
    fun keySet(): Set<String>
    fun contains(key: String?) : Boolean
    fun getValue(key: String?) : String?
    fun getStream(key: String?) : InputStream?
    fun saveValue(key: String?, value: String?) : Boolean
    // Unlike the other members, the stream argument is non-null while the key may be null.
    fun saveStream(key: String?, stream: InputStream) : Boolean
    fun deleteValue(key: String?) : Boolean
    fun deleteAll()
    val storeName: String
}
