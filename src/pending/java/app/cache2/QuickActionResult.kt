package app.cache2

import com.salesforce.quickactionservice.models.PlatformAction
import com.salesforce.quickactionservice.models.SObjectAction

data class QuickActionResult(
    val platformAction: PlatformAction? = null,
    val sObjectActions: List<SObjectAction>? = listOf(),
    val error: Throwable? = null,
    val fromCache: Boolean? = false
) {
    /**
     * Returns a copy that replaces only the error and keeps every other field.
     */
    fun withError(e: Throwable?): QuickActionResult {
        return QuickActionResult(
            platformAction = platformAction,
            sObjectActions = sObjectActions,
            error = e,
            fromCache = fromCache
        )
    }
}
