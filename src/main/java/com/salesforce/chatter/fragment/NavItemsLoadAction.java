package com.salesforce.chatter.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache4.CacheDefaults;
import label.AppLabelProvider;
import app.lex.nav.AppRequest;
import app.cache.source.RequestCoordinator;
import app.text2.StringHelper;

import com.salesforce.nitro.data.model.BaseLexAppItem;
import com.salesforce.nitro.data.model.BaseNavMenuItem;
import com.salesforce.nitro.data.model.LexApp;
import com.salesforce.nitro.data.model.NavMenuSection;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.annimon.stream.Stream;

/**
 * This Action class loads the navigation items into the search fragment, blocking
 * the calling thread while they are fetched. On refresh, it triggers the fragment's
 * pull-to-refresh.
 */
public final class NavItemsLoadAction implements Action, SwipeRefreshLayout.OnRefreshListener {

    public final SearchResultsFragment fragment;

    public NavItemsLoadAction(final SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.onPullToRefresh();
    }

    @Override
    public void run() {
        // Both branches replace navMenuItems with a new list holding only non-null items whose api
        // name is not blank.
        if (this.fragment.featureManager.isPlatformNavEnabled()) {
            // Nitro: Fetch request for the app item nav menu items
            final String label = AppLabelProvider.getLabel();
            // Blocks the calling thread until the network cache returns, so run must be called off
            // the main thread.
            final LexApp nitroApp = (LexApp) CacheDefaults.networkCache.fetchBlocking(new AppRequest(label));
            // Get the latest nav menu items and generate the new nav menu based on them
            fragment.navMenuItems = new ArrayList<>();
            final Stream appItems = Stream.of(nitroApp.getItems())
                    .filter(entry -> entry != null);
            final Iterator appItemIterator = (Iterator) appItems.iterator();
            while (appItemIterator.hasNext()) {
                final BaseLexAppItem baseLexAppItem = (BaseLexAppItem) appItemIterator.next();
                if (!StringHelper.isBlank(baseLexAppItem.getApiName())) {
                    fragment.navMenuItems.add(baseLexAppItem);
                }
            }
        } else {
            final RequestCoordinator coordinator = CacheDefaults.memoryCache;
            // Also blocks; reads the default request type from the memory cache.
            final List<NavMenuSection> navMenuSections = (List<NavMenuSection>) coordinator.fetchBlockingOfType(coordinator.defaultRequestType);
            // Get the latest nav menu items and generate the new nav menu based on them
            fragment.navMenuItems = new ArrayList<>();

            // Items from all sections are flattened into one list in section order.
            for (final NavMenuSection navMenuSection : navMenuSections) {
                final Stream menuItems = Stream.of(navMenuSection.getItems())
                        .filter(entry -> entry != null);
                final Iterator menuItemIterator = (Iterator) menuItems.iterator();
                while (menuItemIterator.hasNext()) {
                    final BaseNavMenuItem baseNavMenuItem = (BaseNavMenuItem) menuItemIterator.next();
                    if (!StringHelper.isBlank(baseNavMenuItem.getApiName())) {
                        fragment.navMenuItems.add(baseNavMenuItem);
                    }
                }
            }
        }
    }
}
