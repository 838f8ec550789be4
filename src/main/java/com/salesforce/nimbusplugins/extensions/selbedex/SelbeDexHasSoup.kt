/*
 * Reports through callback whether the named soup exists, checking under the database object's
 * lock.
 */
package com.salesforce.nimbusplugins.extensions.selbedex

import log.Diagnostics
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import kotlinx.coroutines.coroutineScope

suspend fun SelbeDexExtension.selbeDexHasSoup(storeConfig: String, callback: (Boolean?, String?) -> Unit, soupName: String) = coroutineScope {
    O0_2.a(this@selbeDexHasSoup)
    val selbeDex = getSelbeDexOrNull(storeConfig) { error ->
        Diagnostics.logError("Failed to determine SelbeDex: $error")
        // Here false comes with an error, so false alone does not mean the soup is absent.
        callback(false, error)
    } ?: return@coroutineScope

           synchronized(selbeDex.getDatabase()) {
            callback(selbeDex.hasSoup(soupName), null)
        }

}
