/*
 * A contract for key-based paging: load the next batch of items, or start over.
 */
package com.salesforce.contacts.paging

interface Paginator<Key, Item> {
    suspend fun loadNextItems()
    fun reset()
}
