/*
 * Exposes five SqliteStorePlugin methods through a JavascriptCallbackBridge under one plugin name.
 * The plugin, the name and the list of method references are all passed to the superclass
 * constructor.
 */
package com.salesforce.lmr.workers

import app.errors2.MethodBinding
import app.v8.JavascriptCallbackBridge
import com.salesforce.nimbus.plugins.lds.store.SqliteStorePlugin

/**
 * Each instance builds its own list of references bound to this plugin. A caller may replace the
 * default LdsSqliteStore name.
 */
class V8SqliteStoreBinding(override val plugin: SqliteStorePlugin,
                           override val pluginName: String = "LdsSqliteStore")
    : JavascriptCallbackBridge(
        plugin,
        pluginName,
        listOf(
            MethodBinding(plugin::query, emptyList()),
            MethodBinding(plugin::batchOperations, emptyList()),
            MethodBinding(plugin::supportsBatchUpdates, emptyList()),
            MethodBinding(plugin::registerOnChangedListener, emptyList()),
            MethodBinding(plugin::unsubscribeOnChangedListener, emptyList())
        )
    )
