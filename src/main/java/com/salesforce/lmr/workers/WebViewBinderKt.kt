/*
 * Wraps a SqliteStorePlugin in a new WebViewSqliteStoreBinding and keeps the default plugin name.
 */
package com.salesforce.lmr.workers

import com.salesforce.nimbus.plugins.lds.store.SqliteStorePlugin

fun SqliteStorePlugin.webViewBinder() : WebViewSqliteStoreBinding {
    return WebViewSqliteStoreBinding(this)
}
