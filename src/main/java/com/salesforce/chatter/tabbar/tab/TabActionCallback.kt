/*
 * Serves as both an RxJava Function and an RxJava Consumer, with owner and extra cast without
 * checks to the types each path needs. apply toggles a favorite for a TopToolbarController: a
 * present OptionalResult removes that FavoriteModel by id, an empty one adds a favorite built from
 * title and extra, and either way the input is returned. accept with kind 1 takes an error and
 * adds the favorite the same way. Any other kind takes a LexApp for a MainTabBarController: it
 * rebuilds the tabs, caches router state, syncs the selection, and may show a one-time tooltip or
 * promotion page.
 */
package com.salesforce.chatter.tabbar.tab

import app.model.FavoriteModel
import com.salesforce.chatter.settings.debug.PluginsHolder
import app.listdata.ContactsPrefs
import com.salesforce.chatter.activity.router.RouteArgs
import com.salesforce.chatter.favorites.FavoriteUtil
import com.salesforce.chatter.launchplan.MultiCallbackHandler
import com.salesforce.nitro.data.model.LexApp
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import navigation5.AppLabelProvider
import optional.OptionalResult
import pagereference.PageReference2
import pagereference.PageReferenceFactory
import navigation3.PluginNavigator
import startup.RouterPod

class TabActionCallback(private val owner: Any, private val title: String, private val extra: Any?, private val kind: Int) : Function<Any?, Any?>, Consumer<Any?> {
    override fun accept(it: Any?) {
        when (kind) {
            1 -> {
                val throwable = it as Throwable
                val viewModel = owner as TopToolbarController
                val appName = title
                val appType = extra as String
                val repository = viewModel.favoritesRepository
                // Same add as the empty branch of apply, with FavoriteChangeConsumer codes 0 for
                // error and 1 for success.
                val favoriteSingle = FavoriteUtil.addFavoriteSingle(repository, appName, appType)
                favoriteSingle.doOnError(FavoriteChangeConsumer(viewModel, 0))
                    .subscribe(FavoriteChangeConsumer(viewModel, 1), MultiCallbackHandler(27))
            }

            else -> {
                // A null app gives null items, which are passed to updateTabs as they are.
                val app = it as LexApp?
                val controller = owner as MainTabBarController
                val items = app?.items
                val persistedMode = controller.featureManager.isPlatformNavEnabled()
                controller.tabBarView!!.updateTabs(title, items, persistedMode)
                // The router state is cached before the selected tab is synced.
                RouterPod.enabled = true
                // If extra is not a RouteArgs, this cast throws after the tabs have already been
                // updated and RouterPod.enabled has already been set.
                val routerState = extra as RouteArgs
                RouterPod.cachedRouterState = routerState
                controller.syncSelectedTab()
                // The tooltip shows once, and only if it has not been shown yet, the should-show
                // preference is true, the defaultLightningApp234Plus flag is on and copilot is
                // off. The shown flag is then saved so later calls skip it.
                if (!AppLabelProvider.getTooltipPreferences().getBoolean("IS_DEFAULT_LIGHTNING_TOOL_TIP_SHOWN", false) && AppLabelProvider.getTooltipPreferences().getBoolean("SHOULD_SHOW_DEFAULT_LIGHTNING_TOOLTIP", false) && controller.featureManager.flagService.value("defaultLightningApp234Plus") && !controller.featureManager.isCopilotEnabled()) {
                    controller.onboardingManager.showTooltip("tooltip_tabbar")
                    AppLabelProvider.getTooltipPreferences().edit().putBoolean("IS_DEFAULT_LIGHTNING_TOOL_TIP_SHOWN", java.lang.Boolean.valueOf(true)).apply()
                }
                // attempt to show Easy Contacts promotional screen if eligible
                val piHolder = PluginsHolder.instance
                val appContext = controller.activity.applicationContext
                val lorroRelFeedbackEligibilityManager = controller.featureManager
                val contactsPrefs = ContactsPrefs(appContext)
                // The promotion needs lorroRel enabled, the screen preference false, and the
                // draleZo flag on. A missing prefs object counts as false.
                if (lorroRelFeedbackEligibilityManager.isLorroRelEnabled()) {
                    val isLorroRelScreenOne = contactsPrefs.getPrefs()?.getBoolean(ContactsPrefs.SCREEN_PREF_KEY, false) ?: false
                    if (!isLorroRelScreenOne && lorroRelFeedbackEligibilityManager.flagService.value("draleZo")) {
                        val isDraleZoShown = AppLabelProvider.getUserPreferences().getBoolean("FEATURE_PROMOTION_PANEL_SHOWN", false)
                        if (!isDraleZoShown) {
                            val pageReference = PageReferenceFactory.fromJson(
                                PageReference2.companion,
                                """
                {
                    "type": "native__draleZo",
                    "attributes": {
                        "id": "easy_contacts_promotion.json"
                    }
                }"""
                            )
                            pageReference?.let { page: PageReference2 ->
                                (PluginsHolder.pluginsManager?.navigation as PluginNavigator?)?.goto(page)
                            }
                            // This flag is saved even when parsing yields null or no
                            // PluginNavigator is available, so the page is never retried.
                            AppLabelProvider.getUserPreferences().edit().putBoolean("FEATURE_PROMOTION_PANEL_SHOWN", true).apply()
                        }
                    }
                }
            }
        }
    }
    override fun apply(it: Any): Any {
        val item = it as OptionalResult<*>
        val viewModel = owner as TopToolbarController
        // A present value removes that favorite by id, with codes 2 for error and 3 for success.
        // An empty value adds one from title and extra, with codes 0 and 1.
        if (item.isPresent()) {
            val item1 = item.get() as FavoriteModel
            val removeSingle = FavoriteUtil.removeFavoriteSingle(viewModel.favoritesRepository, item1.id)
            removeSingle.doOnError(FavoriteChangeConsumer(viewModel, 2))
                .subscribe(FavoriteChangeConsumer(viewModel, 3), MultiCallbackHandler(29))
        } else {
            val title = title
            val lightningAppType = extra as String
            val addSingle = FavoriteUtil.addFavoriteSingle(viewModel.favoritesRepository, title, lightningAppType)
            addSingle.doOnError(FavoriteChangeConsumer(viewModel, 0))
                .subscribe(FavoriteChangeConsumer(viewModel, 1), MultiCallbackHandler(27))
        }
        // The input is returned unchanged, so the stream downstream still receives the
        // OptionalResult.
        return item
    }
}
