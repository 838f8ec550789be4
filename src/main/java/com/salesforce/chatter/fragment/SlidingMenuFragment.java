package com.salesforce.chatter.fragment;

import app.component.AppComponentHolder;
import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.util.AnalyticsHelper;
import com.slidingmenu.lib.SlidingMenu;

import javax.annotation.Nullable;

/**
 * Holds the slidemenu with the navigation fragment.
 *
 */
public class SlidingMenuFragment extends Fragment implements SlidingMenu.OnOpenedListener, SlidingMenu.OnCloseListener {
    protected SlidingMenu mNavigationMenu;
    private  NavigationFragment navFragment;
    private  NotificationsFragment notifFragment;

    @Override
    public void onResume() {
        super.onResume();
        if (null != mNavigationMenu) {
            mNavigationMenu.showContent(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast assumes the host is always a ChatterScreen; any other host throws here.
        ChatterScreen hostActivity = (ChatterScreen)getActivity();

        // animate close only when the host activity asks for an exit animation
        if (hostActivity.getmShowExitAnimation() && mNavigationMenu != null) {
            onCloseAnimation();
        }
    }

    /**
     * Sets up the navigation menu, with notifications enabled according to the org settings
     * @param extras the host activity's extras
     * @param hostActivity
     */
    public void setNavigationMenu(@Nullable Bundle extras, ChatterScreen hostActivity) {
        if (hostActivity != null) {
            // Without a host activity nothing is set up.
            setNavigationMenu(extras, Boolean.valueOf(AppComponentHolder.component().orgSettingsProvider().isMobileNotificationsEnabled()), hostActivity);
        }
    }

    /**
     * Can run more than once: the navigation fragment and menu are created only the first time,
     * but the notifications pane and mode are reapplied every call.
     */
    public void setNavigationMenu(@Nullable Bundle extras, Boolean enableNotifications, ChatterScreen hostActivity) {
        //retrieve nav label from activity extras
        if (null == navFragment) {
            String navLabel = null;
            if (null != extras && extras.containsKey("com.salesforce.chatter.NAV_LABEL")) {
                navLabel = extras.getString("com.salesforce.chatter.NAV_LABEL");
            }
            navFragment = NavigationFragment.newInstance(navLabel);
        }

        // The width is recomputed each call but applied only when the menu is first created.
        int stageLeftWidth = navFragment.calculateNavigationWidth(hostActivity);

        // no menu is set up yet. set it up here.
        if (null == mNavigationMenu) {
            mNavigationMenu = new SlidingMenu(hostActivity);
            mNavigationMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
            mNavigationMenu.setShadowWidthRes(R.dimen.shadow_width);
            mNavigationMenu.setShadowDrawable(R.drawable.sliding_menu_left_shadow);
            mNavigationMenu.setBehindWidth(stageLeftWidth);
            mNavigationMenu.setFadeDegree(0.35f);
            // The menu is attached to the window before menus are set, so the frame IDs replaced
            // below exist.
            mNavigationMenu.attachToActivity(hostActivity, SlidingMenu.SLIDING_WINDOW, true);
            mNavigationMenu.setMenu(R.layout.menu_frame);
            mNavigationMenu.setSecondaryMenu(R.layout.notif_frame);
            mNavigationMenu.setSecondaryShadowDrawable(R.drawable.sliding_menu_right_shadow);

            mNavigationMenu.setOnOpenedListener(this);
            mNavigationMenu.setOnCloseListener(this);

            // dragging starts within the margin threshold from the edge
            float scale = hostActivity.getResources().getDimension(R.dimen.slidingmenu_margin_threshold);
            mNavigationMenu.setTouchmodeMarginThreshold((int) scale);
        }
        
        //show or hide notifications fragment depending on org settings,
        FragmentTransaction ft = hostActivity.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.menu_frame, navFragment);

        // Auto-unboxed, so a null enableNotifications throws.
        if (enableNotifications) {
            // A new NotificationsFragment replaces the previous one each call.
            notifFragment = new NotificationsFragment();
            mNavigationMenu.setMode(SlidingMenu.LEFT_RIGHT);
            ft.replace(R.id.notif_frame, notifFragment);
        } else {
            notifFragment = null;
            mNavigationMenu.setMode(SlidingMenu.LEFT);
        }

        // Allows commit after state is saved; the transaction may be lost if the activity is then
        // recreated.
        ft.commitAllowingStateLoss();
        // make sure the new menu items get populated
        hostActivity.invalidateOptionsMenu();
        hostActivity.onCreateAnimation(extras);
    }

    /**
     * toggles the navigation menu visibility.
     */
    public boolean toggleStageLeft() {
        if (mNavigationMenu != null) {
            mNavigationMenu.toggle();
            return true;
        }

        return false;
    }

    /**
     * Opens the notification pane if it is not already showing.
     * @param mi - The menu item that was selected.
     */
    public void toggleNotificationsPane(@Nullable MenuItem mi) {
        if (mNavigationMenu != null) {
            if (!mNavigationMenu.isSecondaryMenuShowing()) {
                mNavigationMenu.showSecondaryMenu(true);
            }
        }
    }

    /**
     * closes the notification pane if opened.
     */
    public void closeNotificationsPane() {
        if (null != mNavigationMenu && mNavigationMenu.isSecondaryMenuShowing()) {
            mNavigationMenu.toggle();
        }
    }

    @Override
    public void onOpened() {

        final Activity hostActivity = getActivity();

        if (hostActivity != null) {
            // hide the soft keyboard (if needed) when navigation opens
            InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null && null != hostActivity.getCurrentFocus() && null != hostActivity.getCurrentFocus().getWindowToken()) {
                imm.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(), 0);
            }

            // when sliding menu opens if the secondary menu is showing
            // tag the Notifications Center open event
            if (null != mNavigationMenu && mNavigationMenu.isSecondaryMenuShowing()) {
                // notifFragment is assumed non-null while the secondary menu shows, which holds
                // only when notifications are enabled.
                notifFragment.onNotifCenterOpened();
                AnalyticsHelper.tagScreenChanged("Navigation - Stage Right");
                SalesforceEvent.emit("NotificationsOpen");
            } else if (null != mNavigationMenu) {
                AnalyticsHelper.tagScreenChanged("Navigation - Stage Left");
                SalesforceEvent.emit("ToggleNav");
            }
        }
    }

    @Override
    public void onClose() {
        if (null != mNavigationMenu && null != navFragment) {
            // tag the Notifications Center close event
            // when the navigation fragment's menu is visible
            if (navFragment.isMenuVisible()) {
                SalesforceEvent.emit("NotificationsClose");
            }

            // reset the navigation fragment now that the menu is closed
            navFragment.resetNavigationFragment();
            AnalyticsHelper.tagPreviousScreen();
        }
    }

    /**
     * Retrieve the nav menu to see if it is currently open
     * @return true if the nav menu is currently open
     */
    public boolean isNavigationMenuOpen() {
        if (null != mNavigationMenu) {
            return mNavigationMenu.isMenuShowing();
        }
        return false;
    }

    /**
     * Closes the navigation menu if it is showing
     * @return true if the event was handled
     */
    public boolean onBackPressed() {

        boolean handled = false;

        // when back is pressed, we're being asked to close
        // the navigation menu. bail the event.
        if (null != mNavigationMenu && mNavigationMenu.isMenuShowing()) {
            mNavigationMenu.showContent();
            handled = true;
        }

        return handled;
    }

    public void onCloseAnimation() {
        Activity hostActivity = getActivity();

		if (null != hostActivity) {
		    // the animate-out animation to the dashboard
		    hostActivity.overridePendingTransition(R.anim.hold, R.anim.slide_right);
		}
    }
    
    /** 
     * Return if the right side of the menu is showing
     */
    public boolean isSecondaryMenuShowing(){
    	// Not null-safe; call only after setNavigationMenu created the menu.
    	return mNavigationMenu.isSecondaryMenuShowing();
    }

    public NotificationsFragment getNotificationsFragment() {
        return notifFragment;
    }

    public NavigationFragment getNavigationFragment() {
        return navFragment;
    }
    
    public void disableSlidingMenuSwipeIn() {
    	// Hides the right-side pane's swipe-in but leaves the left menu working; not null-safe
    	// either.
    	mNavigationMenu.setMode(SlidingMenu.LEFT);
    }
}
