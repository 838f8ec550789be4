/*
 * Upserts a JSON array of entries into a soup inside one store transaction held under the database
 * object's lock. SelbeDex errors and out-of-memory failures reach callback as an empty ResultList
 * with a message, while other exceptions propagate.
 */
package com.salesforce.nimbusplugins.extensions.selbedex

import log.Diagnostics
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.salesforce.androidsdk.selbedex.store.SelbeDex
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import com.salesforce.nimbusplugins.extensions.selbedex.ResultList

suspend fun SelbeDexExtension.selbeDexUpsertEntries(storeConfig: String, entries: String, callback: (ResultList?, String?) -> Unit, soupName: String, externalIdPath: String) = coroutineScope {
    O0_2.a(this@selbeDexUpsertEntries)
    val selbeDex = getSelbeDexOrNull(storeConfig) { error ->
        Diagnostics.logError("Failed to determine SelbeDex: $error")
        callback(ResultList(), error)
    } ?: return@coroutineScope

    val soupEntries: JSONArray
    try {
        soupEntries = JSONArray(entries)
    } catch (e: OutOfMemoryError) {
        Diagnostics.logErrorWithCause("Failed to initialize soup entries OOM", e)
        callback(ResultList(), "Failed to initialize soup entries OOM: ${e.message}")
            return@coroutineScope
    }

        synchronized(selbeDex.getDatabase()) {
            // The transaction begins inside the lock, and the finally block ends it on every path,
            // including after the callback and after uncaught exceptions.
            selbeDex.beginTransaction()
            try {
                val result = ResultList()
                for (idx in 0 until soupEntries.length()) {
                    // An element that is not a JSON object throws JSONException, which is not
                    // caught here.
                    val element = soupEntries.getJSONObject(idx)
                    selbeDex.upsert(soupName, element, externalIdPath, false)
                }

                // Set only after every entry is upserted, so an exception from any entry skips it;
                // an empty array still reaches it.
                selbeDex.setTransactionSuccessful()

                callback(result, null)
            } catch (e: SelbeDex.SelbeDexException) {
                Diagnostics.logErrorWithCause("Failed to upsert soup entries", e)
                // Errors are reported as an empty list and an error message.
                callback(ResultList(), "Failed to upsert soup entries: ${e.message}")
            } catch (e: OutOfMemoryError) {
                Diagnostics.logErrorWithCause("Failed to upsert soup entries OOM", e)
                callback(ResultList(), "Failed to upsert soup entries OOM: ${e.message}")
            } finally {
                selbeDex.endTransaction()
            }
        }

}
