/*
 * Exposes a SqlStore to the Nimbus runtime as the plugin named LdsSqliteStore, forwarding query
 * and batch calls to the wrapped store. When a batch completes with a null result, it builds one
 * change record per operation on the executor and passes them to BatchListeners. Listeners
 * registered here are keyed to this plugin instance and are cleared through BatchListeners when
 * cleanup or finalize runs.
 */
package com.salesforce.nimbus.plugins.lds.store

import app.encoders.PluginLifecycleHelper
import com.salesforce.nimbus.BoundMethod
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.PluginOptions
import com.salesforce.nimbus.Runtime
import java.util.concurrent.ExecutorService

@PluginOptions(name = "LdsSqliteStore")
class SqliteStorePlugin(private val sqlStore: SqlStore, internal val executorService: ExecutorService) : SqlStore by sqlStore, Plugin {

    @BoundMethod
    override fun query(sql: String, params: Array<Item>, onResult: (result: SqliteResult) -> Unit, onError: (error: String?) -> Unit) {
        sqlStore.query(sql, params, onResult, onError)
    }

    @BoundMethod
    override fun supportsBatchUpdates(): Boolean {
        return sqlStore.supportsBatchUpdates()
    }

    @BoundMethod
    override fun batchOperations(
        operations: Array<SqliteOperation>,
        onCompletion: (result: String?) -> Unit
    ) {
       // The caller is told of completion first; listeners are notified afterwards, only when the
       // completion result is null.
       sqlStore.batchOperations(operations) { t: String? ->
           onCompletion(t)
           // Notify registered listeners of the applied changes off the calling thread
           if (t == null) executorService.execute {
               // Changes keep the operations' order, one per operation, copying type, table, keys
               // and context.
               var changes = operations.map {
                   SqliteStoreChange(it.type, it.table, it.keys, it.context)
               }
               BatchListeners.notifyChanges(changes.toTypedArray())
           }
       }
    }

    fun finalize() {
        BatchListeners.clearListeners(this)
    }

    override fun <JavascriptEngine : Any?, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {
        // Listeners are cleared before the runtime-level cleanup runs.
        finalize()
        PluginLifecycleHelper.cleanup(runtime)
    }

    @BoundMethod
    fun registerOnChangedListener(listener: (Array<SqliteStoreChange>) -> Unit): String {
        // Returns the id from BatchListeners, which unsubscribeOnChangedListener takes to remove
        // this listener.
        return BatchListeners.addListener(this as SqliteStorePlugin, listener)
    }

    @BoundMethod
    fun unsubscribeOnChangedListener(id: String) {
        BatchListeners.unsubscribe(id)
    }

    override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {
        PluginLifecycleHelper.customize(runtime)
    }

}
