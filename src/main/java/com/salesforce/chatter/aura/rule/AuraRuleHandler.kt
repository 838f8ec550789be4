/*
 * Bundles many small RxJava and stream callbacks into one class: the integer useCase chosen at
 * construction picks which branch runs inside each of run, accept, apply and test. An instance is
 * passed wherever that interface's behaviour for that number is wanted. Most branches log a
 * throwable or a result. The filter branches check an item's apiName, and the
 * ADD_MOBILE_HOME_IN_NAV_MENU_ITEMS run branch rewrites the selected app's navigation items on the
 * server. The object keeps no state beyond useCase.
 */
package com.salesforce.chatter.aura.rule

import app.analytics4.LightningEventLogger
import android.os.Handler
import app.cache4.CacheDefaults
import com.annimon.stream.function.Predicate
import com.salesforce.aura.rules.AuraCallable
import com.salesforce.chatter.favorites.FavoriteEntityMatcher
import com.salesforce.chatter.favorites.FavoriteFragment
import com.salesforce.chatter.favorites.FavoriteItemClickHandlers
import com.salesforce.chatter.favorites.FavoriteTabBarFragment
import com.salesforce.chatter.favorites.FavoriteUtil
import com.salesforce.chatter.feedsdk.data.FeedEventHandler
import com.salesforce.nitro.data.model.BaseLexAppItem
import com.salesforce.nitro.data.model.BaseNavMenuItem
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.LexAppItem
import com.salesforce.nitro.data.model.PageAppItem
import com.salesforce.util.JsonAttributes
import filters.ItemFilter
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.CancellationException
import java.util.logging.Level
import app.launch.LaunchableUtils
import app.launch.NavItemsApi
import app.lex.nav.AppRequest
import app.lex.nav.MobileHomeItems
import app.log.AppLogger
import app.model.FavoriteModel
import applabel.AppLabelProvider
import navigation5.ListMapper as NavItemConverter
import navigation5.DataTransform as NavItemMerger
import app.di5.RestComponentProvider
import analytics2.AnalyticsTracker
import app.cache.source.DataSource3 as FetchPolicy
import tasks.DelayedTask
import app.text2.StringHelper

/**
 * Shared implementation of several callback interfaces; the behaviour of each callback is selected by [useCase].
 *
 * @property useCase number selecting which implementation is used
 */
class AuraRuleHandler(@JvmField val useCase: Int) :
        Consumer<Any>, Action, Function<Any, Any>, Predicate<Any>, io.reactivex.functions.Predicate<Any> {

    /**
     * Always selects ADD_MOBILE_HOME_IN_NAV_MENU_ITEMS (19), so run() on such an instance performs
     * the navigation item update.
     */
    constructor(utils: LaunchableUtils) : this(19)

    /**
     * Names for some useCase values; other branches below match bare numbers, and a value with no
     * branch of its own falls into each method's else branch.
     */
    companion object {
        const val LOG_ON_CONSUME_EXCEPTION = 0
        const val LOG_ON_CONSUME_SUCCESS = 1
        const val LOG_ON_CONSUME_EXCEPTION_NASTY_SEVERE = 2
        const val LOG_ON_CONSUME_EXCEPTION_SEVERE = 3
        const val LOG_ON_CONSUME_EXCEPTION_SEVERE_NO_ACTION = 4
        const val KILL_PROCESS_ON_RUN = 5
        const val MARK_FAVORITE_SUCCESS = 9
        const val MARK_FAVORITE_FAIL = 10
        const val CHECK_VALID_APP_ITEM = 24
        const val CHECK_VALID_NAV_MENU_ITEM = 25
        const val ADD_MOBILE_HOME_IN_NAV_MENU_ITEMS = 19
    }

    private fun noOp() {}

    /**
     * Action entry point: useCase 20 does nothing, and any value without its own branch here,
     * including the numbers meant for the Consumer and Predicate methods, schedules the delayed
     * task.
     */
    override fun run() {
        when (useCase) {
            LOG_ON_CONSUME_SUCCESS -> AuraCallable.logger.logp(Level.INFO, NavigateUrlRule::class.java.name, "launchObjectHome", "Launched object home")
            // Kills the current process at once, so nothing the caller does after run() can be
            // relied on to execute.
            KILL_PROCESS_ON_RUN -> android.os.Process.killProcess(android.os.Process.myPid())
            ADD_MOBILE_HOME_IN_NAV_MENU_ITEMS -> {
                val eventLogger = AnalyticsTracker.getInstance()
                val instrumentationName = AppLabelProvider.appName()
                val attributes = JsonAttributes.itemListJson(instrumentationName, null)
                LightningEventLogger.defaultPageJson()
                eventLogger.logEvent("AddMobileHomeInNavItems", "performance", attributes)
                // Stops before any network work when no app is selected; the analytics event above
                // has already been logged by then.
                val appId = AppLabelProvider.getSelectedAppId() ?: return
                val newItem: LexAppItem = MobileHomeItems.create()
                val rest = RestComponentProvider.getRestComponent().rest()
                // blockingFirst holds the calling thread until the server emits the app; the final
                // updateApp call blocks the same way, so the caller waits for both round trips.
                val app = NavItemsApi.fetchApp(rest, appId).blockingFirst() as LexApp
                val serverItems = NavItemConverter.toItems(app)
                // Reads the same app through the network cache with the Cache policy, so the merge
                // combines the server copy with the locally cached copy.
                val cachedItems = NavItemConverter.toItems(CacheDefaults.networkCache.fetch(AppRequest(appId), FetchPolicy.Cache) as LexApp)
                // Removes cached items matched by ItemFilter(29) before the merge, so only the
                // remaining cached items can reach the server update.
                cachedItems.removeAll(ItemFilter(29))
                val mergedItems = NavItemConverter.toAppItems(NavItemMerger.merge(serverItems, cachedItems))
                // The new mobile home item goes first, at index 0, ahead of every merged item;
                // then the whole list is sent back with updateApp.
                mergedItems.add(0, newItem)
                NavItemsApi.updateApp(rest, appId, mergedItems).blockingFirst()
            }
            20 -> {
            }
            else -> {
                // Handler() binds to the calling thread's Looper, so this branch needs a thread
                // with a Looper; the task runs on that thread 3000 ms later.
                Handler().postDelayed(DelayedTask(4), 3000L)
            }
        }

    }

    /**
     * Consumer entry point: most branches cast t to Throwable, so another type passed to them
     * throws ClassCastException; MARK_FAVORITE_SUCCESS instead expects a FavoriteModel.
     */
    override fun accept(t: Any) {
        when (useCase) {
            LOG_ON_CONSUME_EXCEPTION ->
                (t as Throwable).let { AppLogger.logError("Could not navigate object home") }
            LOG_ON_CONSUME_EXCEPTION_NASTY_SEVERE ->
                (t as Throwable).let {
                    AuraCallable.logger.logp(Level.SEVERE, NavigateUrlRule::class.java.name, "launchObjectHome", "Could not launch object home", it)
                }
            LOG_ON_CONSUME_EXCEPTION_SEVERE ->
                (t as Throwable).let {
                    AuraCallable.logger.logp(Level.SEVERE, "B", "call", "Could not sync offline drafts", it)
                }
            LOG_ON_CONSUME_EXCEPTION_SEVERE_NO_ACTION ->
                AuraCallable.logger.logp(Level.SEVERE, "D", "call", "Offline drafts could not be synced", t as Throwable)
            7 -> FavoriteFragment.logRefreshError(t as Throwable)
            MARK_FAVORITE_SUCCESS -> FavoriteItemClickHandlers.logMarkFavoriteSuccess(t as FavoriteModel)
            MARK_FAVORITE_FAIL -> FavoriteItemClickHandlers.logMarkFavoriteFailure(t as Throwable)
            11 -> FavoriteTabBarFragment.onRefreshFailed(t as Throwable)
            12 -> FavoriteUtil.onFavoritesError(t as Throwable)
            13 -> AppLogger.logError("Get Stream from DB failed: " + (t as Throwable).message)
            14 -> AppLogger.logErrorWithCause("Could not get updated streams list", t as Throwable)
            15 -> AppLogger.logError("Get Stream from DB failed: " + (t as Throwable).message)
            16 -> {
                AppLogger.logErrorWithCause("Could not handle repository file", t as Throwable)
                // After logging, clears the pending file callback held by FeedEventHandler.
                FeedEventHandler.pendingFileCallback = null
            }
            17 -> AppLogger.logErrorWithCause("Error to open file", t as Throwable)
            18 -> {
                val e = t as Throwable
                // A CancellationException is not logged; any other failure is.
                if (e !is CancellationException) {
                    AppLogger.logErrorWithCause("Could not show file chooser", e)
                }
            }
            21 -> AppLogger.logErrorWithCause("Could not perform cache action", t as Throwable)
            else -> AppLogger.logWarningWithCause("Could not display image", t as Throwable)
        }
    }

    /**
     * Function entry point: t is cast to Throwable before the branch choice, so every useCase
     * needs a Throwable input; the else branch logs it and maps the error to true.
     */
    override fun apply(t: Any): Any {
        val e = t as Throwable
        return when (useCase) {
            8 -> FavoriteFragment.emptyFavoritesOnError(e)
            else -> {
                AppLogger.logErrorWithCause("Could not determine offline preferences", e)
                true
            }
        }
    }

    /**
     * Predicate entry point for both predicate interfaces: 6, 24 and 25 filter items, while every
     * other value logs t as a Throwable and returns true.
     */
    override fun test(t: Any): Boolean =
        when (useCase) {
            6 -> FavoriteEntityMatcher.hasApiName(t as PageAppItem)
            // An item passes only when StringHelper.isEmpty reports its apiName as not empty.
            CHECK_VALID_APP_ITEM -> !StringHelper.isEmpty((t as BaseLexAppItem).apiName)
            CHECK_VALID_NAV_MENU_ITEM -> !StringHelper.isEmpty((t as BaseNavMenuItem).apiName)
            27 -> {
                AppLogger.logErrorWithCause("Current user was not ready", t as Throwable)
                true
            }
            28 -> {
                AppLogger.logErrorWithCause("Current user was not ready", t as Throwable)
                true
            }
            else -> {
                AppLogger.logErrorWithCause("Could not toast", t as Throwable)
                true
            }
        }
}
