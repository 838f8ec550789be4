/*
 * Reacts to drawer events for the no-tab toolbar presenter: tags analytics when the end-side
 * notification drawer opens or starts to settle, moves focus and hides the keyboard on open, and
 * hides a visible org switcher on close. Slide events are ignored.
 */
package com.salesforce.chatter.tabbar.notab;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics2.AnalyticsTracker;

import app.log.KeyboardHelper;

import com.salesforce.util.EventTagger;

public final class NoTabDrawerListener implements DrawerLayout.DrawerListener {
    public final TopToolbarPresenter host;

    public NoTabDrawerListener(final TopToolbarPresenter host) {
        this.host = host;
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // stubbed out
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // Only the end-side drawer is tagged; opening the start drawer skips analytics but still
        // hides the keyboard.
        if (host.drawerLayout.isDrawerOpen(Gravity.END)) {
            EventTagger.tagNotificationTray(AnalyticsTracker.getInstance(), true,
                    host.notificationCountText);
        }

        KeyboardHelper.hideKeyboard(drawerView);

        // Move the focus to the drawer.
        host.drawerLayout.requestFocus();
    }

    @Override
    public final void onDrawerClosed(final View drawerView) {
        TopToolbarPresenter topToolbarPresenter = this.host;

        final FragmentManager fm = topToolbarPresenter.activity.getSupportFragmentManager();
        final Fragment orgSwitcherFragment = fm.findFragmentByTag("OrgSwitcherFragment");
        // When the switcher fragment is absent or hidden, closing the drawer does nothing.
        if (orgSwitcherFragment != null && orgSwitcherFragment.isVisible()) {
            topToolbarPresenter.hideOrgSwitcher(false);
        }
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        // Settling while the end drawer still counts as open tags the tray with false, the
        // counterpart of the true sent on open.
        if (newState == DrawerLayout.STATE_SETTLING) {
            if (host.drawerLayout.isDrawerOpen(Gravity.END)) {
                EventTagger.tagNotificationTray(AnalyticsTracker.getInstance(), false,
                        host.notificationCountText);
            }
        }
    }
}
