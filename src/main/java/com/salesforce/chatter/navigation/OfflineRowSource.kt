/*
 * Runs one of two navigation jobs chosen by caseId, and caseId also fixes what type target must
 * be. Case 0 opens the briefcase plugin screen; any other value refreshes a provider's cached map
 * of navigation items. The cast throws ClassCastException if target does not match the case.
 */
package com.salesforce.chatter.navigation

import android.net.Uri
import app.pod.CachePod
import com.salesforce.android.tabstack.EventTabStackPushFragment
import io.reactivex.functions.Action
import app.logging4.SfdcLogger
import nav.NavigationRequest
import app.data.source.AppSearchParameters
import com.salesforce.nitro.interfaces.NavMenuItem

class OfflineRowSource(private val target: Any, private val caseId: Int) : Action {
    override fun run() {
        when(caseId) {
            0 -> {
                target as NavMenuNavigationPlan
                Uri.parse("s1://briefcase/plugin")
                    .apply {
                        val navRequest = NavigationRequest(this)
                        // When the plugin center returns no destination, nothing is pushed;
                        // otherwise the fragment goes onto the tab stack through the event bus.
                        target.pluginCenter.destinationFragment(navRequest)?.let { fragBuilder ->
                            target.eventBus.post(EventTabStackPushFragment.builderFor(fragBuilder.fragment).build())
                        }
                    }
            }
            else -> {
                target as NavigationItemProvider
                // A new map is filled and replaces the old one once the fetch is done, so items from
                // an earlier fetch do not linger and callers read the earlier items meanwhile.
                val items = HashMap<String, NavMenuItem>()
                // Items without an apiName are skipped, and a later item with the same apiName
                // replaces an earlier one.
                val source = target.lexItemsSource
                if (SfdcLogger.verbose) {
                    val timestamp = System.currentTimeMillis()
                    // blockingFirst holds the calling thread until the source emits, so this case
                    // waits for the whole fetch.
                    source.fetchIfExpired(
                        CachePod.CACHE_TIMEOUT_MILLIS,
                        AppSearchParameters("", false))
                        .blockingFirst()
                        .forEach { item ->
                            item.apiName?.let { items[it] = item }
                        }
                    // Elapsed wall-clock time in ms, logged only in verbose mode.
                    val time = System.currentTimeMillis() - timestamp
                    SfdcLogger.logDebugIfVerbose("${SfdcLogger.tag} [{$time} ms] navadapter update")
                } else {
                    source.fetchIfExpired(
                        CachePod.CACHE_TIMEOUT_MILLIS,
                        AppSearchParameters("", false))
                        .blockingFirst()
                        .forEach { item ->
                            item.apiName?.let { items[it] = item }
                        }
                }
                target.lexCached = items
            }
        }
    }
}
