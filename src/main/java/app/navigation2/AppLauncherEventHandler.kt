/*
 * Handles an Outcome carrying apps for the launcher list by recording a page view with the
 * outcome's result and app count, then handing the apps to the view for layout. Mode 0 also resets
 * the current app before layout. A null data list logs a null count and lays nothing out.
 */
package app.navigation2

import app.applabel.AppLabelProvider
import app.outcome.Outcome

import com.salesforce.appnavigation.ui.recyclers.AppLauncherRecyclerView
import com.salesforce.nitro.data.model.App

internal class AppLauncherEventHandler(val view: AppLauncherRecyclerView, val mode: Int) :
        Function1<Outcome, Unit> {

    override fun invoke(event: Outcome): Unit {
        when (mode) {
            0 -> {
                AppLauncherRecyclerView.trackPageView(event.result, (event.data as List<App>?)?.size)
                (event.data as List<App>?)?.let {
                    // when the stored app is not listed, fall back to the selected app, then to the first one
                    if (it.find { app -> app.appId == AppLabelProvider.appId } == null) {
                        val selected = it.find { app -> app.selected }
                        // For example, with apps A (unselected) and B (selected) and a stored id
                        // matching neither, B becomes current; with none selected, A becomes
                        // current; with an empty list, it becomes null.
                        AppLabelProvider.currentApp = if (selected == null && it.size > 0) it.get(0) else selected
                    }
                    view.layoutApps(it)
                }
            }
            else -> {
                AppLauncherRecyclerView.trackPageView(event.result, (event.data as List<App>?)?.size)
                (event.data as List<App>?)?.let { view.layoutApps(it) }
            }
        }
    }
}
