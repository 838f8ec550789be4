/*
 * Declares database setup as a suspending initialize and a step that returns an encryption key
 * string.
 */
package com.salesforce.security.bridge.interfaces.database

interface DbInit {
    suspend fun initialize()
    fun setupEncryptionKey() : String
}
