/*
 * Declares the top toolbar contract: lifecycle hooks from the host activity, toolbar and title
 * updates from branding state, drawer lock and avatar control, and click handlers for the user
 * header, favorites star and user info. Back handling returns a boolean, and the hamburger
 * listener and icon are exposed for the navigation button.
 */
package com.salesforce.chatter.tabbar;

import app.branding2.EventFactory;
import app.branding2.ToolbarTitleState;
import app.branding2.ToolbarView;
import app.nav.model.NavItemHolder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.salesforce.android.uicommon.toolbar.OnNavigationClickListener;

public interface TopToolbar {
    void setupToolbar();

    void setupDrawerLayout();

    void onStart();

    void onStop();

    void onNewIntent(Intent intent);

    void onTrimMemory(int level);

    void updateTopToolbar(ToolbarView toolbarState, EventFactory eventFactory);

    void updateTopToolbarTitle(ToolbarView toolbarState, ToolbarTitleState titleState);

    void setDrawerLockMode(boolean isLocked);

    boolean setUserAvatarTopToolbar(Uri urlProxy);

    void onCreate();

    boolean onLeftNavFragmentBackPressed();
    boolean onBackPressed();

    void onUserHeaderClicked();

    void onFavoritesStarClicked();

    void onDrawerClosed(final NavItemHolder navItem);

    void onUserInfoClicked();

    OnNavigationClickListener getHamburgerClickListener();

    Drawable getHamburgerIcon();
}
