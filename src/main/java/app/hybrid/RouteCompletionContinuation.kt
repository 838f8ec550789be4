/*
 * Runs after a route load in the loading coroutine's scope, reading the owner's container,
 * listener and reporting at call time, so a container or listener cleared meanwhile just skips its
 * step.
 */
package app.hybrid

import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.mobilehybridcontainer.navigation.PageRefRoute as JsonRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Finishes a route load: updates the container's visibility and reports
 * success or failure to the fragment and the instrumentation reporting.
 */
class RouteCompletionContinuation(
    private val owner: HybridFragmentDelegate2,
    private val route: JsonRoute,
    private val instrumentationContext: InstrumentationContext,
    private val errorMessage: String?
) {
    /**
     * A cancelled scope skips everything, including the visibility update and reporting's
     * signal().
     */
    fun complete(other: CoroutineScope) {
        // Route was cancelled, don't do anything
        if (!other.isActive) {
            return
        }
        val container = owner.container
        if (container != null) {
            if (container.messageRouter != null) {
                container.messageRouter!!.updateVisibility(
                    true,
                    owner.visibilityContext,
                    route,
                    instrumentationContext
                )
            }
        }
        // A non-null errorMessage selects failure: the error is stored on reporting before the
        // listener is told, and the listener gets a separate Error instance.
        if (errorMessage != null) {
            val error = Error(errorMessage)
            owner.reporting?.error = error
            val failedContainer = owner.container
            if (failedContainer != null) {
                owner.listener?.routeDidFail(route, failedContainer, Error(errorMessage))
            }
        } else {
            val succeededContainer = owner.container
            if (succeededContainer != null) {
                owner.listener?.routeDidSucceed(route, succeededContainer)
            }
        }
        // signal() runs on both the success and failure paths, after any error has been set.
        owner.reporting?.signal()
    }
}
