/*
 * Static setters that place each dependency into a field of a fragment or a REST client. They hold
 * no state and only assign, so a target's field is set exactly when a caller invokes the matching
 * setter. Each FeedFilterFragment setter has a FeedHomeFragment counterpart that writes a field of
 * the same role.
 */
package com.salesforce.chatter.feedsdk;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.feedsdk.util.FeedLauncher;
import com.salesforce.chatter.onboarding.OnboardingManager2;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.ui.ActionBarHelper;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract and made up only of static members, so it is used without an instance.
 */
public abstract class FeedFilterInjectors implements MembersInjector {
    public static void injectToolbar(FeedHomeFragment instance, ActionBarHelper toolbar) {
        instance.uiState = toolbar;
    }

    public static void injectBrandingProvider(FeedHomeFragment instance, BrandingProvider brandingProvider) {
        instance.brandingProvider = brandingProvider;
    }

    public static void injectFeedFilterApp(FeedFilterFragment instance, ChatterApp ap) {
        // FeedFilterFragment's field is named app, while FeedHomeFragment's and
        // SdkFeedRestClient's are named chatterApp.
        instance.app = ap;
    }

    public static void injectFragmentApp(FeedHomeFragment instance, ChatterApp ap) {
        instance.chatterApp = ap;
    }

    /**
     * Sets the client's app field; this is the only setter here whose target is not a fragment.
     */
    public static void injectWidgetApp(SdkFeedRestClient instance, ChatterApp ap) {
        instance.chatterApp = ap;
    }

    public static void injectDataLoader(FeedHomeFragment instance, DataLoader dataLoader) {
        instance.cursorLoader = dataLoader;
    }

    public static void injectFeedFilterEventBus(FeedFilterFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectEventBus(FeedHomeFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFeedFilterFeatureManager(FeedFilterFragment instance, FeatureManager fm) {
        instance.featureManager = fm;
    }

    public static void injectFeatureManager(FeedHomeFragment instance, FeatureManager fm) {
        instance.featureManager = fm;
    }

    public static void injectFeedFilterFeedFacade(FeedFilterFragment instance, FeedFacade fs) {
        instance.feedFacade = fs;
    }

    public static void injectFragmentFeedFacade(FeedHomeFragment instance, FeedFacade fs) {
        instance.feedFacade = fs;
    }

    public static void injectSelectionUtil(FeedHomeFragment instance, FeedLauncher selectionUtil) {
        instance.feedUtils = selectionUtil;
    }

    public static void injectOnboardingHelper(FeedHomeFragment instance, OnboardingManager2 helper) {
        instance.onboardingHelper = helper;
    }

    public static void injectFeedFilterUserProvider(FeedFilterFragment instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }

    public static void injectUserProvider(FeedHomeFragment instance, UserProvider userProvider) {
        instance.userProvider = userProvider;
    }
}
