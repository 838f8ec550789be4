/*
 * Reacts to the navigation drawer's events for TopToolbarController. Opening and closing log a
 * profile-tray event with the menu's item count. Sliding hides the keyboard, and the start of a
 * state change refreshes the drawer fragment while the drawer is still closed. Both open and close
 * recheck isDrawerOpen, so an event is logged only when the drawer's real state agrees with the
 * callback.
 */
package com.salesforce.chatter.tabbar.tab;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import analytics2.AnalyticsTracker;

import app.drafts2.StaticMenuLoader;
import app.log.KeyboardHelper;

import com.salesforce.util.EventTagger;

public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawer;
    public final TopToolbarController owner;

    public DrawerStateListener(TopToolbarController toolbar, DrawerLayout drawerLayout) {
        this.owner = toolbar;
        this.drawer = drawerLayout;
    }

    @Override
    public final void onDrawerClosed(View view) {
        if (!this.drawer.isDrawerOpen(8388611)) {
            StaticMenuLoader staticMenuLoader = this.owner.drawerFragment.loader;
            // Nothing is logged until the menu loader exists; the count sent is one less than
            // f_2.b reports for the adapter.
            if (staticMenuLoader != null) {
                int size = com.xwray.groupie.f_2.b(staticMenuLoader.getAdapter().a) - 1;
                EventTagger.tagProfileTray(AnalyticsTracker.getInstance(), false, size);
            }
        }
    }

    @Override
    public final void onDrawerOpened(View view) {
        if (this.drawer.isDrawerOpen(8388611)) {
            StaticMenuLoader staticMenuLoader = this.owner.drawerFragment.loader;
            if (staticMenuLoader != null) {
                int size = com.xwray.groupie.f_2.b(staticMenuLoader.getAdapter().a) - 1;
                EventTagger.tagProfileTray(AnalyticsTracker.getInstance(), true, size);
            }
        }
    }

    @Override
    public final void onDrawerSlide(View view, float f) {
        // getClass throws if eventLogger was never injected; the keyboard is hidden on every slide
        // step, not only once per drag.
        this.owner.eventLogger.getClass();
        KeyboardHelper.hideKeyboard(view);
    }

    @Override
    public final void onDrawerStateChanged(int i) {
        // Only state value 1 while the drawer is closed triggers a refresh; every other state
        // returns early.
        if (1 != i || this.drawer.isDrawerOpen(8388611)) {
            return;
        }
        this.owner.drawerFragment.refresh();
    }
}
