/*
 * Handles the user-switched broadcast: it filters out foreign or opted-out intents, counts the
 * switch, caches the user account for instrumentation, and resets org-level state only when the
 * account count is one above ChatterApp.activeCount. It then drops the cached REST client, resets
 * the feed for the now current user, and launches the Chatter activity, either with a deep link
 * carried by the intent or with a landing link for that user and org.
 */
package com.salesforce.chatter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.userauth.UserAccountData;
import analytics2.Instrumentation;
import app.di3.ComponentHolder;
import app.component.AppComponentHolder;
import identity.AuthIdentifier;
import pelratec.Registry;
import com.salesforce.aura.ResetState;
import com.salesforce.auth.SessionManager;
import com.salesforce.chatter.activity.MainActivityDeepLinkRoute;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.chatter.fus.DeepLinkLauncher;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.AppEventTracker;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Upon receiving a user-switched broadcast, resets per-user state and launches the main activity for the
 * current user.
 *
 */
public class UserSwitchReceiver2 extends BroadcastReceiver
{
    @Inject
    ChatterApp app;
    @Inject
    EnhancedClientProvider clientProvider;
    @Inject
    DeepLinkLauncher deepLinkLauncher;
    @Inject
    SessionManager authProvider;
    @Inject
    BridgeProvider bridgeProvider;
    @Inject
    FeedFacade feedFacade;
    @Inject
    EnhancedChatterBoxAppProvider appProvider;
    @Inject
    OrgSettingsProvider orgSettingsProvider;
    @Inject
    UserProvider userProvider;
    @Inject
    FeatureManager featureManager;

    public UserSwitchReceiver2() {
        AppComponentHolder.component().inject(this);
    }


    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Any other action, or a null intent, is ignored.
        if (intent == null || !"com.salesforce.USERSWITCHED".equals(intent.getAction()))
        {
            return;
        }
        // Only handle broadcasts scoped to this app's package
        String intentPackageScope = intent.getPackage();
        // A null package also fails this check, so implicit broadcasts are dropped.
        if (!(intentPackageScope != null && intentPackageScope.equals(app.getPackageName()))) {
            return;
        }

        // Senders can set this extra to suppress all handling below.
        if (intent.getBooleanExtra("ignoreUserSwitch", false)) {
            return;
        }

        AppEventTracker.SessionSummary tracker = AppEventTracker.sessionSummary;
        if (tracker.active) {
            // The switch is counted only while a session summary is being tracked.
            tracker.userSwitches++;
        }

        // Caches the user before the switch work; it is overwritten below only when a landing link
        // for a known user is launched.
        Instrumentation.cachedUserAccount = authProvider.getUserAccountManager().getCachedCurrentUser();

        // Clean org state only when the account count is one above the recorded count.
        if (userProvider.getUserAccounts().size() == ChatterApp.activeCount + 1) {
            // Resets bridge and org settings, clears feature settings and gives the connected-app
            // registry a new empty cache.
            bridgeProvider.reset(ResetState.USERSWITCH);
            orgSettingsProvider.reset();
            featureManager.setSettings(null);
            Registry connectedAppSettings = ComponentHolder.getComponent().connectedAppSettings();
            connectedAppSettings.cache = new HashMap<>();
        }

        // Runs on every handled switch, whichever branch ran above.
        clientProvider.clearCachedRestClient();

        // The intent's deep link is resolved before the current user is read, and it later takes
        // priority over the landing screen.
        DeepLink possibleDeeplink = this.deepLinkLauncher.land(intent);

        // this gets the currently activated user
        UserAccountData currentUser = userProvider.getCurrentUserAccount(true);

        // The feed is reset even when there is no current user, in which case null is passed.
        feedFacade.resetFeed(currentUser);

        if (possibleDeeplink != null) {
            // Returning here skips the instrumentation update below.
            deepLinkLauncher.launch(app, Chatter.class, possibleDeeplink);
            return;
        }

        if (currentUser != null)
        {
            // The landing link is flagged as a user switch and carries the new user and org ids.
            deepLinkLauncher.launch(app,
                                    Chatter.class,
                                    DeepLink.withBaseType(MainActivityDeepLinkRoute.landingComponent)
                                            .setUserSwitched(true)
                                            .setUser(AuthIdentifier.of(currentUser.getUserId()))
                                            .setOrg(AuthIdentifier.of(currentUser.getOrgId()))
                                            .build());

            Instrumentation.cachedUserAccount = userProvider.toSDKUserAccount(currentUser);
        }
        else
        {
            // With no current user, the landing link carries no user or org ids.
            deepLinkLauncher.launch(app,
                                    Chatter.class,
                                    DeepLink.withBaseType(MainActivityDeepLinkRoute.landingComponent).build());
        }
    }
}
