/*
 * Deletes soup entries by id: after the store lookup, the JSON id array becomes longs and the
 * delete runs under the database object's lock, then callback(null, null) reports success.
 */
package com.salesforce.nimbusplugins.extensions.selbedex

import log.Diagnostics
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray

suspend fun SelbeDexExtension.selbeDexDeleteEntries(storeConfig: String, entryIds: String, callback: (String?, String?) -> Unit, soupName: String) = coroutineScope {
    O0_2.a(this@selbeDexDeleteEntries)
    val selbeDex = getSelbeDexOrNull(storeConfig) { error ->
        Diagnostics.logError("Failed to determine SelbeDex: $error")
        callback("", error)
    } ?: return@coroutineScope

        // A string that is not a JSON array, or a non-numeric element, throws here; "[3, 7]"
        // yields ids 3 and 7.
        val idList = JSONArray(entryIds)
        val ids = Array<Long>(idList.length()) { i ->
            idList.getLong(i)
        }

        synchronized(selbeDex.getDatabase()) {
            selbeDex.delete(soupName, ids)
        }

    return@coroutineScope callback(null, null)
}
