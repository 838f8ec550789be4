/*
 * Keeps a process-wide set of listeners for SQLite store change batches. notifyChanges hands each
 * batch to every registered callback, and a listener leaves either by the id addListener returns
 * or together with its plugin.
 */
package com.salesforce.nimbus.plugins.lds.store

import java.util.Collections

/**
 * Manages listeners for batch updates.
 */
object BatchListeners {

    private val batchListeners: MutableSet<StoreChangeTracker> = Collections.synchronizedSet(mutableSetOf<StoreChangeTracker>())

    fun addListener(plugin: SqliteStorePlugin, callback: (Array<SqliteStoreChange>) -> Unit): String {
        val tracker = StoreChangeTracker(
            pluginId = plugin.hashCode(),
            callback = callback
        )
        batchListeners.add(tracker)
        return tracker.uuid
    }

    fun clearListeners(forPlugin: SqliteStorePlugin) {
        synchronized(batchListeners) {
            // Matching is by hash code, so trackers from any plugin with an equal hash code are
            // removed too.
            batchListeners.removeAll { it.pluginId == forPlugin.hashCode() }
        }
    }

    fun notifyChanges(changes: Array<SqliteStoreChange>) {
        synchronized(batchListeners) {
            // Callbacks run while the set's lock is held, so adds and removals from other threads
            // wait until every callback returns.
            batchListeners.forEach {
                it.callback(changes)
            }
        }
    }

    fun unsubscribe(id: String) {
        synchronized(batchListeners) {
            batchListeners.removeAll { it.uuid == id }
        }
    }

}
