/*
 * Defers a navigation menu choice until the drawer has finished closing. When onDrawerClosed
 * fires, it posts the chosen item and label on the controller's event bus and then unregisters
 * itself, so each toggle navigates at most once.
 */
package com.salesforce.chatter.tabbar.tab;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.nav.model.NavItemHolder;
import app.nav.model.NavMenuItemEntry;

import com.salesforce.nitro.interfaces.NavMenuItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public final class MainDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    public final DrawerLayout drawer;
    public final NavItemHolder menuEntry;
    public final TopToolbarController owner;

    public MainDrawerToggle(TopToolbarController controller, Activity activity, DrawerLayout drawerLayout, NavItemHolder navItemHolder, DrawerLayout drawerLayout2) {
        // No toolbar is passed to the base toggle, and 0 is passed for both description resources.
        super(activity, drawerLayout, null, 0, 0);
        this.owner = controller;
        this.menuEntry = navItemHolder;
        this.drawer = drawerLayout2;
    }

    @Override
    public final void onDrawerClosed(View view) {
        EventBus eventBus = this.owner.eventBus;
        NavItemHolder navItemHolder = this.menuEntry;
        eventBus.post(new NavMenuItemEntry((NavMenuItem) navItemHolder.item, navItemHolder.label));
        // Removal uses drawerLayout2, not the layout handed to the base class.
        this.drawer.removeDrawerListener(this);
    }
}
