package app.bridge;

import com.salesforce.chatter.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.text.format.Time;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;

import androidx.fragment.app.FragmentActivity;

import app.component.AppComponentHolder;
import app.label.AppLabelProvider;
import app.log.PreferenceHelper;
import app.text2.SfId;
import app.userauth.UserAccountData;

/**
 * Static helpers only; the private constructor blocks instantiation.
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * Formats a timestamp as a relative date time string.
     *
     * @param fragment The current activity that will be used to retrieve locale-specific
     *                 strings from resources.
     * @param timestamp Timestamp to be formatted into a locale-specific String.
     * @return Relative date time string based on the given timestamp.
     */
    public static String formatRelativeTime(FragmentActivity fragment, long timestamp) {
        // A second clock read at line 228 can differ slightly from this one.
        long timeNow = System.currentTimeMillis();

        // Handle an unset timestamp
        if (timestamp == 0) {
            // Zero is treated as "never set" rather than the epoch.
            return fragment.getString(R.string.app_settings_list_item);
        }

        // Handle timestamp within the same minute
        if (Math.abs(timeNow - timestamp) < DateUtils.MINUTE_IN_MILLIS) {
            return fragment.getString(R.string.app_text_2);
        }

        // Parse out date information
        long now = System.currentTimeMillis();
        Time nowDate = new Time();
        Time thenDate = new Time();
        nowDate.set(now);
        thenDate.set(timestamp);

        // Difference in time and date
        long diff = now - timestamp;
        // yearDay is compared without the year, so Dec 31 versus Jan 1 gives a difference of 364,
        // not 1.
        int dateDiff = Math.abs(nowDate.yearDay - thenDate.yearDay);

        // Do some logic to make a clean determination of how to display the time
        String relTime;
        // Within two days and at most one calendar day apart, e.g. yesterday, use day resolution.
        if (Math.abs(diff) < DateUtils.DAY_IN_MILLIS * 2 && dateDiff < 2) {
            relTime = DateUtils.getRelativeDateTimeString(fragment, timestamp,
                    DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString();
        } else if (Math.abs(diff) <= DateUtils.YEAR_IN_MILLIS && nowDate.year == thenDate.year
                && dateDiff < 7) {
            relTime = DateUtils.getRelativeDateTimeString(fragment, timestamp,
                    DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString();
        } else if (Math.abs(diff) <= DateUtils.YEAR_IN_MILLIS && nowDate.year == thenDate.year) {
            relTime = DateUtils.getRelativeDateTimeString(fragment, timestamp,
                    DateUtils.WEEK_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString();
        } else {
            relTime = DateUtils.formatDateTime(fragment, timestamp,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        }

        // Returned formatted string
        return fragment.getString(R.string.app_text, relTime);
    }

    /**
     * Removes a saved preference of the current user.
     */
    public static void clearUserPrefs(Context context) {
        // A null context is a no-op, not an error.
        if (context == null) {
            return;
        }

        // Prefs are scoped per account, so only the current user's entry is removed.
        UserAccountData account = AppComponentHolder.component().userProvider().getCurrentUserAccount(true);
        SharedPreferences.Editor editor = PreferenceHelper.getPrefs(context, StringTable.a(100),
                account).edit();
        editor.remove(StringTable.a(101));
        // apply writes asynchronously; a read right after still sees the edited in-memory value.
        editor.apply();
    }

    /**
     * @return true if the org has enabled offline ability and the user has a blank community id
     */
    public static boolean isOfflineModeEnabled() {
        // Without an account manager the result is always false.
        if (SelbeDexAbstractSDKManager.getInstance().getUserAccountManager() != null) {
            UserAccountData userAccount = AppComponentHolder.component().userProvider().getCurrentUserAccount(true);

            // component() is dereferenced before this null check, so the check cannot guard the
            // earlier call.
            if (userAccount != null && AppComponentHolder.component() != null
                    && AppComponentHolder.component().orgSettingsProvider().isOfflineEnabled()) {

                final String communityId = userAccount.getCommunityId();
                if (SfId.isBlankId(communityId)) {
                    // With the configurable app on, a stored preference decides, defaulting to
                    // false.
                    if (AppComponentHolder.component().featureManager().isVelveVexEnabled()) {
                        final SharedPreferences preferences = AppLabelProvider.getPreferences();
                        return preferences.getBoolean(StringTable.a(99), false);
                    } else {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * @return The user-specific stored time value, or 0 if it is not set or there is no context
     */
    public static long getLastSyncTime(Context context) {

        if (context == null) {
            return  0;
        }

        // The value is per account, so switching users gives a different sync time.
        UserAccountData account = AppComponentHolder.component().userProvider().getCurrentUserAccount(true);
        SharedPreferences prefs = PreferenceHelper.getPrefs(context,
                StringTable.a(97), account);
        return prefs.getLong(StringTable.a(98), 0);
    }

    /**
     * Stores the user-specific time value that getLastSyncTime reads.
     */
    public static void setLastSyncTime(Context context, long lastSyncTime) {
        UserAccountData account = AppComponentHolder.component().userProvider().getCurrentUserAccount(true);
        PreferenceHelper.getPrefs(context, StringTable.a(97), account).edit()
                .putLong(StringTable.a(98), lastSyncTime).apply();
    }

}
