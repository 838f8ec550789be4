package com.salesforce.nimbus.plugins.lds.store

import java.util.UUID

/**
 * A data class to track [pluginId], [callback], and [uuid].
 *
 * @param pluginId  Id of the plugin to track.
 * @param callback  Function to call when store data has changed.
 * @param uuid      Unique ID.
 */
data class StoreChangeTracker(
    val pluginId: Int,
    val callback: (Array<SqliteStoreChange>) -> Unit,
    val uuid: String = UUID.randomUUID().toString()
)
