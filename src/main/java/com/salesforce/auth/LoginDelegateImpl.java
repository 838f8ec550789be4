/*
 * A single delegate class whose behaviour depends on delegateType and on the object passed as
 * manager. getOAuthWebviewHelper builds a login helper and wires it back onto the activity. The
 * SDKDelegate methods, logout and cleanUp cast manager to SessionManager. getUserAgent rewrites
 * the SDK user agent. startSwitcherActivityIfRequired either switches to the first authenticated
 * user or, when there is none, shows the login page and deletes local databases. logout tears down
 * per-user state while holding the SessionManager lock.
 */
package com.salesforce.auth;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import android.support.v4.content.LocalBroadcastManager;
import app.userauth.UserAccountData;
import app.userauth.UserManagerAdapter;
import app.userauth.UserProviderImpl;
import util.LogoutCallback;
import analytics.Analytics;
import analytics.AppSession;
import app.di6.ComponentAccessor;
import app.log.AppLogger;
import app.log.PreferenceHelper;
import app.di5.RestComponentProvider;
import metadata.MetadataManagerFactory;
import remote.RemoteServiceManagerFactory;
import app.rest.MsdkLoginOptions;
import com.salesforce.searchsdk.search.SearchManager;
import app.auth.webview.AuthWebviewHelper;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.security.ScreenLockManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.aura.CookieSyncUtil;
import com.salesforce.chatter.favorites.ResetFavoritesDataProviderEvent;
import com.salesforce.chatter.localdb.LocalDbRegistry;
import com.salesforce.lmr.observability.ObservabilityRegistry;
import com.salesforce.msdkabstraction.interfaces.LoginDelegate;
import com.salesforce.msdkabstraction.interfaces.SDKDelegate;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.BuildInfo;
import com.salesforce.util.EventTagger;
import com.salesforce.util.PreferenceUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class LoginDelegateImpl implements SDKDelegate, LoginDelegate {
    // 1: ChatterLoginActivity, otherwise RoboTestLoginActivity or SessionManager
    public final int delegateType;
    /**
     * Each method casts this to a concrete type, so a manager that does not match delegateType, or
     * the method being called, throws ClassCastException.
     */
    public final Object manager;

    @Override // com.salesforce.msdkabstraction.interfaces.LoginDelegate
    public AuthWebviewHelper getOAuthWebviewHelper(MsdkLoginOptions loginOptions, WebView webview, Bundle options) {
        // Only value 1 takes the ChatterLoginActivity branch; every other value, including 0,
        // falls through to the RoboTest branch.
        switch (this.delegateType) {
            case 1:
                ChatterLoginActivity activity2 = (ChatterLoginActivity) this.manager;
                LoginWebviewHelper helper2 = new LoginWebviewHelper(activity2, activity2, loginOptions, webview, options);
                // The helper's constructor does not set its activity field, so it is assigned here
                // before the helper is returned; both login clients dereference helper.activity in
                // their callbacks.
                helper2.activity = activity2;
                activity2.loginView = helper2;
                return helper2;
            default:
                RoboTestLoginActivity activity = (RoboTestLoginActivity) this.manager;
                RoboTestWebviewHelper helper = new RoboTestWebviewHelper(activity, activity, loginOptions, webview, options);
                activity.loginRouter = helper;
                return helper;
        }
    }

    /**
     * No validation is done here; delegateType and manager must agree with the calls made later.
     */
    public LoginDelegateImpl(Object obj, int i) {
        this.delegateType = i;
        this.manager = obj;
    }

    @Override // com.salesforce.msdkabstraction.interfaces.SDKDelegate
    public boolean isHybrid() {
        return false;
    }

    @Override // com.salesforce.msdkabstraction.interfaces.SDKDelegate
    public String getUserAgent(String userAgentSuffix) {
        SessionManager sessionManager = (SessionManager) this.manager;
        // Replaces the app-name string resource followed by /256.000.0 with Salesforce1/256.000.0;
        // if the suffix lacks that exact text it passes through unchanged, and a null suffix
        // throws.
        String userAgentWithSuffix = userAgentSuffix.replace(sessionManager.getAppContext().getString(R.string.feedback_prompt_string_2) + "/256.000.0", "Salesforce1/256.000.0");
        StringBuilder userAgentStringBuilder = new StringBuilder(userAgentWithSuffix);
        userAgentStringBuilder.append(" Cordova/8.0.0 ");
        Context context = sessionManager.chatterApp;
        // A null chatterApp or null resources fall back to auraff/sm instead of failing, so a
        // typical result ends with "Cordova/8.0.0 auraff/sm".
        userAgentStringBuilder.append(context != null && context.getResources() != null && context.getResources().getBoolean(R.bool.is_large_layout) ? "auraff/md" : "auraff/sm");
        // Only the externalDev build type adds " ExternalDev", for example giving "...
        // Cordova/8.0.0 auraff/md ExternalDev".
        if (BuildInfo.getBuildType(sessionManager.analytics.context).equals("externalDev")) {
            userAgentStringBuilder.append(" ExternalDev");
        }
        return userAgentStringBuilder.toString();
    }

    @Override // com.salesforce.msdkabstraction.interfaces.SDKDelegate
    public void startSwitcherActivityIfRequired() {
        SelbeDexAbstractSDKManager sdkManager = (SessionManager) this.manager;
        // Cookies are cleared before either branch, so a switch to another user also starts with
        // no web cookies.
        CookieSyncUtil.clearCookies();
        UserManagerAdapter userAccountManager = sdkManager.getUserAccountManager();
        List authenticatedUsers = userAccountManager.getAuthenticatedUsers();
        // A null or empty list counts as no accounts; a non-empty list while logging out returns
        // without switching and without showing login.
        if (authenticatedUsers != null && authenticatedUsers.size() != 0) {
            if (!sdkManager.isLoggingOut()) {
                try {
                    AppLogger.logDebug("Switching user");
                    // Switches to the first authenticated user, passing 2 as the second argument;
                    // on success the method returns and no databases are deleted.
                    userAccountManager.switchToUser((UserAccount) authenticatedUsers.get(0), 2, null);
                    return;
                } catch (ClientManager.AccountInfoNotFoundException e) {
                    // If that account's info is missing, the login page is shown at once instead
                    // of trying the later users in the list.
                    AppLogger.logExceptionToFile("Account not available for switching. Returning to login page.", e);
                    ((ScreenLockManager) SelbeDexAbstractSDKManager.getInstance().getScreenLockManager()).g();
                    sdkManager.startLoginPage();
                    return;
                }
            }
            return;
        }
        AppLogger.logDebug("No accounts were found, showing login page");
        SelbeDexAbstractSDKManager.getInstance().getAbstractScreenLockManager().a.g();
        sdkManager.startLoginPage();
        Context appContext = sdkManager.getAppContext();
        // Deletion holds the SessionManager monitor, the same lock logout takes, so the two cannot
        // interleave on one manager.
        synchronized (sdkManager) {
            if (appContext != null) {
                DatabaseFileFilter filter = new DatabaseFileFilter();
                HashMap openHelpers;
                // Reads the static HashMap from DBOpenHelper under its class lock and clears it
                // before local databases are closed and files are deleted.
                synchronized (DBOpenHelper.class) {
                    openHelpers = DBOpenHelper.b;
                }
                openHelpers.clear();
                // One filter drives both closing registered local databases and deleting files on
                // disk, so the preserved prefixes survive both steps.
                LocalDbRegistry.instance.closeAndDeleteMatching(filter);
                SessionManager.deleteDatabases(appContext, filter);
                return;
            }
            // With a null context the login page has still been shown, but no database is touched.
            AppLogger.logWarning("Context should not be null. Not deleting databases.");
        }
    }

    @Override // com.salesforce.msdkabstraction.interfaces.LoginDelegate
    public boolean logout(Account account, Activity activity, boolean e, LogoutCallback onLogoutCallback) {
        SessionManager sessionManager = (SessionManager) this.manager;
        boolean handled;
        // A call made while chatterApp.loggingOut is true, or while the manager reports a logout
        // in progress, returns true at once without any teardown.
        synchronized (sessionManager) {
            boolean logoutInProgress = sessionManager.chatterApp.loggingOut;
            handled = true;
            if (logoutInProgress || sessionManager.isLoggingOut()) {
                return true;
            }
            // The flag is set before any teardown step so that other callers on this lock see the
            // logout as already running.
            sessionManager.chatterApp.loggingOut = true;
            UserAccountData currentUserAccount = sessionManager.userProvider.getCurrentUserAccount(true);
            if (currentUserAccount != null) {
                MetadataManagerFactory.getManager(currentUserAccount, null).cancel();
            }
            sessionManager.eventBus.post(new ResetFavoritesDataProviderEvent());
            PreferenceUtil.onLogout(sessionManager.getAppContext());
            String sessionKey;
            // A missing account or a null session key becomes an empty string, so removeSession
            // always gets a non-null key.
            if (currentUserAccount == null || (sessionKey = currentUserAccount.getSessionKey()) == null) {
                sessionKey = "";
            }
            ObservabilityRegistry.Companion.getINSTANCE().removeSession(sessionKey);
            // The four per-user resets share one try: if the database wipe throws, the metadata,
            // search and remote-service resets after it are skipped and only a log entry records
            // the failure.
            try {
                RestComponentProvider.getRestComponent().store().wipeDatabase(currentUserAccount);
                MetadataManagerFactory.removeManager(currentUserAccount);
                SearchManager.reset(sessionManager.userProvider.toSDKUserAccount(currentUserAccount));
                synchronized (RemoteServiceManagerFactory.class) {
                    RemoteServiceManagerFactory.removeManager(currentUserAccount);
                }
            } catch (Exception ex) {
                AppLogger.logErrorWithCause("Exception resetting search SDK.e", ex);
            }
            // Analytics cleanup runs only while the user provider still reports a logged-in user.
            if (sessionManager.userProvider.isLoggedIn()) {
                AppEventTracker.launchSource = "Log Out";
                AppEventTracker.lastPauseTime = 0L;
                EventTagger.tagLocalyticsToAiltnEvent(Analytics.getDefault(), "Logged Out", Collections.EMPTY_MAP);
                AppSession session = AppEventTracker.session;
                if (session != null) {
                    session.destroy();
                }
            }
            LocalBroadcastManager.getInstance(sessionManager.getAppContext()).sendBroadcast(new Intent("com.salesforce.chatter.ChatterApp.LOGOUT_EVENT"));
            Context appContext = sessionManager.getAppContext();
            // Clears aura_settings.xml and the per-user settings file, whose name PreferenceHelper
            // builds from the current account fetched through the component; mode 0 is the private
            // mode.
            appContext.getSharedPreferences("aura_settings.xml", 0).edit().clear().apply();
            appContext.getSharedPreferences(PreferenceHelper.getUserPrefsName("settings",
                    ((com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent) ComponentAccessor.getComponent()).userProvider().getCurrentUserAccount(true)), 0).edit()
                    .clear().apply();
            // Only the roboTest build removes the user and the Android account here and returns
            // true; every other build returns false after the same teardown.
            if (BuildInfo.getBuildType(sessionManager.getAppContext()).equals("roboTest")) {
                ClientManager clientManager = new ClientManager(sessionManager.getAppContext(), sessionManager.getAccountType(), null,
                        sessionManager.shouldLogoutWhenTokenRevoked());
                Account roboTestAccount = ClientManager.a();
                UserAccount sdkUserAccount = SelbeDexAbstractSDKManager.getInstance().getUserAccountManager()
                        .buildUserAccount(roboTestAccount);
                sessionManager.removeUser(UserProviderImpl.UserInfoFactory.toUserInfo(sdkUserAccount));
                // The user data is removed first; the Android account is removed explicitly only
                // when ClientManager.a returned one.
                if (roboTestAccount != null) {
                    clientManager.a.removeAccountExplicitly(roboTestAccount);
                }
            } else {
                handled = false;
            }
        }
        return handled;
    }

    /**
     * Delegates to SessionManager.removeUser, so manager must be a SessionManager here as well.
     */
    @Override // com.salesforce.msdkabstraction.interfaces.LoginDelegate
    public void cleanUp(UserAccountData compatUser) {
        ((SessionManager) this.manager).removeUser(compatUser);
    }
}
