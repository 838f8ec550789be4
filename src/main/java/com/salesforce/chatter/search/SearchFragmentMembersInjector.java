/*
 * Static setters used for member injection into SearchFragment, SearchResultsFragment and
 * SearchResultsFragment2. Each one assigns a single dependency straight to a field of the fragment
 * it is given, with no null check. For that reason those fields cannot be private.
 */
package com.salesforce.chatter.search;

import android.net.ConnectivityManager;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.core.settings.FeatureManager;

import dagger.MembersInjector;

import app.log.KeyboardHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class SearchFragmentMembersInjector implements MembersInjector< SearchFragment > {
    public static void injectEventBus( SearchFragment activity, EventBus eventBus ) {
        activity.eventBus = eventBus;
    }

    public static void injectApp( SearchFragment fragment, ChatterApp app ) {
        fragment.app = app;
    }

    /**
     * This setter targets SearchResultsFragment, not SearchFragment, as do the other
     * Search-prefixed setters and injectAuraContext.
     */
    public static void injectConnectivityManager( SearchResultsFragment activity, ConnectivityManager connectivityManager ) {
        activity.connectivityManager = connectivityManager;
    }

    public static void injectSearchEventBus( SearchResultsFragment activity, EventBus eventBus ) {
        activity.eventBus = eventBus;
    }

    /**
     * The Results-prefixed setters target SearchResultsFragment2, the fragment that runSearch
     * shows on the results tab when isEinsteinSearchEnabled is false.
     */
    public static void injectResultsEventBus( SearchResultsFragment2 activity, EventBus eventBus ) {
        activity.eventBus = eventBus;
    }

    public static void injectFeatureManager( SearchFragment fragment, FeatureManager featureManager ) {
        fragment.featureManager = featureManager;
    }

    public static void injectSearchFeatureManager( final SearchResultsFragment fragment, final FeatureManager featureManager ) {
        fragment.featureManager = featureManager;
    }

    public static void injectResultsFeatureManager( SearchResultsFragment2 fragment, FeatureManager featureManager ) {
        fragment.featureManager = featureManager;
    }

    public static void injectAuraContext(SearchResultsFragment activity, AuraNavigator auraService ) {
        activity.auraService = auraService;
    }

    public static void injectKeyboardHelper(SearchFragment activity, KeyboardHelper keyboardHelper) {
        activity.keyboardHelper = keyboardHelper;
    }

    /**
     * This pluginCenter is the one SearchPluginNavigationAction queries for the plugin search
     * screen.
     */
    public static void injectPluginCenter( SearchFragment fragment, PluginCenter pluginCenter ) {
        fragment.pluginCenter = pluginCenter;
    }

    public static void injectSearchPluginCenter( SearchResultsFragment fragment, PluginCenter pluginCenter ) {
        fragment.pluginCenter = pluginCenter;
    }
}
