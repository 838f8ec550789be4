/*
 * Exposes the same five SqliteStorePlugin methods as V8SqliteStoreBinding, in the same order, but
 * through NimbusPluginBase. This lets one plugin instance be handed to either base.
 */
package com.salesforce.lmr.workers

import app.errors2.MethodBinding
import com.salesforce.nimbus.plugins.lds.store.SqliteStorePlugin
import cynotix.callback.NimbusPluginBase

/**
 * The default name matches the one in V8SqliteStoreBinding. Changing only one of them gives the
 * two bindings different names.
 */
class WebViewSqliteStoreBinding(override val plugin: SqliteStorePlugin,
                                override val pluginName: String = "LdsSqliteStore")
    : NimbusPluginBase(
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
