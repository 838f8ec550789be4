/*
 * Drives the main activity's top toolbar and its left navigation drawer, implementing the
 * TopToolbar callbacks that the activity calls through its lifecycle. onCreate must run first: it
 * injects every @Inject field and builds the favorites repository. setupToolbar must run next: it
 * inflates the toolbar content and assigns titleView and contentContainer, which setTitle,
 * setCenterView and updateTopToolbar all read. Between onStart and onStop the controller is
 * registered on the EventBus, so sticky notification-count events update the badge on the main
 * thread. Toolbar children that are shown or hidden later are found again by the tags "userAvatar"
 * and "backButton".
 */
package com.salesforce.chatter.tabbar.tab

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.android.tabstack.TabStack
import com.salesforce.android.uicommon.toolbar.CommonToolbar
import com.salesforce.android.uicommon.toolbar.OnNavigationClickListener
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.R
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.chatter.favorites.DataStoreProvider
import com.salesforce.chatter.favorites.DisposableManager
import com.salesforce.chatter.favorites.FavoriteUtil
import com.salesforce.chatter.launchplan.MultiCallbackHandler
import com.salesforce.chatter.notifications.NotificationCountEvent
import com.salesforce.chatter.onboarding.OnboardingManager2
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.chatter.push.PushStatusManager
import com.salesforce.chatter.tabbar.TabRootFragment
import com.salesforce.chatter.tabbar.TopToolbar
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider

import app.branding2.EventFactory
import app.branding2.ToolbarTitleState
import app.branding2.ToolbarView
import app.callbacks2.FavoritesRepository
import app.injection.MainActivityComponentImpl
import app.injection.S1ComponentHolder
import app.launcher.ui.UserProfileFragment
import app.log.AppLogger
import app.log.KeyboardHelper
import app.nav.model.NavItemHolder
import com.salesforce.chatter.tabbar.tab.TabActionCallback as FavoriteActionHandler
import app.prewarm.PublishingCriticalPod
import schedulers.RxSchedulers
import app.support3.TipsComposables
import app.text2.StringHelper
import ui.tooltip.ToolTip
import util.StringUtils

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Controls the top toolbar and the navigation drawer of [S1MainFragmentActivity].
 */
class TopToolbarController(@JvmField internal val toolbar: Toolbar) : TopToolbar {

    /**
     * Recreated each time setupDrawerLayout runs, and placed into the drawer container.
     */
    @JvmField var drawerFragment: UserProfileFragment? = null
    /**
     * Assigned in setupToolbar. Index 1 of this container is kept as the slot for the
     * caller-supplied center view.
     */
    lateinit var contentContainer: ViewGroup
    lateinit var titleView: TextView
    /**
     * Both animations stay null until setupToolbar loads them, and the badge only animates when
     * both are present.
     */
    var showAnimation: Animation? = null
    var hideAnimation: Animation? = null
    /**
     * Last count received while the notifications action view existed, stored as plain digits even
     * above 99 (for example "150"), although the badge itself shows no text in that case.
     */
    @JvmField var notificationCountText: String? = null
    /**
     * Built in onCreate from the remote client and data store, so favorite toggling needs onCreate
     * to have run first.
     */
    lateinit var favoritesRepository: FavoritesRepository

    @Inject lateinit var activity: S1MainFragmentActivity
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var clientProvider: EnhancedClientProvider
    @Inject lateinit var app: ChatterApp
    @Inject lateinit var tabStack: TabStack
    @Inject lateinit var bridgeProvider: BridgeProvider
    @Inject lateinit var userProvider: UserProvider
    @Inject lateinit var pushHandler: PushStatusManager
    @Inject lateinit var disposableManager: DisposableManager
    @Inject lateinit var featureManager: FeatureManager
    @Inject lateinit var eventLogger: KeyboardHelper
    @Inject lateinit var tooltipManager: OnboardingManager2
    @Inject lateinit var dataStoreProvider: DataStoreProvider
    @Inject lateinit var orgSettings: OrgSettingsProvider
    @Inject lateinit var brandingProvider: BrandingProvider

    /**
     * Replaces whatever sits at index 1 of contentContainer with the given view, or just clears
     * that slot when the view is null.
     */
    fun setCenterView(view: View?) {
        val currentView = contentContainer.getChildAt(1)
        if (currentView != null) {
            contentContainer.removeView(currentView)
        }

        if (view != null) {
            (view.parent as ViewGroup?)?.removeView(view)
            contentContainer.addView(view, 1)
            // The layout params are set after addView, which replaces the container's default
            // params. The view wraps its content and is centered vertically in the row.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            view.layoutParams = layoutParams
        }
    }

    /**
     * The title doubles as the content description, and the focus event prompts accessibility
     * services to announce the new title.
     */
    fun setTitle(title: String) {
        titleView.text = title
        titleView.contentDescription = title
        titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun getHamburgerClickListener(): OnNavigationClickListener? {
        return null
    }

    override fun getHamburgerIcon(): Drawable? {
        return null
    }

    /**
     * Returns true only when it consumed the back press by closing an open start drawer. Otherwise
     * the caller handles back as usual.
     */
    override fun onBackPressed(): Boolean {
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.left_drawer)
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers()
            return true
        }
        return false
    }

    override fun onCreate() {
        (S1ComponentHolder.getComponent() as MainActivityComponentImpl).inject(this)

        val enhancedClientProvider = clientProvider.peekSalesforceRemoteClient(app)
        favoritesRepository = FavoritesRepository(
            enhancedClientProvider,
            dataStoreProvider.getDataStore()
        )
    }

    /**
     * When a nav item with a non-null item is passed, a MainDrawerToggle listener is attached
     * before the drawers close, so it is in place when the close completes. The debug log marks
     * this as launching the nav event after the close. With no item, the drawer simply closes.
     */
    override fun onDrawerClosed(navItem: NavItemHolder?) {
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.left_drawer)
        if (navItem != null && navItem.item != null) {
            val navListener = MainDrawerToggle(this, activity, drawerLayout, navItem, drawerLayout)
            AppLogger.logDebug("Launch nav event after drawer close sent from " + navItem.label)
            drawerLayout.addDrawerListener(navListener)
        }
        drawerLayout.closeDrawers()
    }

    /**
     * Resolves the current page's favorite target (type and id) from the current tab fragment and
     * the Cordova controller's entity and component event. Nothing happens unless both parts are
     * non-null.
     */
    override fun onFavoritesStarClicked() {
        val tabRootFragment = tabStack.getCurrentTabFragment()
        val target = FavoriteUtil.getTargetFromState(tabRootFragment, bridgeProvider.getCordovaController().getCurrentEntity(), bridgeProvider.getCordovaController().getComponentEvent())

        val type = target.first
        val id = target.second
        if (type != null && id != null) {
            val favoriteLookup = favoritesRepository.fetchFavoriteByTarget(type, id)
            val toggleFavorite = FavoriteActionHandler(this, type, id, 0)
            // The lookup result is passed through the first handler, and errors go to the second.
            // The work runs on the IO scheduler.
            val toggleSource = favoriteLookup.map(toggleFavorite)
            val resultHandler = FavoriteActionHandler(this, type, id, 1)
            val disposable: Disposable = toggleSource.doOnError(resultHandler)
                .subscribeOn(RxSchedulers.IO)
                .subscribe({ }, { })
            disposableManager.add(disposable)
        }
    }

    override fun onLeftNavFragmentBackPressed(): Boolean {
        return false
    }

    override fun onNewIntent(intent: Intent) {
    }

    override fun onStart() {
        // EventBus throws if the same subscriber registers twice, so repeated onStart calls check
        // first. Because the subscription is sticky, the most recent NotificationCountEvent is
        // delivered right after registering.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }

        // Runs on the background scheduler. Errors go to the MultiCallbackHandler, and the
        // returned disposable is not kept.
        PublishingCriticalPod().action().doOnError(
            MultiCallbackHandler(28)
        ).subscribeOn(RxSchedulers.BACKGROUND).subscribe()
    }

    override fun onStop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onTrimMemory(level: Int) {
    }

    /**
     * Updates the notification badge and its accessibility label on the main thread. When the
     * toolbar has no notifications action view, only the event is consumed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateNotificationCount(event: NotificationCountEvent) {
        val menu = toolbar.menu
        val notificationsItem = menu.findItem(R.id.action_notifications)
        val notificationCount = event.getCount()
        if (notificationsItem != null && notificationsItem.actionView != null) {
            notificationCountText = notificationCount.toString()
            val notificationTextView =
                notificationsItem.actionView!!.findViewById<TextView>(R.id.notifications_counter_text_view)
            val goldBorder = notificationsItem.actionView!!.findViewById<ImageView>(R.id.ring)
            // Skips all work when the badge already shows this count, or when the count is above
            // 99 and the badge is already visible with empty text. For example, if 150 arrives
            // while 120 is displayed, the badge is already in its over-99 state, so nothing is
            // redrawn.
            if (notificationTextView != null && notificationTextView.text != notificationCount.toString() &&
                !(notificationCount > 99 && notificationTextView.visibility == View.VISIBLE && notificationTextView.text.isEmpty())) {
                if (showAnimation != null && hideAnimation != null) {
                    // The hide animation only plays if the badge is currently on screen, so a zero
                    // count arriving while the badge is hidden does not animate.
                    if (notificationTextView.isShown || notificationCount > 0) {
                        notificationTextView.clearAnimation()
                        notificationTextView.startAnimation(
                            if (notificationCount > 0) showAnimation else hideAnimation
                        )
                    }
                }

                if (notificationCount > 0) {
                    // Counts above 99 leave the text empty and keep the badge visible, so the
                    // badge shows without a number.
                    if (notificationCount > 99) {
                        notificationTextView.text = ""
                    } else {
                        notificationTextView.text = notificationCount.toString()
                    }
                    notificationTextView.visibility = View.VISIBLE

                } else if (notificationTextView.isShown) {
                    notificationTextView.visibility = View.GONE
                    notificationTextView.text = ""
                }

                val notificationBaseString = activity.getString(R.string.title_notifications)

                // Only counts from 1 to 99 get a spoken number. For example, 5 gives
                // "<title_notifications> 5 <title_notifications>", while 1 uses
                // notification_title_string as the last part. Zero and counts above 99 fall back
                // to the base title alone.
                if (notificationCount <= 99 && notificationCount > 0) {
                    val subString =
                        if (notificationCount == 1) activity.getString(R.string.notification_title_string) else notificationBaseString
                    goldBorder.contentDescription = String.format(
                        "%1\$s %2\$d %3\$s",
                        notificationBaseString,
                        notificationCount,
                        subString
                    )
                } else {
                    goldBorder.contentDescription = notificationBaseString
                }
            }
        }
    }

    override fun onUserHeaderClicked() {
    }

    override fun onUserInfoClicked() {
    }

    /**
     * Enabled unlocks the start drawer. Disabled closes any open drawer before locking it closed.
     * Both are no-ops when the activity has no left_drawer view.
     */
    override fun setDrawerLockMode(enabled: Boolean) {
        val drawer = activity.findViewById<DrawerLayout>(R.id.left_drawer)
        if (drawer != null) {
            if (enabled) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START)
            } else {
                drawer.closeDrawers()
                drawer.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                    Gravity.START
                )
            }
        }
    }

    /**
     * Returns false without touching the view when the uri is null. Otherwise it expects the
     * faceplate view, which setupToolbar inflates, to exist in the toolbar.
     */
    override fun setUserAvatarTopToolbar(uri: Uri?): Boolean {
        if (uri != null) {
            toolbar.findViewById<SimpleDraweeView>(R.id.faceplate).setImageURI(uri)
            return true
        }
        return false
    }

    override fun setupDrawerLayout() {
        val manager = activity.supportFragmentManager
        // Puts a new UserProfileFragment into drawer_container through the transaction returned
        // here.
        val transaction = StringUtils.beginTransaction(manager, manager)

        drawerFragment = UserProfileFragment()
        drawerFragment?.let {
            transaction.j(
                it,
                R.id.drawer_container,
                null
            )
        }

        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.left_drawer)
        transaction.o(false)
        val userDrawerView = activity.findViewById<View>(R.id.user_drawer)
        // The separate user_drawer view is hidden, leaving the drawer container as the drawer's
        // content.
        userDrawerView.visibility = View.GONE

        drawerLayout.closeDrawers()
        // The start edge is unlocked so the drawer can be swiped or opened, while the end edge is
        // locked closed so no drawer can appear from that side.
        drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED,
            Gravity.START
        )
        drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            Gravity.END
        )
        drawerLayout.addDrawerListener(DrawerStateListener(this, drawerLayout))
    }

    /**
     * Hides the CommonToolbar's own navigation, loads the badge animations, and inflates the
     * shared toolbar layout into the toolbar so titleView and contentContainer are bound. It then
     * adds the avatar and back-button views if missing, schedules the profile tooltip, and sets
     * which action items are visible.
     */
    override fun setupToolbar() {
        val dcToolbar = activity.findViewById<View>(R.id.common_toolbar) as CommonToolbar
        dcToolbar.hideNavigation()

        showAnimation = AnimationUtils.loadAnimation(toolbar.context, R.anim.notification_show_animation)
        hideAnimation = AnimationUtils.loadAnimation(toolbar.context, R.anim.notification_hide_animation)

        toolbar.setPadding(activity.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin), 0, 0, 0)
        val viewGroup = activity.findViewById<ViewGroup>(R.id.toolbar)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.common_toolbar_layout, viewGroup, true)
        titleView = contentView.findViewById(R.id.toolbar_title)
        contentContainer = contentView.findViewById(R.id.content_container)
        var userView = toolbar.findViewById<View>(R.id.faceplate)

        // The faceplate is inflated and inserted at index 0 only when the toolbar lacks one, so a
        // repeat call does not add a second avatar. The "userAvatar" tag is what updateTopToolbar
        // later uses to find it.
        if (userView == null) {
            userView = LayoutInflater.from(activity).inflate(R.layout.faceplate_layout, null)
            toolbar.addView(userView, 0)

            val userAccount = userProvider.currentUserAccount
            // The in-app review tip is attached to the avatar only when a current user account
            // exists, using that account's user and org ids.
            if (userAccount != null) {
                TipsComposables(null).onboardingFeedbackInAppReviewTipToolbar(
                    activity,
                    (userView) as ViewGroup,
                    userAccount?.userId,
                    userAccount?.orgId
                )
            }
            userView.tag = "userAvatar"
        }
        userView.setOnClickListener(
            TabBarClickListener(
                this,
                0
            )
        )


        // The profile tooltip is anchored to the avatar and uses the branding primary color only
        // when offline app branding is enabled. The onboarding manager schedules it by key rather
        // than showing it right away.
        val tooltipProfileBuilder = ToolTip.builder(userView)
        tooltipProfileBuilder.verticalPosition = 1
        tooltipProfileBuilder.showArrow = true
        tooltipProfileBuilder.setDescriptionText(activity.getString(R.string.onboarding_campaign_tooltip_message_profile_menu))

        val tooltipProfile = tooltipProfileBuilder.build()
        if (featureManager.isOfflineAppBrandingEnabled()) {
            tooltipProfile.setBackgroundColor(brandingProvider.primaryColor)
        }
        tooltipManager.scheduleTooltip("tooltip_profile_menu", tooltipProfile)

        val buttonContainer = toolbar.findViewById<View>(R.id.back_button_icon)
        // The back button is inserted at index 1, after the avatar, and starts hidden.
        // updateTopToolbar reveals it by its "backButton" tag on pages that are not tab roots.
        if (buttonContainer == null) {
            val newContainer = LayoutInflater.from(activity).inflate(R.layout.common_toolbar_back_button, null)
            toolbar.addView(newContainer, 1)
            newContainer.setOnClickListener(TabBarClickListener(this, 1))
            newContainer.tag = "backButton"
            newContainer.visibility = View.GONE
        }


        // The notifications action shows only when platform nav and mobile notifications are both
        // enabled. Its click listener is attached only in that case.
        if(featureManager.isPlatformNavEnabled() && orgSettings.isMobileNotificationsEnabled()) {
            toolbar.menu.findItem(R.id.action_notifications).setVisible(true)
            toolbar.menu.findItem(R.id.action_notifications).actionView!!.setOnClickListener(TabBarClickListener(this, 3))
        } else {
            toolbar.menu.findItem(R.id.action_notifications).setVisible(false)
        }

        // The predictive action's visibility follows a single flag-service key.
        if(featureManager.flagService.value("torneTra")) {
            toolbar.menu.findItem(R.id.action_predictive).setVisible(true)
            toolbar.menu.findItem(R.id.action_predictive).actionView!!.setOnClickListener(TabBarClickListener(this, 2))
        } else {
            toolbar.menu.findItem(R.id.action_predictive).setVisible(false)
        }
    }

    /**
     * Applies a toolbar state: title actionability, drawer enabled state, the optional title and
     * center view, and finally the drawer lock mode.
     */
    override fun updateTopToolbar(toolbarView: ToolbarView, eventFactory: EventFactory) {
        toolbarView.setTitleActionable(eventFactory.isTitleActionable())
        val customToolbarMenuSet: Boolean
        if (eventFactory.isShow()) {
            if (eventFactory.isAnimated()) {
                toolbarView.setDrawerEnabled(true)
            } else {
                // When the change is not animated, the layout transition is cleared before the
                // drawer state changes, so the change applies without transition animation.
                toolbarView.setLayoutTransition(null)
                toolbarView.setDrawerEnabled(true)
            }
        } else {
            if (eventFactory.isAnimated()) {
                toolbarView.setDrawerEnabled(false)
            } else {
                toolbarView.setLayoutTransition(null)
                toolbarView.setDrawerEnabled(false)
            }
        }

        if (eventFactory.isResetTitle()) {
            // A supplied action view counts as a custom toolbar. The branded path below is taken
            // only when there is no action view and a branding override is set.
            customToolbarMenuSet = eventFactory.getActionView() != null
            if(!customToolbarMenuSet && brandingProvider.appBrandingOverride != null) {
                setTitle(eventFactory.getTitle())
                setCenterView(eventFactory.getActionView())
                val title = eventFactory.getTitle()
                val brandedTitleView = activity.findViewById<TextView>(R.id.branded_toolbar_title)
                brandedTitleView.text = title
                val currentFragment = tabStack.getCurrentTabFragment()
                // The page counts as a tab root when no tab fragment is current or the fragment is
                // tagged "tabRootBase".
                val isTabRoot = currentFragment == null || "tabRootBase" == currentFragment.tag
                // A tab root that currently shows a detail pane is treated like a nested page
                val showRootControls = if (isTabRoot && currentFragment is TabRootFragment) {
                    currentFragment.childFragmentManager.findFragmentByTag("detailPaneTag") == null
                } else {
                    isTabRoot
                }
                // Root pages show the avatar and normal content row and hide the branded title and
                // back button. Nested pages show the reverse.
                if (showRootControls) {
                    toolbar.findViewWithTag<View>("userAvatar").visibility = View.VISIBLE
                    contentContainer.visibility = View.VISIBLE
                    brandedTitleView.visibility = View.GONE
                    toolbar.findViewWithTag<View>("backButton").visibility = View.GONE
                } else {
                    toolbar.findViewWithTag<View>("userAvatar").visibility = View.GONE
                    toolbar.findViewWithTag<View>("backButton").visibility = View.VISIBLE
                    contentContainer.visibility = View.GONE
                    brandedTitleView.visibility = View.VISIBLE
                }
            } else {
                // The title row stays visible when there is a non-blank title or a custom action
                // view. For example, a blank title with no action view hides contentContainer
                // entirely.
                if (!StringHelper.isBlank(eventFactory.getTitle()) || customToolbarMenuSet) {
                    setTitle(eventFactory.getTitle())
                    setCenterView(eventFactory.getActionView())
                    contentContainer.visibility = View.VISIBLE
                } else {
                    contentContainer.visibility = View.GONE
                }
            }
        }

        // The drawer is unlocked only when the state shows it and does not force a lock. Every
        // other combination closes and locks it.
        setDrawerLockMode(eventFactory.isShow() && !eventFactory.isForceLockDrawer())
    }

    /**
     * Clears any center view so only the label from the title state is shown.
     */
    override fun updateTopToolbarTitle(toolbarView: ToolbarView, titleState: ToolbarTitleState) {
        setCenterView(null)
        setTitle(titleState.getLabel())
    }
}
