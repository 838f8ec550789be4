/*
 * Action that prepares the Cordova bridge and then loads it with the current user's cookies. run
 * first refreshes cookies for an internal community. It then installs the URL, rule factory and
 * bridge-model settings when needed. Finally it either reauthenticates (a non-internal community
 * whose community changed) or sets cookies, passing the reloadBridge flag in both cases. All
 * inputs are fixed at construction, so each run makes the same decisions apart from the controller
 * and community state it reads.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;

import com.google.common.cache.MultiActionHandler;
import com.salesforce.aura.BridgeModel;
import com.salesforce.aura.CordovaController;
import com.salesforce.chatter.aura.rule.AuraRuleFactory;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.settings.DeveloperSettingsFragment;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.CommunityState;

import io.reactivex.functions.Action;

import app.userauth.UserAccountData;
import analytics2.AnalyticsTracker;
import app.log.AppLogger;

public final class BridgeInitAction implements Action {
    public final CordovaController controller;
    public final UserProvider userProvider;
    public final boolean initialized;
    public final EnhancedClientProvider enhancedClientProvider;
    public final Activity activity;
    public final BridgeProvider bridgeProvider;
    public final DebugStorageImpl debugSettings;
    public final boolean reloadBridge;
    public final boolean reauthenticateOnCommunityChange;
    public BridgeInitAction(final AuraDependenciesBuilder deps, CordovaController controller, UserProvider userProvider, boolean initialized, EnhancedClientProvider enhancedClientProvider, Activity activity, BridgeProvider bridgeProvider,final DebugStorageImpl debugSettings,
            boolean reloadBridge, boolean reauthenticateOnCommunityChange) {
        super();
        this.controller = controller;
        this.userProvider = userProvider;
        this.initialized = initialized;
        this.enhancedClientProvider = enhancedClientProvider;
        this.activity = activity;
        this.bridgeProvider = bridgeProvider;
        this.debugSettings = debugSettings;
        this.reloadBridge = reloadBridge;
        this.reauthenticateOnCommunityChange = reauthenticateOnCommunityChange;
    }

    @Override
    public final void run() {
        if (CommunityState.isInternalCommunity()) {
            // The reload flag is false here because the load is requested at the end of run; for
            // an internal community, cookies are therefore set twice.
            controller.setCookies(userProvider.getCurrentUserAccount(true), false);
        } else {
            AppLogger.logDebug("Non-internal community, not updating token.");
        }
        // Setup runs when the action was built as not initialized or when the controller has no
        // rule factory yet. For example, initialized true with no factory still runs it. Because
        // the factory is set inside, a later run on the same controller with initialized true
        // skips setup.
        if(!initialized || controller.getBridgeRuleFactory() == null) {
            AnalyticsTracker.getInstance().logEvent("initializeNativeBridge", "performance", null);
            enhancedClientProvider.setupCordovaUrl(activity, controller);
            controller.setBridgeRuleFactory(new AuraRuleFactory(bridgeProvider.getAuraPanelManager(), bridgeProvider.getBridgeVisibilityManager()));

            BridgeModel model = bridgeProvider.getBridgeModel();
            // Aura logging follows the enable_aura_logging developer preference, and bridge status
            // display follows the debug storage setting.
            model.setLoggingEnabled(DeveloperSettingsFragment.isDefaultPrefsSet(activity.getApplicationContext(),
                    "enable_aura_logging"));
            model.setBridgeStatusEnabled(debugSettings.shouldShowBridgeStatus());
        }

        //set the cookies and, if required, tell the bridge to reload itself
        UserAccountData currentUser = userProvider.getCurrentUserAccount(true);
        if (!CommunityState.isInternalCommunity() && reauthenticateOnCommunityChange) {
            AppLogger.logDebug("community changed, reauthenticating before loading bridge.app");
            // AuthCallbackContext reloads the bridge once authentication reports success, so the
            // load waits for authentication.
            controller.authenticate(currentUser, new AuthCallbackContext(controller.getCordovaWebView(), controller), reloadBridge);
        } else {
            AppLogger.logDebug("Setting cookies and loading bridge.app");
            controller.setCookies(currentUser, reloadBridge, new MultiActionHandler(controller, 9));
        }
    }
}
