/*
 * Runs record saves in the background and keeps one pending entry per record id in a Compose
 * snapshot map. updateRecord cancels the jobs of any earlier entry for the same id and records the
 * current values of the fields being set. It then saves while also waiting out a delay taken from
 * the flag's timestamp. When both finish, it calls the success or failure listener and drops the
 * entry if it is still the current one.
 */
package app.contacts

import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import app.compose.lambdas2.DispatchLambda
import androidx.compose.runtime.snapshots.SnapshotStateMap as SelectionMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class SalesRecordCache(val salesListData: SalesforceRecordRepository) {
    val pendingUpdates = SelectionMap<String, PendingUpdate>()

    fun updateRecord(
        record: UIAPIRecord,
        fieldsToSet: Map<String, Any?>,
        state: StampedFlag,
        onFailedSaveListener: DispatchLambda? = null,
        onSuccessfulSave: (() -> Unit)? = null
    ) {
        val apiName = record.apiName
        val recordId = record.id
        // Cancelling the older deferreds makes that update's awaitAll throw CancellationException,
        // which is rethrown, so that update ends before either of its listeners runs.
        pendingUpdates.get(recordId)?.apply {
            refreshJob?.cancel(null as CancellationException?)
            saveJob?.cancel(null as CancellationException?)
        }
        // Holds the current values of only the keys being set, so setting Name on a record whose
        // Name is Acme stores {Name=Acme}; a key missing from the record maps to null.
        val fieldValues = fieldsToSet.keys.associateWithTo(LinkedHashMap<String, Any?>()) { record.fields[it] }
        val pendingUpdate = PendingUpdate(apiName, recordId, fieldValues, state)
        pendingUpdates[recordId] = pendingUpdate
        AppScope2.scope.launch {
            val hasChanges = coroutineScope {
                var hasChanges = false
                pendingUpdate.refreshJob = async {
                    // delay reads the timestamp as milliseconds, so no listener runs before that
                    // time has passed, even if the save finishes sooner.
                    delay(pendingUpdate.state.timestamp)
                }
                val saveResult = async {
                    // Written inside the shared coroutineScope and read only after awaitAll, so
                    // the returned flag reflects the save's result.
                    hasChanges = salesforceRecordUpdate(apiName, recordId, fieldsToSet)
                }
                pendingUpdate.saveJob = saveResult
                // Waits for both the save and the delay; any failure other than cancellation counts as not saved
                try {
                    awaitAll(pendingUpdate.saveJob!!, pendingUpdate.refreshJob!!)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                }
                hasChanges
            }
            if (hasChanges) {
                onSuccessfulSave?.invoke()
            } else {
                onFailedSaveListener?.invoke(fieldValues)
            }
            // Removes the entry by id after the listeners run, unless a newer update has replaced it.
            if (pendingUpdates[recordId] === pendingUpdate) {
                pendingUpdates.remove(recordId)
            }
        }
    }

    private suspend fun salesforceRecordUpdate(apiName: String, recordId: String, fieldsToSet: Map<String, Any?>): Boolean =
        salesListData.updateRecord(apiName, recordId, fieldsToSet)
}
