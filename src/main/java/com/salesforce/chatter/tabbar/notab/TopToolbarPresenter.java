/*
 * Drives the drawer-based top toolbar of the main activity. onCreate fills the injected fields and
 * finds the org arrow. setupDrawerLayout finds the drawer layout and puts the left navigation and
 * notifications fragments into the two drawer containers; later calls react to toolbar clicks,
 * back presses and lifecycle callbacks. The drawer layout, the two drawer fragments and the badge
 * animations are shared state, and back-press, lock-mode and drawer-opening handlers use
 * drawerLayout without a null check, so setupDrawerLayout must run first. Event-bus subscriptions
 * for badge counts, drawer sides, lock transitions and touch overrides are live only between
 * onStart and onStop.
 */
package com.salesforce.chatter.tabbar.notab;

import util.StringUtils;

import analytics.Analytics;
import analytics2.InstrumentationLogger2;

import app.branding2.DrawerLockTransition;
import app.branding2.EventFactory;
import app.branding2.ToolbarTitleState;
import app.branding2.ToolbarView;

import app.injection.MainActivityComponentImpl;
import app.injection.S1ComponentHolder;

import app.launcher.ui.SwitchingTouchListener;
import app.log.AppLogger;
import app.log.KeyboardHelper;
import app.nav.model.NavItemHolder;
import app.recentrecords.RecentRecordsClickHandler2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.android.tabstack.TabStack;
import com.salesforce.android.uicommon.toolbar.OnNavigationClickListener;
import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.activity.WeakViewHolder;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.favorites.FavoriteFragment;
import com.salesforce.chatter.fragment.FragmentPlaceholder;
import com.salesforce.chatter.fragment.NavigationMenuFragment;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.chatter.fus.DeepLinkLauncher;
import com.salesforce.chatter.fus.OrgSwitcherFragment;
import com.salesforce.chatter.notifications.NotificationCountEvent;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.notifications.SidePosition;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.search.more.NavigationClickListener;
import com.salesforce.chatter.tabbar.TopToolbar;
import com.salesforce.chatterbox.lib.FileAnalytics;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.AnalyticsTracker;
import com.salesforce.util.CommunityState;
import com.salesforce.util.EventTagger;

import diagnostics.memory.SearchPayloadFactory;

import icons.glyph.IconDrawables;
import icons.glyph.UtilityIcon;

import java.security.InvalidParameterException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class TopToolbarPresenter implements TopToolbar
{
    /**
     * Set once in the constructor; its menu, context and resources feed setupToolbar, the badge
     * updates and the hamburger icon.
     */
    public final Toolbar toolbar;

    /**
     * Null until setupDrawerLayout creates it; onLeftNavFragmentBackPressed checks for null, but
     * onNewIntent dereferences it directly.
     */
    public NavigationMenuFragment leftNavFragment;

    /**
     * Created in setupDrawerLayout; onTrimMemory forwards to it only once it exists.
     */
    public NotificationsFragment notificationsFragment;

    /**
     * The arrow that rotates when the org switcher is shown or hidden.
     */
    public ImageView orgArrowView;

    /**
     * Holds the latest count as a decimal string, written whenever the notification menu item has
     * an action view, even when the badge itself is left unchanged.
     */
    public String notificationCountText;

    /**
     * Found in setupDrawerLayout; onBackPressed, setDrawerLockMode and the event-bus drawer
     * handlers assume it is already set.
     */
    public DrawerLayout drawerLayout;

    /**
     * Loaded in setupToolbar; the badge animates only when both this and hideBadgeAnimation are
     * non-null, so counts arriving earlier change the badge without animation.
     */
    public Animation showBadgeAnimation;

    public Animation hideBadgeAnimation;

    /**
     * Does nothing when no fragment carries the "OrgSwitcherFragment" tag; otherwise it runs the
     * transaction on that fragment and turns the arrow back to 0 degrees, undoing the -180
     * rotation that onUserInfoClicked applies.
     */
    public final void hideOrgSwitcher(final boolean hideWithAnimation)
    {
        final Fragment orgSwitcherFragment = activity.getSupportFragmentManager()
                .findFragmentByTag("OrgSwitcherFragment");
        if (orgSwitcherFragment != null)
        {
            a_2 orgSwitcherTransaction = StringUtils.beginTransaction(activity.getSupportFragmentManager(), activity.getSupportFragmentManager());
            // The four slide animation resources are passed only when hideWithAnimation is true.
            if (hideWithAnimation) {
                orgSwitcherTransaction.l(R.anim.enter_from_top_translucent, R.anim.exit_to_top_translucent, R.anim.enter_from_top_translucent, R.anim.exit_to_top_translucent);
            }
            orgSwitcherTransaction.i(orgSwitcherFragment);
            orgSwitcherTransaction.o(true);
            // The rotation time comes from an integer resource, so showing and hiding turn the
            // arrow at the same speed.
            orgArrowView.animate().setDuration(activity.getResources().getInteger(R.integer.org_switcher_arrow_rotation_time)).rotation(0.f).start();
        }
    }

    /**
     * Create the new instance of the {@link TopToolbarPresenter},
     *
     * @param toolbar          the toolbar instance that will be manipulated
     */
    public TopToolbarPresenter(final Toolbar toolbar)
    {
        this.toolbar = toolbar;
    }

    
    /**
     * Field injection: these stay null until onCreate calls inject(this), so no other method may
     * run before onCreate.
     */
    @Inject
    S1MainFragmentActivity activity;

    @Inject
    KeyboardHelper session;

    @Inject
    EventBus eventBus;

    @Inject
    TabStack tabStackManager;

    @Inject
    UserProvider userProvider;

    @Inject
    BridgeProvider bridgeProvider;

    @Inject
    AuraNavigator auraUtils;

    /**
     * Injection must come before findViewById because activity is itself an injected field;
     * swapping the two lines would dereference null.
     */
    @Override
    public void onCreate()
    {
        ((MainActivityComponentImpl) S1ComponentHolder.Companion.getComponent()).inject(this);
        // Arrow next to the user info in the left drawer
        orgArrowView = (ImageView) activity.findViewById(R.id.org_arrow_view);
    }

    @Override
    public void setupDrawerLayout()
    {
        // Find the drawer layout and store it away for later.
        drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

        // Listen for drawer events.
        drawerLayout.addDrawerListener(new NoTabDrawerListener(this));

        // initialize tab stack placeholder
        eventBus.post(new FragmentPlaceholder());

        // Now initialize the fragments for the two side navigations.
        final FragmentManager fm = activity.getSupportFragmentManager();
        // The left navigation fragment and the notifications fragment go into one transaction, one
        // per drawer container.
        a_2 fragmentTransaction2 = StringUtils.beginTransaction(fm, fm);

        // Each call builds new fragments and overwrites the fields, so this method is meant to run
        // once per activity.
        leftNavFragment = new NavigationMenuFragment();
        fragmentTransaction2.j(leftNavFragment, R.id.base_page_left_drawer, null);

        notificationsFragment = new NotificationsFragment();
        fragmentTransaction2.j(notificationsFragment, R.id.base_page_right_drawer, null);

        fragmentTransaction2.o(false);

        // Open the right drawer if the deep link asks for it
        DeepLink deepLink = (DeepLink) activity.getIntent().getParcelableExtra(DeepLinkLauncher.DEEPLINK_EXTRA);

        // The checks run in order so that a missing deep link or missing S1 values skips the rest;
        // the end drawer opens only for the "fcpnStageRightOpen" input and only when it is not
        // already open.
        if (deepLink != null
            && deepLink.getS1Values() != null
            && "fcpnStageRightOpen".equals(deepLink.getS1Values().getInput())
            && !drawerLayout.isDrawerOpen(Gravity.END))
        {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onStart()
    {
        // EventBus throws when an already registered subscriber registers again, so repeated
        // onStart calls are guarded; as a sticky subscriber, onUpdateNotificationCount receives
        // the last posted count right away.
        if (!eventBus.isRegistered(this))
        {
            eventBus.register(this);
        }
    }

    /**
     * Closes whichever drawers are open and, when a nav item is given, attaches a one-off listener
     * first so that it observes the close and launches the item.
     */
    @Override
    public void onDrawerClosed(final NavItemHolder navItemObject)
    {
        // Works on a local copy of the field; when setup has not run yet the whole method does
        // nothing.
        final DrawerLayout drawerLayout = this.drawerLayout;

        if (drawerLayout != null)
        {

            // A holder with a null item only closes the drawers and launches nothing.
            if (navItemObject != null && navItemObject.item != null)
            {
                final NoTabDrawerToggle onDrawerClosed = new NoTabDrawerToggle(this, activity, drawerLayout, navItemObject);

                // Launches the nav item once the drawer has closed.
                AppLogger.logDebug("Launch nav event after drawer close sent from " + navItemObject.label);

                drawerLayout.addDrawerListener(onDrawerClosed);
            }
            // Start and end drawers are checked separately, so if both are open, both close with
            // animation.
            if (drawerLayout.isDrawerOpen(GravityCompat.START))
            {
                drawerLayout.closeDrawer(GravityCompat.START, true);
            }
            if (drawerLayout.isDrawerOpen(Gravity.END))
            {
                drawerLayout.closeDrawer(Gravity.END, true);
            }
        }
    }

    /**
     * A "LOADING_STAGELEFT" extra set to true makes the left navigation placeholder visible.
     */
    @Override
    public void onNewIntent(final Intent intent)
    {
        // update when getting reused with onnewintent
        if (intent.getBooleanExtra("LOADING_STAGELEFT", false))
        {
            leftNavFragment.getPlaceholderView().setVisibility(View.VISIBLE);
            // Resetting the extra to false keeps a redelivered copy of the same intent from
            // showing the placeholder again.
            intent.putExtra("LOADING_STAGELEFT", false);
        }
    }

    @Override
    public void onStop()
    {
        // The guard mirrors onStart, so onStop may run without a matching onStart and not fail.
        if (eventBus.isRegistered(this))
        {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onTrimMemory(final int level)
    {
        if (notificationsFragment != null)
        {
            notificationsFragment.onTrimMemory(level);
        }
    }

    /**
     * Requires the toolbar menu to be inflated already with an item_notification_center that has
     * an action view; otherwise the click-listener line throws.
     */
    @Override
    public void setupToolbar()
    {
        final android.content.res.Configuration config = toolbar.getResources().getConfiguration();

        toolbar.getMenu().findItem(R.id.item_notification_center)
                        .getActionView()
                        .setOnClickListener(new RecentRecordsClickHandler2(this, 10));

        showBadgeAnimation = AnimationUtils.loadAnimation(toolbar.getContext(), R.anim.show_stage_left_badge);
        hideBadgeAnimation = AnimationUtils.loadAnimation(toolbar.getContext(), R.anim.hide_stage_left_badge);

        // RTL configurations set RTL explicitly; every other direction falls back to inheriting
        // from the parent.
        if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
        {
            toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        else
        {
            toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_INHERIT);
        }
    }

    /**
     * Returns true when it used the press to close an open drawer, so the caller should then skip
     * its own back handling.
     */
    @Override
    public boolean onBackPressed()
    {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)
                || drawerLayout.isDrawerOpen(Gravity.END))
        {
            drawerLayout.closeDrawers();
            return true;
        }
        return false;
    }

    /**
     * Unlocking frees both sides; locking first closes any open drawer, so no drawer stays open
     * behind a locked state.
     */
    @Override
    public void setDrawerLockMode(final boolean enableDrawers)
    {
        if (enableDrawers)
        {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        } else
        {
            drawerLayout.closeDrawers();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        }
    }


    

    /**
     * Builds a new drawable on every call, sized and tinted from the toolbar's own resources.
     */
    @Override
    public Drawable getHamburgerIcon()
    {
        final Context context = toolbar.getContext();
        final Resources resources = toolbar.getResources();

        return IconDrawables.INSTANCE.create(context,
                UtilityIcon.UtilityRows,
                resources.getDimensionPixelSize(R.dimen.color_palette_dropdown_size),
                resources.getColor(R.color.s1b_toolbar_text_icon_color));
    }

    /**
     * Updates the notification badge when the notification count changes.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateNotificationCount(final NotificationCountEvent notificationCountEvent)
    {
        // A missing menu item or action view skips the whole update, including
        // notificationCountText.
        final MenuItem notificationsMenuItem = toolbar.getMenu().findItem(R.id.item_notification_center);

        int count = notificationCountEvent.getCount();

        if (notificationsMenuItem != null && notificationsMenuItem.getActionView() != null)
        {
            notificationCountText = Integer.toString(count);

            final TextView countText = notificationsMenuItem.getActionView().findViewById(R.id.notification_text);

            // only tweak things if it changes
            if (countText != null && !countText.getText().equals(String.valueOf(count))
                    && !(count > 99 && countText.getVisibility() == View.VISIBLE && countText.getText().length() == 0))
            {
                // Hiding animates only if the badge is on screen: with count 0 and a hidden badge,
                // no animation starts and the else branch below also leaves the badge alone.
                if (showBadgeAnimation != null && hideBadgeAnimation != null && (countText.isShown() || count > 0))
                {
                    countText.clearAnimation();
                    countText.startAnimation((count > 0) ? showBadgeAnimation : hideBadgeAnimation);
                }

                if (count > 0)
                {
                    // Counts above 99 show an empty badge rather than the number; 120 gives a
                    // visible badge with "" as its text.
                    if (count > 99)
                    {
                        countText.setText("");
                    } else
                    {
                        countText.setText(String.valueOf(count));
                    }
                    countText.setVisibility(View.VISIBLE);
                } else
                {
                    // With count 0 the badge is cleared only while it is shown, so a hidden badge
                    // stays as it was.
                    if (countText.isShown())
                    {
                        countText.setVisibility(View.GONE);
                        countText.setText("");
                    }
                }
            }
        }
    }

    /**
     * Reports false for every uri without reading it.
     */
    @Override
    public boolean setUserAvatarTopToolbar(final Uri uri)
    {
        return false;
    }

    @Override
    public void updateTopToolbar(final ToolbarView toolbarView, final EventFactory eventFactory)
    {
        toolbarView.setTitleActionable(eventFactory.isTitleActionable());

        // Both branches drop the layout transition when the change must not animate; they differ
        // only in navigation visibility.
        if (eventFactory.isShow())
        {
            if (!eventFactory.isAnimated())
            {
                toolbarView.setLayoutTransition(null);
            }
            toolbarView.setNavigationVisible(true);
        }
        else
        {
            if (!eventFactory.isAnimated())
            {
                toolbarView.setLayoutTransition(null);
            }
            toolbarView.setNavigationVisible(false);
        }

        if (eventFactory.isResetTitle())
        {
            toolbarView.setTitle(eventFactory.getTitle());
            toolbarView.setTitleClicklistener(eventFactory.getTitleClickListener());
            toolbarView.setTitleDrawableRight(eventFactory.getTitleDrawableRight());
        }

        // Set the drawer locks properly depending on the type of view.
        setDrawerLockMode(eventFactory.isShow() && !eventFactory.isForceLockDrawer());
    }

    @Override
    public void updateTopToolbarTitle(final ToolbarView toolbarView, final ToolbarTitleState toolbarTitleState)
    {
        toolbarView.setTitle(toolbarTitleState.getLabel());
    }


    @Override
    public final OnNavigationClickListener getHamburgerClickListener()
    {
        return new NavigationClickListener(this, 1);
    }

    /**
     * Does nothing when there is no current user id.
     */
    @Override
    public void onUserHeaderClicked()
    {
        final String uid = CommunityState.getCurrentUserId();
        if (uid != null)
        {
            // Ends the running feed, aura, task-list and file sessions before the view name and
            // stage-left tap for the user page are recorded.
            AppEventTracker.mainFeedState.stop();
            AppEventTracker.feedSummary.stop();
            AppEventTracker.auraState.stop();
            AppEventTracker.taskListSummary.stop();
            FileAnalytics.fileSummarySession.stop();
            FileAnalytics.fileListSummarySession.stop();
            AppEventTracker.currentViewName = "User - Details";
            AnalyticsTracker.INSTANCE.logStageLeftTapped("User - Details");
            InstrumentationLogger2.logEvent(uid, "StageLeft2UserProfile", null);
            // The record page push is posted first, then an empty NavItemHolder, in that order, to
            // the same event bus.
            eventBus.post(EventTabStackPushFragment.builderFor(auraUtils.createRecordViewPage(uid)).build());
            eventBus.post(new NavItemHolder());
        }
    }


    /**
     * Acts as a toggle: adds the org switcher to the left drawer container if none is tagged yet,
     * and otherwise hides the one that is there.
     */
    @Override
    public void onUserInfoClicked()
    {
        final Fragment orgSwitcherFragment = activity.getSupportFragmentManager()
                .findFragmentByTag("OrgSwitcherFragment");
        if (orgSwitcherFragment == null)
        {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("OrgSwitcherFragment");
            if (fragment == null)
            {
                fragment = OrgSwitcherFragment.newInstance();
            }
            a_2 orgSwitcherTransaction = StringUtils.beginTransaction(activity.getSupportFragmentManager(), activity.getSupportFragmentManager());
            orgSwitcherTransaction.l(R.anim.enter_from_top_translucent, R.anim.exit_to_top_translucent, R.anim.enter_from_top_translucent, R.anim.exit_to_top_translucent);
            // The tag passed here is the same one that hideOrgSwitcher and the lookups above
            // search for.
            orgSwitcherTransaction.h(R.id.base_page_left_drawer, fragment, "OrgSwitcherFragment", 1);
            orgSwitcherTransaction.o(false);

            // The -180 degree turn matches the 0 degree turn in hideOrgSwitcher and uses the same
            // duration resource.
            orgArrowView.animate().setDuration(activity.getResources().getInteger(R.integer.org_switcher_arrow_rotation_time)).rotation(-180.0f).start();

        }
        else if (orgSwitcherFragment instanceof OrgSwitcherFragment)
        {
            // A tap during the switcher's own animation, or while it is not visible, is ignored
            // and so cannot start a second transition.
            if (!((OrgSwitcherFragment) orgSwitcherFragment).isAnimationProcessing()
                && orgSwitcherFragment.isVisible())
            {
                hideOrgSwitcher(true);
            }
        }
    }

    @Override
    public void onFavoritesStarClicked()
    {
        // Reuses a dialog already tagged with FavoriteFragment.TAG; a new one is built from the
        // current tab fragment and the current Cordova entity and component event only when none
        // exists.
        DialogFragment favoritesFragment = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FavoriteFragment.TAG);
        if (favoritesFragment == null)
        {
            favoritesFragment = FavoriteFragment.newInstance(tabStackManager.getCurrentTabFragment(),
                    bridgeProvider.getCordovaController().getCurrentEntity(),
                    bridgeProvider.getCordovaController().getComponentEvent());
        }
        // Showing a dialog that is already added would add it twice, so show is skipped in that
        // case.
        if (!favoritesFragment.isAdded())
        {
            favoritesFragment.show(activity.getSupportFragmentManager(), FavoriteFragment.TAG);
        }

        Fragment currentFrag = tabStackManager.getCurrentTabFragment();
        if (currentFrag != null)
        {
            // The favorites pageview is tracked only when the current tab fragment has arguments;
            // its entity argument feeds EventTagger.searchPairs.
            if (currentFrag.getArguments() != null)
            {
                String idea = currentFrag.getArguments().getString("fragment_argument_key_entity");
                EventTagger.searchPairs = SearchPayloadFactory.contextJson(idea);
                SearchPayloadFactory.contextJson(idea);
                Analytics.getInstance().trackEvent("Favorites", "pageview", null);
            }
        }
    }

    @Override
    public boolean onLeftNavFragmentBackPressed()
    {
        if (leftNavFragment != null)
        {
            return leftNavFragment.onBackPressed();
        }
        return false;
    }

    /**
     * Opens the drawer on the requested side.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNotifications(SidePosition side)
    {
        switch (side.side)
        {
            case Left:
                drawerLayout.openDrawer(Gravity.START);
                break;
            case Right:
                drawerLayout.openDrawer(Gravity.END);
                break;

            default:
                // Programmer error if after all the enums we don't support something yet
                throw new InvalidParameterException("Unsupported drawer direction");
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDrawerLockUnlockEvent(DrawerLockTransition drawerLockEvent)
    {
        // fromState drives the start drawer and toState drives the end drawer; a value other than
        // Lock or Unlock leaves that side as it was. For example, Lock to Unlock locks the start
        // drawer closed and unlocks the end drawer.
        switch (drawerLockEvent.fromState)
        {
            case Lock:
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
                break;
            case Unlock:
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START);
                break;
        }

        switch (drawerLockEvent.toState)
        {
            case Lock:
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
                break;
            case Unlock:
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
                break;
        }
    }

    /**
     * Installs the touch listener only after setupDrawerLayout has run and only while the weakly
     * held view still exists; otherwise the event is dropped.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterDrawerLayoutTouchEventOverride(final WeakViewHolder viewHolder)
    {
        if (drawerLayout != null)
        {
            final View v = (View) viewHolder.viewRef.get();
            if (v != null)
            {
                v.setOnTouchListener(new SwitchingTouchListener(this, 4));
            }
        }
    }
}
