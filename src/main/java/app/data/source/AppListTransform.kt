/*
 * Post-processes a loaded app list in one of two modes, and the constructor called fixes the mode.
 * Network mode publishes the list and records the tooltip and count preferences. It adds synthetic
 * apps when the list is empty and writes the result to the repository cache. Cached mode resets
 * logos for synthetic and sales-cloud entries and publishes the list as cached without writing it
 * back. Both modes clear older cached entries first when refresh is set.
 */
package app.data.source

import app.prefs.AppLabelProvider
import app.events.DataListResult
import app.outcome.CacheMode
import com.salesforce.nitro.data.model.App

class AppListTransform private constructor( val kind: Int, val refresh : Boolean, val repository: AppsSource) : Function1<MutableList<App>, MutableList<App>?>{

    /**
     * Argument order (repository, refresh) selects network mode, kind 0.
     */
    constructor(repository: AppsSource, refresh: Boolean) : this(0, refresh, repository)

    /**
     * Argument order (refresh, repository) selects cached mode, kind 1.
     */
    constructor(refresh: Boolean, repository: AppsSource) : this(1, refresh, repository)

    override fun invoke(p1: MutableList<App>): MutableList<App>? {
        when (kind) {
            0 -> {
                // Publishes before any synthetic apps are added, so subscribers see the raw
                // network list.
                repository.publish(DataListResult(CacheMode.Network, p1))
                if (refresh) {
                    AppsSource.removeCached(p1.size, false)
                }
                // once we show apps from network we will show the tooltip
                AppLabelProvider.tooltipPreferences().edit().putBoolean("SHOULD_SHOW_DEFAULT_LIGHTNING_TOOLTIP", true).apply()
                // if no apps are returned, insert the synthetic app
                if (p1.isEmpty()) {
                    // An empty response turns the tooltip flag back off, and the synthetic apps
                    // are added, so the stored count and cache include them.
                    AppLabelProvider.tooltipPreferences().edit()
                        .putBoolean("SHOULD_SHOW_DEFAULT_LIGHTNING_TOOLTIP", false)
                        .apply()
                    AppListConverter.insertSyntheticApp(p1)
                }
                // keep track of the size of the list
                val sizeOfList = p1.size
                // Counted after synthetic insertion, so an empty response can still store a
                // non-zero count.
                AppLabelProvider.appPreferences().edit().putInt("appPrefHelperCount", sizeOfList).apply()
                repository.toCache(p1)
                return p1
            }
            else -> {
                if (refresh) {
                    AppsSource.removeCached(p1.size, true)
                }
                // reset the logo of the synthetic and sales cloud apps
                p1.filter { a ->
                    "SYNTHETIC_APP_ID" == a.appId || "SALES_CLOUD_APP_ID" == a.appId
                }.onEach { a ->
                    AppListConverter.setDefaultLogo(a)
                }
                // Logos are reset before publishing, so subscribers get res-based logos for those
                // two ids.
                repository.publish(DataListResult(CacheMode.Cached, p1))
                return p1
            }
        }


    }


}
