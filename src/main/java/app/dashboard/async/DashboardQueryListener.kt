/*
 * Bridges runtime query events to the dashboard. Each query is timed on the perf logger, and the
 * UI follow-up is posted to the dashboard's handler. Before a query, the step's presenters go to
 * DispatchRunnable with code 4. After it, MultiTaskRunnable in mode 0 handles the result.
 */
package app.dashboard.async

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageController
import app.callbacks.DispatchRunnable
import java.util.Collections

class DashboardQueryListener(val dashboard: DashboardPageController): JSRuntimeMobileDelegate.QueryListener {

    override fun onQueryFinished(queryId: String, stepName: String, completedSuccessfully: Boolean) {
        dashboard.perfLogger.endQuery(queryId, stepName)
        dashboard.handler.post(
            MultiTaskRunnable(
                completedSuccessfully,
                dashboard,
                stepName
            )
        )
    }

    override fun onQueryWillRun(queryId: String, stepName: String) {
        dashboard.perfLogger.startQuery(queryId)
        val widgetPresentersForStep = dashboard.widgetPresenterStore.presentersByStep[stepName]
            ?: Collections.emptySet()
        dashboard.handler
            .post(DispatchRunnable(widgetPresentersForStep, 4))
    }
}
