/*
 * Finishes showing the dashboard on the main thread. It may show an overflow tooltip for one
 * ellipsized text widget, may reveal widget names, and then marks the content ready. Both optional
 * steps read the presenter store and dashboard presenter from the controller, and onContentReady
 * runs last in every case.
 */
package app.dashboard.async

import android.content.Context
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.OnboardingManager
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageController
import kotlinx.coroutines.CoroutineScope

class ShowOnboardingTooltipLambda(private val dashboard: DashboardPageController) {
    suspend fun run(scope: CoroutineScope) {
        val widgetPresenterStore = dashboard.widgetPresenterStore
        val curr = widgetPresenterStore.findEllipsizedPresenter()
        val dashboardPresenter = dashboard.dashboardPresenter
        if (curr != null) {
            val currentPage = curr.currentPage
            // The tooltip targets the view for the presenter's current page; if mViews has no
            // entry for that page, no tooltip appears.
            val currentWidget = curr.mViews[currentPage]
            if (currentWidget != null) {
                val instance = OnboardingManager.get()
                instance.showTextWidgetOverflownTooltip(
                    dashboardPresenter.context,
                    currentWidget,
                    dashboardPresenter.containerWidth
                )
            }
        }
        dashboardPresenter.context.apply {
            // Reads the app's default preferences file, named as the package name plus
            // "_preferences". The title setting defaults to false, so names stay hidden unless it
            // was set to true.
            val sp = this.getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
            val key = this.getString(R.string.key_widget_title_visible)
            val displayTitles = sp.getBoolean(key, false)
            if (displayTitles) for (presenter2 in widgetPresenterStore.presenters) presenter2.showWidgetName()
        }
        dashboardPresenter.onContentReady()
    }
}
