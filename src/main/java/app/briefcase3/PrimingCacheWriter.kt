package app.briefcase3

import app.priming3.BriefcasePrimingState
import app.priming3.SyncState
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * newStatus is not read; the whole objectStates list is written on every call.
 */
class PrimingCacheWriter(private val cache: Cache) : (BriefcasePrimingState, BriefcaseObjectStatus?) -> Unit {
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override fun invoke(state: BriefcasePrimingState, newStatus: BriefcaseObjectStatus?) {
        // Only Completed and Paused entries are kept as they are; any other state is cached as
        // NotStarted with primedCount and lastUpdated set to 0, so an interrupted run is never
        // restored as in progress.
        val sanitizedStates = state.objectStates.map { status ->
            when (status.status) {
                SyncState.Completed,
                SyncState.Paused -> status
                else -> status.copy(primedCount = 0, status = SyncState.NotStarted, lastUpdated = 0)
            }
        }
        val json = json.encodeToString(sanitizedStates)
        cache.save(json.toByteArray(), "briefcasePrimingCache")
    }
}
