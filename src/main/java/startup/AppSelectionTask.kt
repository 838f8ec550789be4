/*
 * Picks and records the current app at startup: run() loads the app list through the PrefetchPod
 * given as source, then stores a starting app when no community id is set, or else saves the
 * current app's header colour when none is stored. apply() instead treats source as a string for a
 * timing request.
 */
package startup

import app.apps.AppLabelProvider
import app.di3.ComponentBootstrap
import app.session.isLoggedIn
import com.salesforce.bootstrap.ResourceDownloaderImpl
import com.salesforce.nitro.data.model.App
import io.reactivex.functions.Action
import io.reactivex.functions.Function

class AppSelectionTask(source: Any, private val accountId: Long) : Action, Function<String, Any?> {
    private val source: Any

    init {
        this.source = source
    }

    /**
     * Swaps the argument order so a string source can come after the Long; such a task suits
     * apply(), not run().
     */
    constructor(accountId: Long, source: String) : this(source, accountId)

    override fun apply(t: String): Any? {
        return ResourceDownloaderImpl.timingObservable(accountId, source as String, t)
    }

    override fun run() {
        if (!ComponentBootstrap.isLoggedIn()) {
            return
        }

        // Blocks until the first emission; a source that is not a PrefetchPod fails the cast here.
        val events: List<App> = (source as PrefetchPod).task.automatic(accountId, null).blockingFirst()


        val currentAppId: String = AppLabelProvider.getCommunityId()
        if (currentAppId.isEmpty()) {
            // No app stored yet: use the selected app, or else the first one.
            var selectedApp: App? = null
            for (app in events) {
                if (app.selected) {
                    selectedApp = app
                    break
                }
            }
            // With an empty list, selectedApp stays null and null is passed on.
            if (selectedApp == null && events.isNotEmpty()) {
                selectedApp = events[0]
            }
            AppLabelProvider.setCommunityApp(selectedApp)
        } else {
            val currentApp: String = AppLabelProvider.getCurrentAppColor()
            if (currentApp.isEmpty()) {
                // Store the header color of the current app.
                var selectedApp: App? = null
                for (app in events) {
                    if (app.appId == currentAppId) {
                        selectedApp = app
                        break
                    }
                }
                // When no app matches the stored id, nothing is written, so the colour stays empty
                // and a later run searches again.
                if (null != selectedApp) {
                    val appColor = selectedApp.headerColor
                    AppLabelProvider.getPreferencesForProcess().edit().putString("CURRENT_APP_COLOR", appColor).apply()
                }
            }
        }
    }
}
