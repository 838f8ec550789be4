/*
 * Tracks one in-flight record update: its StampedFlag plus the refresh and save jobs that a later
 * update cancels.
 */
package app.contacts

import kotlinx.coroutines.Deferred
import java.util.LinkedHashMap

class PendingUpdate(
    apiName: String,
    recordId: String,
    originalFieldValues: LinkedHashMap<String, Any?>,
    val state: StampedFlag
) {
    var refreshJob: Deferred<Unit>? = null
    var saveJob: Deferred<Unit>? = null
}
