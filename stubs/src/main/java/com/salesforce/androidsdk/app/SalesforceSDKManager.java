/*
 * Stand-in for the platform's mobile SDK class SalesforceSDKManager: the app-wide SDK singleton.
 * It holds the app context, the account type, the app's encryption key, the user account and
 * client managers and the screen lock, and runs logout (account removed, login screen shown).
 * The short member names are the ones the app's code calls.
 */
package com.salesforce.androidsdk.app;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.androidsdk.auth.OAuth2;
import com.salesforce.androidsdk.config.AdminSettingsManager;
import com.salesforce.androidsdk.config.LoginServerManager;
import com.salesforce.androidsdk.push.PushNotificationInterface;
import com.salesforce.androidsdk.push.PushService;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.security.Encryptor;
import com.salesforce.androidsdk.security.PasscodeManager;
import com.salesforce.androidsdk.security.ScreenLockManager;
import com.salesforce.androidsdk.util.EventsObservable;

import java.security.SecureRandom;
import java.util.List;
import java.util.regex.Pattern;

public class SalesforceSDKManager {

    /** Gives out the keys the app encrypts its values with. */
    public interface KeyInterface {
        String getKey(String name);
    }

    public enum Theme {
        LIGHT,
        DARK,
        SYSTEM_DEFAULT
    }

    /** Static entry points, as the app's code reaches them. */
    public static final class Companion {
        public static SalesforceSDKManager d() {
            return SalesforceSDKManager.d();
        }

        public static SalesforceSDKManager getInstance() {
            return SalesforceSDKManager.getInstance();
        }

        public static String a(String data, String key) {
            return SalesforceSDKManager.a(data, key);
        }

        public static String b(String data, String key) {
            return SalesforceSDKManager.b(data, key);
        }

        public static String c() {
            return SalesforceSDKManager.c();
        }

        public static String getEncryptionKey() {
            return SalesforceSDKManager.c();
        }
    }

    public static final String LOGOUT_COMPLETE_INTENT_ACTION = "app.sdk.LOGOUT_COMPLETE";
    public static final String LOGOUT_REASON_KEY = "logout_reason";

    public static final Companion N = new Companion();
    /** The instance; null until one is made. */
    public static SalesforceSDKManager O;
    /** The app name given to analytics. */
    public static String Q;

    private static final String KEY_PREFS = "sdk_key_store";
    private static String encryptionKey;

    /** The context given at start. */
    public final Context a;
    /** The same context, under the name subclasses read. */
    protected final Context context;
    /** The app context. */
    public final Context b;
    public final Class<?> mainActivityClass;
    public Class<?> loginActivityClass;
    private final KeyInterface keyImpl;

    /** Whether this is a test run. */
    public boolean o;
    /** Whether a logout is under way. */
    public boolean p;
    public AdminSettingsManager q;
    /** The push notification receiver. */
    public PushNotificationInterface s;
    public Class<? extends PushService> t;
    /** Extra keys of the sign-in response kept with each account. */
    public List<String> w;
    /** Whether sign-in uses the web server flow. */
    public boolean A;
    public Pattern D;
    public Theme E = Theme.SYSTEM_DEFAULT;
    /** Whether integration users are refused. */
    public boolean J;
    /** The device account type. */
    public String L;
    /** The device's id (its Android id). */
    public String u;

    private UserAccountManager userAccountManager;
    private LoginServerManager loginServerManager;
    private com.salesforce.androidsdk.security.interfaces.ScreenLockManager screenLockManager;
    private PasscodeManager passcodeManager;

    protected SalesforceSDKManager(Context context, Class<?> mainActivity,
                                   Class<?> loginActivity) {
        this(context, null, mainActivity, loginActivity);
    }

    protected SalesforceSDKManager(Context context, KeyInterface keyImpl,
                                   Class<?> mainActivity,
                                   Class<?> loginActivity) {
        this.a = context;
        this.context = context;
        this.b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.keyImpl = keyImpl;
        this.mainActivityClass = mainActivity;
        this.loginActivityClass = loginActivity;
        this.L = b.getPackageName();
        this.u = android.provider.Settings.Secure.getString(b.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        O = this;
        HttpAccess.d(b);
    }

    public static SalesforceSDKManager d() {
        if (O == null) {
            throw new IllegalStateException("The SDK manager has not been started");
        }
        return O;
    }

    public static SalesforceSDKManager getInstance() {
        return d();
    }

    /** Decrypts a value stored with {@link #b(String, String)}. */
    public static String a(String data, String key) {
        return Encryptor.decrypt(data, key);
    }

    /** Encrypts a value with a key. */
    public static String b(String data, String key) {
        return Encryptor.encrypt(data, key);
    }

    /** The app's encryption key, made at random once and kept in the app's own storage. */
    public static synchronized String c() {
        if (encryptionKey == null) {
            SharedPreferences prefs = d().b.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE);
            String key = prefs.getString("key", null);
            if (key == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                key = Base64.encodeToString(bytes, Base64.NO_WRAP);
                prefs.edit().putString("key", key).commit();
            }
            encryptionKey = key;
        }
        return encryptionKey;
    }

    /** Completes the start for the app's manager; makes a plain one when the app made none. */
    protected static void initNative(Context context, KeyInterface keyImpl, Class<?> mainActivity,
                                     Class<?> loginActivity) {
        if (O == null) {
            new SalesforceSDKManager(context, keyImpl, mainActivity, loginActivity);
        }
    }

    /** Whether the passcode really changes. */
    protected boolean isNewPasscode(String oldPass, String newPass) {
        return oldPass == null ? newPass != null : !oldPass.equals(newPass);
    }

    public static String encryptWithPasscode(String data, String passcodeHash) {
        return Encryptor.encrypt(data, passcodeHash);
    }

    /** Logout with default arguments: bit 1 of the mask leaves out the account, bit 4 shows the login page. */
    public static void u(SalesforceSDKManager manager, Account account, Activity frontActivity,
                         OAuth2.LogoutReason reason, int mask) {
        manager.s((mask & 1) != 0 ? null : account, frontActivity, true, reason);
    }

    public Context getAppContext() {
        return b;
    }

    public String getAccountType() {
        return L;
    }

    public String getKey(String name) {
        return keyImpl != null ? keyImpl.getKey(name) : c();
    }

    public String getEncryptionKeyForPasscode(String passcodeHash) {
        return passcodeHash != null ? passcodeHash : c();
    }

    public String getPasscodeHash() {
        return getPasscodeManager().getPasscodeHash();
    }

    public boolean isLoggingOut() {
        return p;
    }

    public void setIsTestRun(boolean isTestRun) {
        o = isTestRun;
    }

    public synchronized UserAccountManager n() {
        if (userAccountManager == null) {
            userAccountManager = UserAccountManager.getInstance();
        }
        return userAccountManager;
    }

    public UserAccountManager getUserAccountManager() {
        return n();
    }

    public synchronized AdminSettingsManager getAdminSettingsManager() {
        if (q == null) {
            q = new AdminSettingsManager();
        }
        return q;
    }

    /** The client manager of the current account type. */
    public ClientManager f() {
        return new ClientManager(b, L, j(null, null), true);
    }

    /** The login options. */
    public ClientManager.LoginOptions j(String jwt, String url) {
        ClientManager.LoginOptions options = new ClientManager.LoginOptions(
                k().e().b, b.getPackageName(), "sfdc://success", new String[] {"api", "web"});
        options.e = jwt;
        if (url != null) {
            options.a = url;
            options.loginUrl = url;
        }
        return options;
    }

    public ClientManager.LoginOptions getLoginOptions() {
        return j(null, null);
    }

    public synchronized LoginServerManager k() {
        if (loginServerManager == null) {
            loginServerManager = new LoginServerManager(b);
        }
        return loginServerManager;
    }

    public PushNotificationInterface l() {
        return s;
    }

    public synchronized com.salesforce.androidsdk.security.interfaces.ScreenLockManager getScreenLockManager() {
        if (screenLockManager == null) {
            screenLockManager = new ScreenLockManager();
        }
        return screenLockManager;
    }

    /** The screen lock manager. */
    public com.salesforce.androidsdk.security.interfaces.ScreenLockManager m() {
        return getScreenLockManager();
    }

    public synchronized PasscodeManager getPasscodeManager() {
        if (passcodeManager == null) {
            passcodeManager = new PasscodeManager(b);
        }
        return passcodeManager;
    }

    /** The app's version name, or null when the package manager has none. */
    public String getAppVersion() {
        try {
            return b.getPackageManager().getPackageInfo(b.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getUserAgent(String qualifier) {
        return "MobileSDK/stand-in android/" + Build.VERSION.RELEASE + " (" + Build.MODEL + ") "
                + b.getPackageName() + " " + (isHybrid() ? "Hybrid" : "Native")
                + (qualifier == null ? "" : qualifier);
    }

    /** The user agent. */
    public String o(String qualifier) {
        return getUserAgent(qualifier);
    }

    public boolean isHybrid() {
        return false;
    }

    public boolean r() {
        return isHybrid();
    }

    /** Whether sign-in uses the web server flow. */
    public boolean B() {
        return A;
    }

    /** Opens the login screen. */
    public void D() {
        if (loginActivityClass == null) {
            return;
        }
        Intent intent = new Intent(b, loginActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        b.startActivity(intent);
    }

    public void startLoginPage() {
        D();
    }

    public void E() {
        startSwitcherActivityIfRequired();
    }

    /** Shows the login screen when no user is left. */
    public void startSwitcherActivityIfRequired() {
        List<UserAccount> users = n().getAuthenticatedUsers();
        if (users == null || users.isEmpty()) {
            D();
        }
    }

    /** Drops what was built for the signed-out account. */
    public void cleanUp(UserAccount account) {
        z();
    }

    /** Drops cached managers. */
    public void z() {
        synchronized (this) {
            screenLockManager = null;
        }
    }

    /** Logout. */
    public void s(Account account, Activity frontActivity, boolean showLoginPage,
                  OAuth2.LogoutReason reason) {
        logout(account, frontActivity, showLoginPage, reason);
    }

    public void logout(Activity frontActivity) {
        logout(null, frontActivity, true, OAuth2.LogoutReason.UNKNOWN);
    }

    public void logout(Activity frontActivity, boolean showLoginPage) {
        logout(null, frontActivity, showLoginPage, OAuth2.LogoutReason.UNKNOWN);
    }

    /** Removes the account (the current one when null), then shows the login screen if asked. */
    public void logout(Account account, Activity frontActivity, boolean showLoginPage,
                       OAuth2.LogoutReason reason) {
        p = true;
        try {
            UserAccountManager accounts = n();
            Account target = account != null ? account : accounts.getCurrentAccount();
            UserAccount user = target == null ? null : accounts.buildUserAccount(target);
            cleanUp(user);
            accounts.removeAccount(target);
            List<UserAccount> left = accounts.getAuthenticatedUsers();
            if (left != null && !left.isEmpty() && accounts.getCurrentAccount() == null) {
                UserAccount next = left.get(0);
                accounts.storeCurrentUserInfo(next.g, next.f);
            }
        } finally {
            p = false;
        }
        EventsObservable.get().notifyEvent(EventsObservable.EventType.LogoutComplete);
        Intent done = new Intent(LOGOUT_COMPLETE_INTENT_ACTION);
        done.setPackage(b.getPackageName());
        done.putExtra(LOGOUT_REASON_KEY, (reason == null ? OAuth2.LogoutReason.UNKNOWN : reason).name());
        b.sendBroadcast(done);
        if (frontActivity != null) {
            frontActivity.finish();
        }
        if (showLoginPage) {
            startSwitcherActivityIfRequired();
        }
    }
}
