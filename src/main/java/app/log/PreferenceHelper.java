package app.log;

import android.content.Context;
import android.content.SharedPreferences;

import app.logging.LoggerFactory;
import app.userauth.UserAccountData;

import java.util.logging.Logger;

/**
 * Shared preferences kept apart per user, and per community where asked: the file name is the
 * given name followed by the account's "_orgId_userId" prefix, and for community preferences by
 * the community as well. Without an account the name is used as it is.
 */
public final class PreferenceHelper {

    public static final Logger logger = LoggerFactory.getLogger(PreferenceHelper.class);

    private PreferenceHelper() {
    }

    /** The file name of the user's preferences called name. */
    public static String getUserPrefsName(String name, UserAccountData account) {
        return account == null ? name : name + account.getPrefix();
    }

    /** Same as {@link #getUserPrefsName}. */
    public static String getKey(String name, UserAccountData account) {
        return getUserPrefsName(name, account);
    }

    public static SharedPreferences getPreferences(Context context, String name, UserAccountData account) {
        return context.getSharedPreferences(getUserPrefsName(name, account), Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, UserAccountData account) {
        return getPreferences(context, name, account);
    }

    public static SharedPreferences getUserPreferences(Context context, String name, UserAccountData account) {
        return getPreferences(context, name, account);
    }

    public static SharedPreferences getUserSharedPreferences(Context context, String name, UserAccountData account) {
        return getPreferences(context, name, account);
    }

    public static SharedPreferences getPrefs(Context context, String name, UserAccountData account) {
        return getPreferences(context, name, account);
    }

    /** The preferences of the user in one community; an empty community id means the internal one. */
    public static SharedPreferences getPreferences(Context context, String name, UserAccountData account,
                                                   String communityId) {
        String fileName = account == null ? name : name + account.buildPath(communityId);
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getCommunityPreferences(Context context, String name, UserAccountData account,
                                                            String communityId) {
        return getPreferences(context, name, account, communityId);
    }
}
