/*
 * Builds navigation sections from a list of menu items, or, in its other mode, only reloads
 * calendar events. Each public constructor fixes a kind code: the loader constructor uses 1 and
 * the calendar constructor uses 0. invoke casts target, source and extra back to that mode's
 * types. In menu mode it pads an empty list with an error row and rebuilds the app, prompt and
 * footer sections when needed, then passes the items to the loader's nav section. It writes
 * currentApp, navSection, promptSection and promptRow on the shared loader.
 */
package app.navigation4

import android.content.Context
import app.actions2.CalendarEventParameters
import app.actions2.CalendarEventRepository
import app.cache4.AppLauncherContext
import app.di3.ComponentBootstrap
import app.drafts2.LexNavLoader
import app.log.AppLogger
import app.navigation.labels.AppLabelProvider
import app.navigation.labels.NavItemFactory
import app.navigation.menu.DividerItem
import app.navigation.menu.LexAppMenuItem
import app.navigation.menu.LexAppItemRow as LexAppRow
import app.navigation.menu.NavSectionItem as NavItemPromptRow
import app.navigation.menu.PanelType as NavItemPromptType
import app.navigation.menu.LexAppRow as NavSectionItem
import app.text2.SfId
import analytics2.AnalyticsTracker
import com.salesforce.monthlycalendar.viewmodel.CalendarEventsViewModel
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.LexAppItem
import com.salesforce.util.BuildInfo

class NavSectionBuilder private constructor(
    private val kind: Int,
    private val target: Any,
    private val source: Any,
    private val viewOnly: Boolean,
    private val extra: Any) : (List<*>) -> Unit {

    /**
     * Menu mode: source is the Context for strings and extra is the app to show; viewOnly here
     * forces a rebuild.
     */
    constructor(loader: LexNavLoader,
                context: Context,
                viewOnly: Boolean,
                newApp: LexApp): this(
        1,
        loader,
        context,
        viewOnly,
        newApp
    )

    /**
     * Calendar mode: the item list passed to invoke is ignored, and viewOnly here suppresses the
     * reload.
     */
    constructor(viewOnly: Boolean,
                viewModel: CalendarEventsViewModel,
                parameters: CalendarEventParameters,
                repository: CalendarEventRepository): this(
        0,
        viewModel,
        parameters,
        viewOnly,
        repository
    )

    override fun invoke(items: List<*>) {
        when (kind) {
            // Any kind other than 0 takes the menu branch, which matters only if a new constructor
            // adds a code.
            0 -> {
                if (!viewOnly) {
                    (target as CalendarEventsViewModel).loadEvents(
                        source as CalendarEventParameters,
                        true,
                        extra as CalendarEventRepository,
                        true
                    )
                }
            }
            else -> {
                // The caller must pass a mutable list, since the error row is appended to it in
                // place and later rows get their isBottomItem flag changed.
                @Suppress("UNCHECKED_CAST")
                val navItems = items as MutableList<LexAppMenuItem>
                val loader = target as LexNavLoader

                // Add an error item if there are no items
                if (navItems.isEmpty()) {
                    val errorParams = LexAppItem().apply {
                        itemType = "errorLexNavItem"
                    }

                    navItems.add(
                        LexAppMenuItem(
                            errorParams,
                            (source as Context).getString(R.string.common_dialog_error_message)
                        )
                    )
                }

                // Determine if mobile home is shown
                var mobileHomeInNavItems = false
                // Stops at the first item whose standardType starts with MobileHome; a null
                // standardType counts as no match.
                for (item in navItems) {
                    val standardItem = item.item
                    if (standardItem.standardType?.startsWith("MobileHome") == true) {
                        mobileHomeInNavItems = true
                        break
                    }
                }

                val newApp = extra as LexApp
                // Rebuild the sections unless this is the current app and no draft label update is pending
                if (viewOnly || newApp.appId != loader.currentApp.appId || AppLabelProvider.preferences().getBoolean("UPDATE_DRAFT_LABEL",
                        false)) {

                    loader.adapter.c()
                    val adapter = loader.adapter
                    // Captured after padding, so an empty input counts as 1 item and therefore
                    // disables editing below.
                    val itemCount = navItems.size
                    val hasMobileHome = mobileHomeInNavItems
                    // Set only after the comparison above, so a second call for the same app skips
                    // the rebuild unless viewOnly or the draft-label preference forces it.
                    loader.currentApp = newApp
                    val appContext = ComponentBootstrap.component.app()

                    // Header item of the app launcher
                    val appItem = LexAppItem().apply {
                        itemType = "AppLauncher"
                        label = newApp.label
                        id = newApp.appId
                        color = newApp.headerColor
                        iconUrl = newApp.logoUrl
                    }

                    val sections = ArrayList<com.xwray.groupie.m_2>()
                    // A fresh nav section replaces the loader's old one, and the items are added
                    // to it at the end of invoke.
                    loader.navSection = com.xwray.groupie.m_2()
                    val appSection = com.xwray.groupie.m_2()
                    loader.promptSection = appSection
                    appSection.h(LexAppRow(appItem, appContext.getString(R.string.multi_callback_app_name), R.drawable.multi_callback_lex_app_item_row, R.id.multi_callback_view, true))
                    if (ComponentBootstrap.component.org().hasAccessToInternalOrg()) {
                        val internalOrgLabel = appContext.getString(R.string.multi_callback_introduction_title)
                        appSection.h(NavItemFactory.internalOrgRow(internalOrgLabel))
                    }
                    val currentUserAccount = ComponentBootstrap.component.user().currentUserAccount
                    // The offline row needs both a valid org id on the current account and offline
                    // support; a null account fails the id check.
                    if (SfId.isValid(currentUserAccount?.orgId)
                        && ComponentBootstrap.component.org().isOfflineEnabled()) {
                        val offlineLabel = appContext.getString(R.string.nav_section_builder_offline_label)
                        val offlineItem = LexAppItem().apply {
                            id = "offlineRow"
                            label = offlineLabel
                            itemType = "offlineRow"
                        }
                        appSection.h(LexAppRow(offlineItem, offlineItem.label, R.drawable.nav_section_builder_lex_app_row))
                    }
                    appSection.h(DividerItem())

                    // Editing is offered only for regular apps with more than one item
                    val appId = newApp.appId
                    val navPersonalizationDisabled = newApp.isNavPersonalizationDisabled
                    val userNavItemsEnabled = loader.orgSettings.isUserNavItemsEnabled()
                    val featureManager = loader.featureManager
                    // Example: app id "A1" with the navigationEdit flag on, personalization
                    // allowed, user nav items enabled and 2 items gives true. The same app with 1
                    // item, or with a null or empty id, gives false.
                    val editEnabled = if (!appId.isNullOrEmpty()) {
                        "SYNTHETIC_APP_ID" != appId && "OFFLINE_APP_ID" != appId
                            && "SALES_CLOUD_APP_ID" != appId && featureManager.flags.value("navigationEdit")
                            && !navPersonalizationDisabled && userNavItemsEnabled && itemCount > 1
                    } else {
                        false
                    }
                    val brandingProvider = loader.branding
                    appSection.h(NavSectionItem(appItem, featureManager, editEnabled, brandingProvider))
                    val tracker = AnalyticsTracker.getInstance()
                    // currentApp is newApp at this point. Since the prompt also needs editEnabled,
                    // which requires a non-empty id, this check cannot add a case.
                    if (loader.currentApp.appId != null) {
                        val currentAppId = loader.currentApp.appId!!
                        val promptContext = ComponentBootstrap.component.app()
                        val account = ComponentBootstrap.component.user().currentUserAccount
                        val sharedPreferences = promptContext?.getSharedPreferences("com.salesforce.mobilehome.prompt", 0)
                        // The dismissal key joins the app id and the user id; with no account,
                        // string concatenation appends the text null.
                        val promptDismissed = sharedPreferences?.getBoolean("mobilehome_prompt_" + currentAppId
                            + account?.userId, false) ?: false
                        // The mobile home prompt appears only when the horizon view flag is off,
                        // the prompt flag is on, editing is allowed, no MobileHome item is in the
                        // list and the user has not dismissed it.
                        if (!ComponentBootstrap.component.feature().flags.value("horizonOneMobileHomeView")
                            && ComponentBootstrap.component.feature().flags.value("MobileHomePrompt")
                            && editEnabled && !hasMobileHome && !promptDismissed) {
                            val prompt = NavItemPromptRow(
                                NavItemPromptType.MOBILE_HOME,
                                loader::dismissPrompt,
                                featureManager,
                                brandingProvider
                            )
                            // Kept on the loader so that its dismissPrompt callback, passed above,
                            // can reach the row.
                            loader.promptRow = prompt
                            appSection.h(prompt)
                            // The interaction is logged each time the prompt row is built, and
                            // only when a tracker instance exists.
                            if (tracker != null) {
                                val attributes = AppLauncherContext.buildErrorContext("MobileHomeEndUserPromptInteractions")
                                tracker.logInteraction("user", "click", "mobilehome-end-user-prompt", "mobilehome", attributes,
                                    "native:mobilehome", AppLauncherContext.buildAppContext(AppLabelProvider.analyticsSource(), null))
                            }
                        }
                    }
                    // Final order is app section, then nav section, then a footer holding one
                    // divider.
                    sections.add(appSection)
                    sections.add(loader.navSection)
                    val footerSection = com.xwray.groupie.m_2()
                    footerSection.h(DividerItem())
                    sections.add(footerSection)
                    adapter.b(sections)
                }

                // Mark the last item as the bottom row in debug and test builds
                try {
                    // Only an IllegalStateException from this block is caught; it is logged and
                    // the items are still handed on below.
                    val buildType = ComponentBootstrap.component.buildType()

                    // In other build types, each item's isBottomItem stays as it was.
                    if (BuildInfo.getBuildType(buildType.value) == "debug" || BuildInfo.getBuildType(buildType.value) == "roboTest") {
                        // Remove description for the rest of items
                        for (item in navItems) {
                            item.isBottomItem = false
                        }
                        // The list is never empty here because an error row was added earlier, so
                        // last() cannot fail.
                        navItems.last().isBottomItem = true
                    }
                } catch (e: java.lang.IllegalStateException) {
                    AppLogger.logErrorWithCause("Failed to add desc for bottom row, do nothing", e)
                }

                // Runs on every menu call, even when the rebuild was skipped, so the existing nav
                // section receives the items.
                loader.navSection.o(navItems)
            }
        }
    }
}
