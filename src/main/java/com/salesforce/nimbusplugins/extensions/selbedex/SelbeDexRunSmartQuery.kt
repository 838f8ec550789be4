/*
 * Runs a smart query from a JSON spec: the spec must be in smart mode, and runQuery executes it
 * and passes the result to callback while the database object's lock is held.
 */
package com.salesforce.nimbusplugins.extensions.selbedex

import app.adapter.QueryMode
import log.Diagnostics
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

suspend fun SelbeDexExtension.selbeDexRunSmartQuery(querySpec: String, storeConfig: String, callback: (JSONObject?, String?) -> Unit) = coroutineScope {
    O0_2.a(this@selbeDexRunSmartQuery)
    // The spec is parsed before the store lookup, so invalid JSON throws even when the lookup
    // would fail.
    val query = JSONObject(querySpec)
    val selbeDex = getSelbeDexOrNull(storeConfig) { error ->
        Diagnostics.logError("Failed to determine SelbeDex: $error")
        callback(JSONObject(), error)
    } ?: return@coroutineScope

    val smartQuery = SalesforceQuerySpec.fromJson(null, query)
    // A non-smart mode is thrown rather than passed to callback.
    if (smartQuery.queryMode != QueryMode.smart) {
       throw RuntimeException("runSmartQuery can only run smart queries")
    }


    synchronized(selbeDex.getDatabase()){
        runQuery(selbeDex, smartQuery, callback)
    }

}
