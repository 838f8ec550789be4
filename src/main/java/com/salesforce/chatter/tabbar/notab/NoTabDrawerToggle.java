package com.salesforce.chatter.tabbar.notab;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.nav.model.NavItemHolder;
import app.nav.model.NavMenuItemEntry;

import com.salesforce.nitro.interfaces.NavMenuItem;

import java.util.ArrayList;

/**
 * One-shot toggle that posts the chosen navigation item when the drawer closes, then removes
 * itself from the drawer's listeners.
 */
public final class NoTabDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    public final TopToolbarPresenter host;
    public final NavItemHolder navItem;

    /**
     * Constructs an enhanced toggle
     *
     * @param host            the host
     * @param activity        the activity
     * @param drawerLayout    the drawer layout
     * @param navItem         the selected item
     */
    public NoTabDrawerToggle(final TopToolbarPresenter host, final Activity activity,
            final DrawerLayout drawerLayout, final NavItemHolder navItem) {
        super(activity, drawerLayout, null, 0, 0);
        this.host = host;
        this.navItem = navItem;
    }

    /**
     * The item is posted before removal, and it is posted even when there is no listener list.
     */
    @Override
    public final void onDrawerClosed(View drawerView) {
        // Post the selected item
        host.eventBus.post(new NavMenuItemEntry((NavMenuItem) navItem.item, navItem.label));

        // Stop listening once the drawer has closed
        host.drawerLayout.removeDrawerListener(this);
    }
}
