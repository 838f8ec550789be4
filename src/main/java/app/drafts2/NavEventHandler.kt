/*
 * Turns load results into navigation loader actions. handleAppEvent looks for the selected app in
 * an app list. handleLexEvent hands a loaded LexApp to the loader, may open its first item once,
 * and updates the tab bar. Both methods usually end by calling the loader's refreshComplete
 * callback with a count and the event's result.
 */
package app.drafts2

import app.cache.source.DataSource3
import app.config.AppConfig
import app.functions.ItemsFunction as SearchResultsValueSerializer
import app.di3.ComponentHolder
import app.events.TabBarStatusEventBuilder
import app.events.UpdateTabBarStatusEvent
import app.extensions.eventBus
import app.extensions.isLandingSuppressed
import app.lex.nav.DispatchingCallback
import app.log.AppLogger
import app.nav.model.NavMenuItemEntry
import app.outcome.Outcome
import app.dispatch3.MultiCallback as LoaderMessageTask
import com.salesforce.nitro.data.model.App
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.interfaces.NavMenuItem
import io.reactivex.android.schedulers.AndroidSchedulers

internal class NavEventHandler(val navLoader: LexNavLoader) {
    fun handleAppEvent(event: Outcome) {
        AppLogger.logDebug("App Event ${event.result.name}")
        val apps = event.data as List<App>?
        val app = apps?.firstOrNull { app -> app.selected }

        val selectedAppId = AppConfig.selectedAppId()

        // The app is saved only on first selection. If an app is selected and an id is already
        // stored, neither branch runs, so there is no refresh and no refreshComplete call.
        if (app != null && selectedAppId.isEmpty()) {
            AppConfig.setSelectedApp(app)
            navLoader.refresh(DataSource3.Automatic)
        } else if (app == null) {
            val message = ComponentHolder.getComponent().app().getString(R.string.no_apps_error)
            // The message task runs on the main thread, and any error from it goes to a handler
            // instead of the subscriber.
            io.reactivex.Completable.fromAction(LoaderMessageTask(5, navLoader, message))
                .onErrorComplete(DispatchingCallback(SearchResultsValueSerializer(27), 11))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
            ComponentHolder.getComponent().bus().post(UpdateTabBarStatusEvent(TabBarStatusEventBuilder().lexAppList))
            // With no selected app, the result reports zero items along with the event's result.
            navLoader.refreshComplete.invoke(RefreshResult(0, event.result))
        }
    }

    fun handleLexEvent(event: Outcome) {
        val list = event.data as LexApp?
        val value = event.result
        AppLogger.logDebug("Lex Event ${value.name}")
        list?.also { lexApp ->
            navLoader.loadNavMenu(lexApp, true)
            if (lexApp.items.isNotEmpty()) {
                // The stored flag makes the first-item jump one-shot. It is cleared right after
                // posting, so later events skip the jump until something sets the flag again.
                if (AppConfig.preferences().getBoolean("APP_LOAD_STAGE_CENTER", false) &&
                    !ComponentHolder.isLandingSuppressed()
                ) {
                    ComponentHolder.getComponent().bus().post(NavMenuItemEntry(lexApp.items[0] as NavMenuItem, null))
                    AppConfig.preferences().edit().putBoolean("APP_LOAD_STAGE_CENTER", false).apply()
                }
            }

            val bus = ComponentHolder.getComponent().bus()
            val builder = TabBarStatusEventBuilder()
            builder.lexAppList = lexApp.items
            bus.post(UpdateTabBarStatusEvent(builder.lexAppList))
        }
        // This runs whether or not data arrived; a null LexApp reports a count of 0.
        navLoader.refreshComplete.invoke(RefreshResult(list?.items?.size ?: 0, value))
    }
}
