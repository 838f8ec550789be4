/*
 * Drops a soup from the store chosen by storeConfig, holding the database object's lock during the
 * drop, then reports success with callback(null, null).
 */
package com.salesforce.nimbusplugins.extensions.selbedex

import log.Diagnostics
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import kotlinx.coroutines.coroutineScope

suspend fun SelbeDexExtension.selbeDexDropSoup(storeConfig: String, callback: (String?, String?) -> Unit, soupName: String) = coroutineScope {
    O0_2.a(this@selbeDexDropSoup)
    val selbeDex = getSelbeDexOrNull(storeConfig) { error ->
        Diagnostics.logError("Failed to determine SelbeDex: $error")
        callback("", error)
    } ?: return@coroutineScope
           synchronized(selbeDex.getDatabase()) {
            // Exceptions from the drop are not caught and propagate out of the coroutine scope.
            selbeDex.dropSoup(soupName)
        }

    return@coroutineScope callback(null, null)
}
