/*
 * Wraps a SqliteStorePlugin in a new V8SqliteStoreBinding and keeps the default plugin name.
 */
package com.salesforce.lmr.workers

import com.salesforce.nimbus.plugins.lds.store.SqliteStorePlugin

fun SqliteStorePlugin.v8Binder() : V8SqliteStoreBinding {
    return V8SqliteStoreBinding(this)
}
