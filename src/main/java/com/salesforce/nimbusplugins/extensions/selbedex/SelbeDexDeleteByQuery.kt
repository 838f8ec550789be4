package com.salesforce.nimbusplugins.extensions.selbedex

import android.database.sqlite.SQLiteException
import log.Diagnostics
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.salesforce.androidsdk.selbedex.store.SelbeDex
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * Failures in the store lookup and the SelbeDex and SQLite errors of the delete are reported
 * through callback, but a querySpec that is not valid JSON throws instead.
 */
suspend fun SelbeDexExtension.selbeDexDeleteByQuery(storeConfig: String, querySpec: String, soupName: String, callback: (String?, String?) -> Unit) = coroutineScope {
    O0_2.a(this@selbeDexDeleteByQuery)
    val selbeDex = getSelbeDexOrNull(storeConfig) { error ->
        Diagnostics.logError("Failed to determine SelbeDex: $error")
        callback("", error)
    } ?: return@coroutineScope
        // The spec is parsed before the lock is taken, so a bad spec never holds the database.
        val query = SalesforceQuerySpec.fromJson(soupName, JSONObject(querySpec))

        synchronized(selbeDex.getDatabase()) {
            try {
                selbeDex.deleteByQuery(soupName, query)
            } catch (e: SelbeDex.SelbeDexException) {
                Diagnostics.logErrorWithCause("deleteByQuery unexpected SelbeDexException", e)
                // Execution returns from this catch, so after an error the callback does not run a
                // second time with (null, null) below.
                callback("", e.message)
                return@coroutineScope
            } catch (e: SQLiteException) {
                Diagnostics.logErrorWithCause("deleteByQuery unexpected SQLiteException", e)
                callback("", e.message)
                return@coroutineScope
            }
        }

    return@coroutineScope callback(null, null)
}
