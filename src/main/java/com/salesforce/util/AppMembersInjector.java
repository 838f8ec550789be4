/*
 * Static setters that assign dependencies directly into the package-visible fields of
 * AppEventTracker, BackgroundTasksIntentService and CommunityState. Each method does one field
 * assignment and nothing else, so a field holds whatever value was passed last.
 */
package com.salesforce.util;

import com.salesforce.auth.SessionManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

public abstract class AppMembersInjector implements MembersInjector {
    public static void injectChatterApp(AppEventTracker tracker, ChatterApp chatterApp) {
        tracker.chatterApp = chatterApp;
    }

    public static void injectServiceChatterApp(BackgroundTasksIntentService service, ChatterApp chatterApp) {
        service.app = chatterApp;
    }

    /**
     * Sets the same CommunityState field as injectCommunityChatterApp.
     */
    public static void injectMonitorChatterApp(CommunityState monitor, ChatterApp chatterApp) {
        monitor.chatterApp = chatterApp;
    }

    public static void injectAuthManager(AppEventTracker tracker, SessionManager authManager) {
        tracker.authManager = authManager;
    }

    public static void injectChatterBoxAppProvider(AppEventTracker tracker, EnhancedChatterBoxAppProvider chatterBoxAppProvider) {
        tracker.chatterBoxAppProvider = chatterBoxAppProvider;
    }

    /**
     * This is the field whose null value AppEventTracker.injectDependencies reads as not yet
     * injected, so setting it here stops that lazy injection.
     */
    public static void injectOrgSettingsProvider(AppEventTracker tracker, OrgSettingsProvider orgSettingsProvider) {
        tracker.orgSettingsProvider = orgSettingsProvider;
    }

    /**
     * Sets the same CommunityState field as injectCommunityOrgSettingsProvider.
     */
    public static void injectMonitorOrgSettingsProvider(CommunityState monitor, OrgSettingsProvider orgSettingsProvider) {
        monitor.orgSettingsProvider = orgSettingsProvider;
    }

    public static void injectServiceUserProvider(BackgroundTasksIntentService service, UserProvider userProvider) {
        service.userProvider = userProvider;
    }

    /**
     * Sets the same CommunityState field as injectCommunityUserProvider.
     */
    public static void injectMonitorUserProvider(CommunityState monitor, UserProvider userProvider) {
        monitor.userProvider = userProvider;
    }

    public static void injectCommunityOrgSettingsProvider(CommunityState state, OrgSettingsProvider orgSettingsProvider) {
        state.orgSettingsProvider = orgSettingsProvider;
    }

    public static void injectCommunityUserProvider(CommunityState state, UserProvider userProvider) {
        state.userProvider = userProvider;
    }

    public static void injectCommunityChatterApp(CommunityState state, ChatterApp chatterApp) {
        state.chatterApp = chatterApp;
    }
}
