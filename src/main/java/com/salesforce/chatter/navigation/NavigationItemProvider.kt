/*
 * Chooses between the LEX source and the other mode's source with LexModeChecks.isLexEnabled, each
 * mode with its own lateinit map. The first call in a mode blocks on its data source to fill that
 * map, and items without an API name are skipped. Later LEX calls return the stored map at once
 * after starting NavItemsRefreshTask on the io scheduler. Later calls in the other mode block
 * again and rebuild slCached through cacheSection.
 */
package com.salesforce.chatter.navigation

import di.CoreComponents
import com.salesforce.contentproviders.NavigationProvider
import com.salesforce.nitro.data.model.BaseNavMenuItem
import com.salesforce.nitro.data.model.NavMenuSection
import com.salesforce.nitro.interfaces.NavMenuItem
import java.util.HashMap
import lexmode.LexModeChecks
import navigation4.NavigationDataSource
import app.nav.NavItemsDataSource
import com.salesforce.chatter.navigation.OfflineRowSource as NavItemsRefreshTask
import app.pod.CachePod
import app.logging4.SfdcLogger
import app.data.source.AppSearchParameters

/**
 * Provides the navigation items flattened into maps keyed by API name, cached separately
 * for LEX and for the other navigation mode.
 */
class NavigationItemProvider: NavigationProvider {

    /**
     * Whether this is initialized decides, for LEX, between a blocking first fetch and an
     * immediate return.
     */
    lateinit var lexCached: HashMap<String, NavMenuItem>
    /**
     * After the first fill, every call in the other mode replaces this with an empty map and
     * refills it through cacheSection.
     */
    lateinit var slCached: HashMap<String, BaseNavMenuItem>

    /**
     * Both sources are created with shouldPublish false when the provider is constructed, before
     * any fetch.
     */
    val lexItemsSource = NavItemsDataSource().apply {
        shouldPublish = false
    }
    val slItemsSource = NavigationDataSource().apply {
        shouldPublish = false
    }

    override fun flattenedNavigationItems(): HashMap<String, out NavMenuItem> {
        val isCommunity = LexModeChecks.isLexEnabled(CoreComponents)
        // The other mode reads from slItemsSource, and LEX reads from lexItemsSource.
        val dataSource = slItemsSource

        if (isCommunity) {
            val cached = HashMap<String, NavMenuItem>()
            if (!::lexCached.isInitialized) {
                // blockingFirst holds the calling thread until the first emission arrives, and the
                // search is made with empty text.
                lexItemsSource.fetchIfExpired(CachePod.CACHE_TIMEOUT_MILLIS, AppSearchParameters("", false)).blockingFirst()
                        .forEach {
                            val apiName = it.apiName
                            if (apiName != null) {
                                // With duplicate API names, the later item overwrites the earlier
                                // one.
                                cached[apiName] = it
                            }
                        }

                lexCached = cached
                return cached
            }
            // Refresh the LEX items in the background and answer from the cache meanwhile
            io.reactivex.Completable.fromAction(NavItemsRefreshTask(this, 1))
                    .onErrorComplete(io.reactivex.internal.functions.Functions.alwaysTrue())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe()

            return lexCached
        } else {
            // Every section's items go into one map, so an API name found in two sections keeps
            // the item from the later section.
            val cached = HashMap<String, BaseNavMenuItem>()
            if (!::slCached.isInitialized) {
                (dataSource.automatic(CachePod.CACHE_TIMEOUT_MILLIS, null).blockingFirst() as List<NavMenuSection>)
                        .forEach {
                            it.items.forEach {
                                val apiName = it.apiName
                                if (apiName != null) {
                                    cached[apiName] = it
                                }
                            }
                        }

                    slCached = cached
                    return cached
            } else {
                // Both branches rebuild in the same way; the verbose one also measures the rebuild
                // and logs the elapsed milliseconds.
                if (SfdcLogger.verbose) {
                    val startTime = System.currentTimeMillis()
                    // Because the field is emptied before the blocking fetch, it holds an empty
                    // map while the fetch runs and stays empty if the fetch throws.
                    slCached = hashMapOf()
                    (dataSource.automatic(CachePod.CACHE_TIMEOUT_MILLIS, null).blockingFirst() as List<NavMenuSection>)
                            .forEach {
                                cacheSection(it)
                            }

                    val elapsed = System.currentTimeMillis() - startTime
                    SfdcLogger.logVerbose(SfdcLogger.tag + " [{" + elapsed + "} ms] navadapter update")
                } else {
                    slCached = hashMapOf()
                    (dataSource.automatic(CachePod.CACHE_TIMEOUT_MILLIS, null).blockingFirst() as List<NavMenuSection>)
                            .forEach {
                                cacheSection(it)
                            }

                }

                return slCached
            }
        }
    }

    /**
     * Writes straight into slCached, so slCached must be assigned before this runs; a repeated API
     * name overwrites the earlier item.
     */
    private fun cacheSection(section: NavMenuSection) {
        section.items.forEach {
            val apiName = it.apiName
            if (apiName != null) {
                slCached[apiName] = it
            }
        }
    }
}
