/*
 * Named string key-value store whose keys may be null; saving and deleting each return a Boolean
 * result.
 */
package com.salesforce.lmr.observability.interfaces

interface ObservabilityStore {

    val storeName: String

    fun getValue(key: String?): String?

    fun saveValue(key: String?, value: String?): Boolean

    fun deleteValue(key: String?): Boolean

    fun count(): Int

    fun contains(key: String?): Boolean
}
