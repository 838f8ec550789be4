/*
 * Stand-in for the platform's mobile SDK class UserAccountManager: keeps the signed-in users as
 * device accounts (android.accounts.AccountManager, values encrypted with the app's key) and the
 * current user's ids in the "current_user_info" preferences.
 */
package com.salesforce.androidsdk.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAccountManager {

    public static final String CURRENT_USER_PREF = "current_user_info";
    public static final String USER_ID_KEY = "user_id";
    public static final String ORG_ID_KEY = "org_id";
    public static final String USER_SWITCH_INTENT_ACTION = "com.salesforce.USERSWITCHED";

    static final String KEY_AUTH_TOKEN = AccountManager.KEY_AUTHTOKEN;
    static final String KEY_REFRESH_TOKEN = "refreshToken";
    static final String KEY_LOGIN_URL = "loginUrl";
    static final String KEY_ID_URL = "id";
    static final String KEY_INSTANCE_URL = "instanceUrl";
    static final String KEY_ORG_ID = "orgId";
    static final String KEY_USER_ID = "userId";
    static final String KEY_USERNAME = "username";
    static final String KEY_COMMUNITY_ID = "communityId";
    static final String KEY_COMMUNITY_URL = "communityUrl";
    static final String KEY_FIRST_NAME = "first_name";
    static final String KEY_LAST_NAME = "last_name";
    static final String KEY_DISPLAY_NAME = "display_name";
    static final String KEY_EMAIL = "email";
    static final String KEY_PHOTO_URL = "photoUrl";
    static final String KEY_THUMBNAIL_URL = "thumbnailUrl";
    static final String KEY_LIGHTNING_DOMAIN = "lightningDomain";
    static final String KEY_LIGHTNING_SID = "lightning_sid";
    static final String KEY_VF_DOMAIN = "vfDomain";
    static final String KEY_VF_SID = "vfSid";
    static final String KEY_CONTENT_DOMAIN = "contentDomain";
    static final String KEY_CONTENT_SID = "contentSid";
    static final String KEY_CSRF_TOKEN = "csrfToken";

    private static UserAccountManager instance;

    /** The app context. */
    public final Context a;
    private final AccountManager accountManager;
    private UserAccount cachedCurrentUser;

    public UserAccountManager(Context context) {
        a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        accountManager = AccountManager.get(a);
    }

    public static synchronized UserAccountManager getInstance() {
        if (instance == null) {
            instance = new UserAccountManager(SalesforceSDKManager.getInstance().b);
        }
        return instance;
    }

    public static UserAccountManager j() {
        return getInstance();
    }

    private String accountType() {
        return SalesforceSDKManager.getInstance().getAccountType();
    }

    /** Builds the device account of a user. */
    public Account a(UserAccount userAccount) {
        return buildAccount(userAccount);
    }

    /** The signed-in users. */
    public ArrayList<UserAccount> f() {
        Account[] accounts = accountManager.getAccountsByType(accountType());
        if (accounts.length == 0) {
            return null;
        }
        ArrayList<UserAccount> users = new ArrayList<>();
        for (Account account : accounts) {
            UserAccount user = buildUserAccount(account);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    /** The current user's device account. */
    public Account h() {
        return getCurrentAccount();
    }

    /** The current user, read from storage. */
    public UserAccount g() {
        return getCurrentUser();
    }

    /** The current user, cached after the first read. */
    public UserAccount i() {
        return getCachedCurrentUser();
    }

    public List<UserAccount> getAuthenticatedUsers() {
        return f();
    }

    public synchronized UserAccount getCachedCurrentUser() {
        if (cachedCurrentUser == null) {
            cachedCurrentUser = getCurrentUser();
        }
        return cachedCurrentUser;
    }

    public UserAccount getCurrentUser() {
        Account account = getCurrentAccount();
        return account == null ? null : buildUserAccount(account);
    }

    public Account getCurrentAccount() {
        String userId = getStoredUserId();
        String orgId = getStoredOrgId();
        Account[] accounts = accountManager.getAccountsByType(accountType());
        if (userId == null || orgId == null) {
            return null;
        }
        for (Account account : accounts) {
            if (userId.equals(read(account, KEY_USER_ID)) && orgId.equals(read(account, KEY_ORG_ID))) {
                return account;
            }
        }
        return null;
    }

    public String getStoredUserId() {
        return prefs().getString(USER_ID_KEY, null);
    }

    public String getStoredOrgId() {
        return prefs().getString(ORG_ID_KEY, null);
    }

    public synchronized void storeCurrentUserInfo(String userId, String orgId) {
        cachedCurrentUser = null;
        prefs().edit().putString(USER_ID_KEY, userId).putString(ORG_ID_KEY, orgId).commit();
    }

    public UserAccount getUserFromOrgAndUserId(String orgId, String userId) {
        if (orgId == null || userId == null) {
            return null;
        }
        List<UserAccount> users = getAuthenticatedUsers();
        if (users == null) {
            return null;
        }
        for (UserAccount user : users) {
            if (orgId.equals(user.f) && userId.equals(user.g)) {
                return user;
            }
        }
        return null;
    }

    public boolean doesUserAccountExist(UserAccount account) {
        List<UserAccount> users = getAuthenticatedUsers();
        return account != null && users != null && users.contains(account);
    }

    public void switchToUser(UserAccount user) {
        switchToUser(user, -1, null);
    }

    public void switchToUser(UserAccount user, int userSwitchType, Bundle extras) {
        if (user == null || !doesUserAccountExist(user)) {
            switchToNewUser();
            return;
        }
        UserAccount current = getCachedCurrentUser();
        storeCurrentUserInfo(user.g, user.f);
        if (!user.equals(current)) {
            Intent intent = new Intent(USER_SWITCH_INTENT_ACTION);
            intent.setPackage(a.getPackageName());
            intent.putExtra("userSwitchType", userSwitchType);
            if (extras != null) {
                intent.putExtras(extras);
            }
            a.sendBroadcast(intent);
        }
    }

    /** Opens the sign-in screen for one more user. */
    public void switchToNewUser() {
        SalesforceSDKManager.getInstance().D();
    }

    public Account buildAccount(UserAccount userAccount) {
        if (userAccount == null) {
            return null;
        }
        for (Account account : accountManager.getAccountsByType(accountType())) {
            if (TextUtils.equals(userAccount.g, read(account, KEY_USER_ID))
                    && TextUtils.equals(userAccount.f, read(account, KEY_ORG_ID))) {
                return account;
            }
        }
        return null;
    }

    public UserAccount buildUserAccount(Account account) {
        if (account == null) {
            return null;
        }
        String orgId = read(account, KEY_ORG_ID);
        String userId = read(account, KEY_USER_ID);
        if (orgId == null || userId == null) {
            return null;
        }
        Map<String, String> additional = new HashMap<>();
        List<String> keys = SalesforceSDKManager.getInstance().w;
        if (keys != null) {
            for (String key : keys) {
                additional.put(key, read(account, key));
            }
        }
        return new UserAccount(read(account, KEY_AUTH_TOKEN), read(account, KEY_REFRESH_TOKEN),
                read(account, KEY_LOGIN_URL), read(account, KEY_ID_URL),
                read(account, KEY_INSTANCE_URL), orgId, userId, read(account, KEY_USERNAME),
                account.name, read(account, KEY_COMMUNITY_ID), read(account, KEY_COMMUNITY_URL),
                read(account, KEY_FIRST_NAME), read(account, KEY_LAST_NAME),
                read(account, KEY_DISPLAY_NAME), read(account, KEY_EMAIL),
                read(account, KEY_PHOTO_URL), read(account, KEY_THUMBNAIL_URL),
                read(account, KEY_LIGHTNING_DOMAIN), read(account, KEY_LIGHTNING_SID),
                read(account, KEY_VF_DOMAIN), read(account, KEY_VF_SID),
                read(account, KEY_CONTENT_DOMAIN), read(account, KEY_CONTENT_SID),
                read(account, KEY_CSRF_TOKEN), additional);
    }

    /** Stores a user as a device account; used by the sign-in stand-in and by token refresh. */
    public Account createAccount(UserAccount user) {
        Account account = buildAccount(user);
        if (account == null) {
            String name = user.i != null ? user.i : user.h + " (" + user.c + ")";
            account = new Account(name, accountType());
            accountManager.addAccountExplicitly(account, null, new Bundle());
        }
        write(account, KEY_AUTH_TOKEN, user.a);
        write(account, KEY_REFRESH_TOKEN, user.b);
        write(account, KEY_LOGIN_URL, user.c);
        write(account, KEY_ID_URL, user.d);
        write(account, KEY_INSTANCE_URL, user.e);
        write(account, KEY_ORG_ID, user.f);
        write(account, KEY_USER_ID, user.g);
        write(account, KEY_USERNAME, user.h);
        write(account, KEY_COMMUNITY_ID, user.j);
        write(account, KEY_COMMUNITY_URL, user.k);
        write(account, KEY_FIRST_NAME, user.l);
        write(account, KEY_LAST_NAME, user.m);
        write(account, KEY_DISPLAY_NAME, user.n);
        write(account, KEY_EMAIL, user.o);
        write(account, KEY_PHOTO_URL, user.p);
        write(account, KEY_THUMBNAIL_URL, user.q);
        write(account, KEY_LIGHTNING_DOMAIN, user.r);
        write(account, KEY_LIGHTNING_SID, user.s);
        write(account, KEY_VF_DOMAIN, user.t);
        write(account, KEY_VF_SID, user.u);
        write(account, KEY_CONTENT_DOMAIN, user.v);
        write(account, KEY_CONTENT_SID, user.w);
        write(account, KEY_CSRF_TOKEN, user.x);
        if (user.F != null) {
            for (Map.Entry<String, String> entry : user.F.entrySet()) {
                write(account, entry.getKey(), entry.getValue());
            }
        }
        synchronized (this) {
            cachedCurrentUser = null;
        }
        return account;
    }

    /** Removes a user's device account; clears the current user when it was that user. */
    public void removeAccount(Account account) {
        if (account == null) {
            return;
        }
        String userId = read(account, KEY_USER_ID);
        String orgId = read(account, KEY_ORG_ID);
        accountManager.removeAccountExplicitly(account);
        if (TextUtils.equals(userId, getStoredUserId()) && TextUtils.equals(orgId, getStoredOrgId())) {
            prefs().edit().clear().commit();
        }
        synchronized (this) {
            cachedCurrentUser = null;
        }
    }

    private SharedPreferences prefs() {
        return a.getSharedPreferences(CURRENT_USER_PREF, Context.MODE_PRIVATE);
    }

    private String read(Account account, String key) {
        return SalesforceSDKManager.a(accountManager.getUserData(account, key), SalesforceSDKManager.c());
    }

    private void write(Account account, String key, String value) {
        accountManager.setUserData(account, key,
                value == null ? null : SalesforceSDKManager.b(value, SalesforceSDKManager.c()));
    }
}
