/*
 * Bootstraps the dashboard's runtime for the visible widgets and, if that works, connects the
 * widget presenters to the runtime before handing off to the main thread. run times the bootstrap
 * on the perf logger and calls the engine's bootstrap. On failure it shows the "500" error message
 * on the fragment and stops. On success it binds fullscreen state, steps, metadata and then
 * subscribers through the widget presenter store, in that order, and replaces the presenter's
 * render timing tracker. It ends by running ShowOnboardingTooltipLambda on Dispatchers.Main.
 * bootstrapMode is passed to bootstrap unchanged.
 */
package app.dashboard.async

import app.lantato.EmptyJsMap
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics3.DashboardTableSummary
import app.dashboard2.DashboardWidget
import java.util.Collections

class BootstrapCoroutine(private val dashboard: DashboardPageController, private val bootstrapMode: Int) {

    suspend fun run(scope: CoroutineScope) {
        // This snapshot goes only to bootstrap; the subscriber and widget binding steps below read
        // visibleWidgetIds again.
        val requestedSteps = dashboard.visibleWidgetIds
        dashboard.perfLogger.startBootstrap()

        val isBootStrapSuccess = dashboard.runtimeEngine.bootstrap(
            dashboard.jsContext,
            dashboard.layoutName,
            dashboard.savedViewValues,
            dashboard.dashboardBundle,
            bootstrapMode,
            requestedSteps
        )
        val presenter = dashboard.dashboardPresenter
        val fragment = presenter.dashboardFragment
        // The JS context is swapped for EmptyJsMap only after a successful bootstrap when there is
        // no fragment or it is not embedded, because a null fragment makes the comparison true.
        // Embedded fragments keep their context.
        if (isBootStrapSuccess && fragment?.isEmbedded != true) {
            dashboard.jsContext = EmptyJsMap.INSTANCE
        }
        // The timing is closed before the success check, so it ends on both outcomes.
        dashboard.perfLogger.endBootstrap()
        if(!isBootStrapSuccess){
            dashboard.perfLogger.onError()
            val errorMessageText = dashboard.errorMessages.messages["500"] as String
            presenter.dashboardFragment?.onError(errorMessageText)
            return
        }
        val stepJsStr = dashboard.widgetPresenterStore
        stepJsStr.updateFullscreenState(dashboard.runtimeEngine, null)
        stepJsStr.bindRuntimeSteps(dashboard.runtimeEngine, null)
        m8_2.d(scope, "bootStrap", "setStepForAllWidgets done")
        stepJsStr.bindWidgetMetadata(dashboard.runtimeEngine, null)
        // Start value replacements run after the metadata is bound and before the summary below is
        // built from the presenters.
        for (widgetPresenter in stepJsStr.presenters) {
            widgetPresenter.applyStartValueReplacements()
        }
        // With no presenters the count is 0, so the tracker becomes null instead of an empty
        // summary.
        var stepValues: DashboardTableSummary? =
            DashboardTableSummary(Collections.unmodifiableList(stepJsStr.presenters))
        if (stepValues!!.count == 0) {
            stepValues = null
        }
        val analyticsListener = presenter.renderTimingTracker
        // The old tracker is disposed before it is replaced.
        analyticsListener?.dispose()
        presenter.renderTimingTracker = stepValues
        stepJsStr.bindRuntimeSubscribers(dashboard.runtimeEngine, null, dashboard.visibleWidgetIds, true)
        m8_2.d(scope, "bootStrap", "setupWidgetSubscribers done")
        // Only DashboardWidget presenters whose stepName is visible are bound to the runtime; the
        // others are skipped.
        for (w in stepJsStr.presenters
            .mapNotNull { it as? DashboardWidget }
            .filter { dashboard.visibleWidgetIds.contains(it.stepName) }
        ) {
            w.bindRuntime(dashboard.runtimeEngine)
        }
        dashboard.perfLogger.onAllResultProcessEnd()
        // The tooltip and onContentReady touch views, so they run on the main dispatcher.
        withContext(Dispatchers.Main) {
            ShowOnboardingTooltipLambda(dashboard).run(this)
        }
    }
}
