/*
 * Completes dashboard setup once perf logging finishes. It flushes runtime subscribers for the
 * visible widgets and binds the runtime on each DashboardWidget presenter that isn't visible. It
 * then sets the global filter subscriber and reports the page as loaded.
 */
package app.dashboard.async

import app.dashboard2.DashboardWidget
import com.salesforce.easdk.impl.analytic.perf.PerfLoggerListener
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageController
import com.salesforce.easdk.impl.util.AnalyticsEvent
import com.salesforce.easdk.impl.util.EventsNotifier
import java.util.ArrayList
import java.util.Collections

class DashboardLoggingListener(private val dashboard: DashboardPageController) :
    PerfLoggerListener {
    /**
     * Called when dashboard perf logging is complete
     */
    override fun onLoggingFinished() {
        // flush the widget load times for the visible widgets
        dashboard.widgetPresenterStore.bindRuntimeSubscribers(
            dashboard.runtimeEngine, null,
            dashboard.visibleWidgetIds, false
        )

        // bind runtime for widgets that are not visible
        val allWidgets: List<*> =
            Collections.unmodifiableList(
                dashboard.widgetPresenterStore.presenters
            )
        val widgetPresenters: MutableList<Any?> =
            ArrayList<Any?>()
        // Presenters that are not DashboardWidget are skipped entirely.
        for (presenter in allWidgets) {
            if (presenter is DashboardWidget) {
                widgetPresenters.add(presenter)
            }
        }
        val nonVisibleWidgetPresenters: MutableList<DashboardWidget> =
            ArrayList()
        for (
        widgetPresenter in widgetPresenters
            ) {
            // Visibility is matched by widgetName against visibleWidgetIds; for example, with
            // presenters A, B and C and only A visible, B and C are bound here.
            if ((widgetPresenter as DashboardWidget).widgetName !in dashboard.visibleWidgetIds) {
                nonVisibleWidgetPresenters.add(widgetPresenter)
            }
        }
        for (
        widgetPresenter in nonVisibleWidgetPresenters
            ) {
            (widgetPresenter as DashboardWidget).bindRuntime(dashboard.runtimeEngine)
        }
        dashboard.setGlobalFilterSubscriber()
        // The loaded event is sent only after both binding passes above.
        EventsNotifier.notifyEvent(AnalyticsEvent.DashboardPageLoaded)
    }
}
