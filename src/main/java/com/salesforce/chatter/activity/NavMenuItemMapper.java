/*
 * Maps a loaded menu source to a navigation. Mode 0 takes a list of NavMenuSection and reads only
 * the first section's items; any other mode reads a LexApp's items. Either way it keeps the first
 * item that passes NavMenuItemFilter, sends createNavigation's result for it, or null, to the
 * callback, and returns true to the Rx chain.
 */
package com.salesforce.chatter.activity;

import com.google.common.collect.Iterables;
import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.nitro.data.model.LexApp;
import com.salesforce.nitro.data.model.NavMenuSection;
import com.salesforce.nitro.interfaces.NavMenuItem;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

public final class NavMenuItemMapper implements Function {
    public final int mode;
    public final NavMenuDataLoader loader;
    public final DataLoader.Callback callback;

    public NavMenuItemMapper(NavMenuDataLoader repository, DataLoader.Callback callback, int mode) {
        this.mode = mode;
        this.loader = repository;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0:
                NavMenuItem menuItems = null;
                List navMenuSections = (List) o;
                NavMenuDataLoader navMenuRepository = this.loader;


                // Guards, in order, against a null list, an empty list, null items and empty
                // items. For example, sections [[], [a]] yield null because only section 0 is
                // examined.
                if (navMenuSections != null && navMenuSections.size() > 0 && ((NavMenuSection) navMenuSections.get(0)).getItems() != null && ((NavMenuSection) navMenuSections.get(0)).getItems().size() > 0) {
                    List items = ((NavMenuSection) navMenuSections.get(0)).getItems();
                    NavMenuItemFilter filter = new NavMenuItemFilter();
                    Iterator iterator = Iterables.filter(items, filter).iterator();
                    // Iterables.filter is lazy, so the filter is applied only up to the first
                    // matching item.
                    menuItems = (NavMenuItem) (iterator.hasNext() ? iterator.next() : null);
                }

                if (menuItems != null) {
                    this.callback.onCompleted(navMenuRepository.navigation.createNavigation(menuItems));
                } else {
                    this.callback.onCompleted(null);
                }
                // The true value only completes the Single; the real result has already gone to
                // the callback.
                return Boolean.TRUE;

            default:
                LexApp lexApp = (LexApp) o;
                NavMenuDataLoader navMenuRepository1 = this.loader;

                NavMenuItem menuItems1 = null;
                // Unlike mode 0, a null LexApp or null item list throws here; the loader's error
                // consumer then completes the callback with null.
                List menuItems2 = lexApp.getItems();

                if (menuItems2.size() > 0) {
                    NavMenuItemFilter filter = new NavMenuItemFilter();
                    Iterator iterator = Iterables.filter(menuItems2, filter).iterator();
                    menuItems1 = (NavMenuItem) (iterator.hasNext() ? iterator.next() : null);
                }
                if (menuItems1 != null) {
                    this.callback.onCompleted(navMenuRepository1.navigation.createNavigation(menuItems1));
                } else {
                    this.callback.onCompleted(null);
                }
                return Boolean.TRUE;
        }
    }
}
