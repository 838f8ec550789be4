/*
 * Static helpers that copy injected dependencies into the fields of the type-ahead fragment, the
 * row binder and the search row. Each one assigns a single field of the given instance.
 */
package com.salesforce.chatter.search.typeahead;

import app.log.KeyboardHelper;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class TypeAheadMembersInjector implements MembersInjector {

    public static void injectImageMgr(TypeAheadRowBinder instance, ImageMgr imageMgr) {
        instance.imageMgr = imageMgr;
    }

    public static void injectChatterApp(SearchTypeAheadFragment instance, ChatterApp chatterApp) {
        instance.chatterApp = chatterApp;
    }

    /**
     * The data loader lands in the fragment's recentItemsLoader field.
     */
    public static void injectDataLoader(SearchTypeAheadFragment instance, DataLoader dataLoader) {
        instance.recentItemsLoader = dataLoader;
    }

    public static void injectEventBus(SearchTypeAheadFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Fills the bus that performSearch posts to.
     */
    public static void injectSearchRowEventBus(SearchRowItem instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFeatureManager(SearchTypeAheadFragment instance, FeatureManager featureManager) {
        instance.featureManager = featureManager;
    }

    /**
     * The KeyboardHelper argument named settings is stored in telemetryHelper.
     */
    public static void injectSettings(SearchTypeAheadFragment instance, KeyboardHelper settings) {
        instance.telemetryHelper = settings;
    }

    public static void injectPluginCenter(SearchTypeAheadFragment instance, PluginCenter pluginCenter) {
        instance.pluginCenter = pluginCenter;
    }

    public static void injectUserProvider(SearchTypeAheadFragment instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }
}
