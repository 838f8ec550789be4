package com.salesforce.chatter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.Observable;
import android.preference.PreferenceManager;

import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.perf.Marker;
import com.salesforce.chatter.perf.PerformanceClient;
import com.salesforce.security.Encryptor;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Screen locking functionality.
 *
 * This class is responsible for
 * - Holding relevant data from OrgSettings ContentProvider
 * - Telling whether the PasscodeDialog should be shown or not
 * - Fetching org settings
 *
 */
public class OrgSettingsHelper extends Observable<PasscodeObserver> {
    /**
     * Key of the encrypted passcode in the Android account's user data.
     */
    static final String PASSCODE = "passcode";
    /**
     * Marks both "never fetched or acted" times and an access timeout that disables locking.
     */
    static final long NEVER = 0;
    static final long FETCH_PERIOD = 15 * 60 * 1000; // 15 minutes since last fetch
    private Logger logger;
    /**
     * Guards against overlapping provider queries; cleared by the query callback and by init.
     */
    private AtomicBoolean isFetching = new AtomicBoolean();

    private long fetchPeriod;

    /**
     * OrgSettings cached here. Updated here when retrieved from shared preferences or ContentProvider.
     */
    private OrgSettings orgSettings;

    /** Time in millisec of the last fetch of orgSettings. NEVER if settings have never been fetched. */
    private long lastFetchTime;

    /** Time in millisec of the user's last action on the app. */
    private long lastActionTime;

    /** Whether the app is locked or not */
    private boolean isLocked;

    /**
     * @param logger used to log the helper's state
     */
    public OrgSettingsHelper(Logger logger) {
        this.logger = logger;
        init();
    }

    /**
     * Stores the given passcode, encrypted, inside the Android Account associated with the user.
     */
    public void storeHashedPasscode(Context context, String hashedPasscode) {
        // Without an Android account the passcode is silently not stored. Passing null, as
        // setOrgSettings does, is meant to clear it.
        AccountManager accountManager = AccountManager.get(context);
        Account account = ClientManager.getAndroidUserAccount(accountManager);
        if (account != null) {
            accountManager.setUserData(account, PASSCODE, Encryptor.encrypt(hashedPasscode, context));
        }
    }

    /**
     * Retrieve the passcode, if any, from an Android Account.
     *
     * @return Passcode for the current authenticated user, or null if no passcode or if encryption is not enabled.
     */
    public Passcode getStoredHashedPasscode(Context context) {
        Passcode ret = null;
        AccountManager accountManager = AccountManager.get(context);
        Account account = ClientManager.getAndroidUserAccount(accountManager);
    	// Returns null when encryption is off, even if a passcode was stored.
    	if (account != null && Encryptor.isEncryptionEnabled(context)) {
            String encryptedHashedPasscode = accountManager.getUserData(account, PASSCODE);
            if (encryptedHashedPasscode != null && encryptedHashedPasscode.length() > 0) {
                String passcode = Encryptor.decrypt(encryptedHashedPasscode, context);
                Passcode.Version version = null;
                // A value that decrypts to itself is taken as the V_1 format; any change during
                // decryption marks V_2.
                if (encryptedHashedPasscode.equals(passcode)) {
                    version = Passcode.Version.V_1;
                } else {
                    version = Passcode.Version.V_2;
                }
                ret = new Passcode(version, passcode);
            }
        }
        return ret;
    }

    public void lockApp(Context activity) {
        Intent intent = new Intent(activity, PasscodeDialog.class);
        // NEW_TASK is needed because the context may not be an Activity; SINGLE_TOP avoids
        // stacking a second dialog when already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        isLocked = true;
        notifyAppLockedChanged(true);
    }

    public void unlockApp() {
        isLocked = false;
        // Must follow clearing isLocked, since recordUserActionTime ignores calls while locked.
        recordUserActionTime();

        notifyAppLockedChanged(false);
    }

    public boolean isAppLocked() {
        return isLocked;
    }

    public void reset(Context context) {
        init();
        SharedPreferences prefs = getAppPrefs(context);
        OrgSettings.removeFromPrefs(prefs);
    }

    /**
     * Starts locked and with no settings, so nothing is shown until a timeout is known:
     * shouldShowLockScreen first checks hasAccessTimeout. Also drops all observers.
     */
    private void init() {
        fetchPeriod = FETCH_PERIOD;
        orgSettings = null;
        lastFetchTime = NEVER;
        lastActionTime = NEVER;
        isLocked = true;
        isFetching.set(false);
        unregisterAll();
    }

    public void recordUserActionTime() {
    	// While locked, actions don't extend the session; the timer restarts only on unlock.
    	if (!isAppLocked()) {
    		lastActionTime = System.currentTimeMillis();
    	}
    }

    /**
     * Shows the lock screen if the app should be locked, then re-fetches orgSettings if they are stale.
     */
    public void showLockScreenIfNeeded(Activity activity) {
        if (shouldShowLockScreen(activity)) {
            lockApp(activity);
        }
        // Runs after the lock check, so the check uses the cached timeout and a fresh value only
        // applies on the next call.
        refreshAccessTimeoutIfNeeded(activity);
    }

    /**
     * Re-fetches orgSettings only if necessary
     */
    private void refreshAccessTimeoutIfNeeded(final Activity activity) {
        // lastFetchTime of NEVER (0) always exceeds the period, so the first call always fetches.
        if (System.currentTimeMillis() - lastFetchTime > fetchPeriod) {
            fetchOrgSettings(activity, null);
        }
    }

    /**
     * Queries orgSettings, unless a fetch is already running, and runs the callback once the query has completed.
     */
    public void fetchOrgSettings(final Activity ctx, final Runnable callback) {
        // A second call while a query is pending is dropped, and its callback never runs.
        if (isFetching.compareAndSet(false, true)) {
            logState("fetchOrgSettings", "beforeQuery");
            final Marker marker = new Marker();
            CPAsyncQueryHandler queryHandler = new CPAsyncQueryHandler(ctx.getContentResolver());
            int queryToken = queryHandler.addHandler(new CPAsyncQueryHandler.QueryResultHandler() {

                @Override
                public void onQueryResult(Object cookie, Cursor cursor) {
                    try {
                        // An empty or null result keeps the cached settings and lastFetchTime, so
                        // the next showLockScreenIfNeeded retries.
                        if (cursor != null && cursor.moveToFirst()) {
                            setOrgSettings(ctx, new OrgSettings(cursor));
                            logState("fetchOrgSettings", "afterProcessingResult");
                        }
                        if (callback != null) {
                            callback.run();
                        }
                    } finally {
                        // Cleared in finally so a failing callback or constructor cannot leave
                        // fetching stuck on.
                        isFetching.set(false);
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    PerformanceClient.recordMarker(marker);
                }
            });
            queryHandler.startQuery(queryToken, null, Uris.settingsUri(), OrgSettings.ALL_FIELDS, null, null, null);
        }
    }

    /**
     * Fetches the OrgSettings from SharedPreferences and stores/ updates it into the {@link #orgSettings} variable.
     * @return true iff settings were retrieved from the SharedPreferences.
     */
    public boolean retrieveOrgSettingsFromPrefs(Activity context) {
        SharedPreferences prefs = getAppPrefs(context);
        boolean ret = false;
        // orgId is written by storeInPrefs but not by storeAccessTimeoutInPrefs, so its presence
        // marks a full set of stored settings.
        if (prefs.contains("orgId")) {
            orgSettings = new OrgSettings(prefs);
            ret = true;
        } else {
            orgSettings = null;
        }
        return ret;
    }

    void storeAccessTimeoutInPrefs(Context ctx, long accessTimeout) {
        SharedPreferences prefs = getAppPrefs(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("accessTimeout", accessTimeout);
        editor.commit();
    }

    void removeOrgSettingsFromPrefs(Context ctx) {
        SharedPreferences prefs = getAppPrefs(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : OrgSettings.ALL_FIELDS) {
            editor.remove(key);
        }
        editor.commit();
    }

    Long getAccessTimeoutFromPrefs(Context ctx) {
        SharedPreferences prefs = getAppPrefs(ctx);
        // -1 marks an absent key; a stored 0 means no lock and is returned as 0, not null.
        long timeout = prefs.getLong("accessTimeout", -1);
        return timeout == -1 ? null : timeout;
    }

    private SharedPreferences getAppPrefs(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());
    }

    /**
     * Whether the PasscodeDialog should be shown: only when there is an access timeout and the app is
     * already locked or the time since the user's last action exceeds the timeout.
     */
    public boolean shouldShowLockScreen(Activity activity) {
        boolean result = true;
        if (!hasAccessTimeout()) {
            result = false;
        } else if (isAppLocked()) {
            result = true;
        } else {
            long timeout = getAccessTimeout();
            long lastActivity = getLastActionTime();
            long timeElapsedSinceLastActivity = System.currentTimeMillis() - lastActivity;
            // Strictly greater: at exactly the timeout the app stays unlocked. With lastActionTime
            // NEVER the elapsed time is the whole epoch time, so any timeout locks.
            result = timeElapsedSinceLastActivity > timeout;
        }
        return result;
    }

    long getLastActionTime() {
        return lastActionTime;
    }

    long getAccessTimeout() {
        return orgSettings != null ? orgSettings.accessTimeout : NEVER;
    }

    long getLastFetchTime() {
        return lastFetchTime;
    }

    boolean hasFetchedOrgSettings() {
        // Compares against NEVER (0), so any real clock time counts as fetched.
        return lastFetchTime > NEVER;
    }

    boolean hasAccessTimeout() {
        return getAccessTimeout() != NEVER;
    }

    /**
     * Set the new {@link #orgSettings}, the {@link #lastFetchTime} time and store in SharedPreferences if a context is provided.
     *
     * @param ctx Can be null.
     */
    void setOrgSettings(Context ctx, OrgSettings newOrgSettings) {
        // Captured before replacing so observers receive both old and new timeouts.
        long oldAccessTimeout = orgSettings != null ? orgSettings.accessTimeout : NEVER;
        this.orgSettings = newOrgSettings;
        lastFetchTime = System.currentTimeMillis();

        // newOrgSettings must not be null. A zero timeout unlocks and clears the stored passcode,
        // though no unlock notification is sent.
        if (orgSettings.accessTimeout == NEVER) {
            isLocked = false;
            if (ctx != null) {
                storeHashedPasscode(ctx, null);
            }
        }

        if (ctx != null) {
            OrgSettings.storeInPrefs(orgSettings, getAppPrefs(ctx));
        }

        notifyAccessTimeoutChanged(oldAccessTimeout, orgSettings.accessTimeout);
    }

    void setFetchPeriod(long period) {
        this.fetchPeriod = period;
    }

    void logState(String methodName, String msg) {
        String state = String.format("[fetchPeriod=%s,lastFetchTime=%s,accessTimeout=%s,lastActionTime=%s,isShowingLockScreen=%s,isFetching=%s]",
                fetchPeriod, lastFetchTime, (orgSettings == null ? 0 : orgSettings.accessTimeout), lastActionTime,
                isLocked, isFetching.get());
        logger.logp(Level.INFO, getClass().getSimpleName(), methodName, methodName + "-" + msg + ":" + state);
    }

    private void notifyAccessTimeoutChanged(long before, long after) {
        // Same lock Observable uses to guard registration, so the list cannot change while
        // iterating.
        synchronized(mObservers) {
            for (PasscodeObserver observer : mObservers) {
                observer.accessTimeoutChanged(before, after);
            }
        }
    }

    private void notifyAppLockedChanged(boolean isLocked) {
        synchronized(mObservers) {
            for (PasscodeObserver observer : mObservers) {
                observer.appLockedChanged(isLocked);
            }
        }
    }

    public OrgSettings getOrgSettings() {
        return orgSettings;
    }

    /**
     * A stored passcode together with the version of its storage format.
     * V_1 when decrypting the stored value returns it unchanged, V_2 otherwise.
     */
    public static class Passcode {

        public static enum Version { V_1, V_2 }

        private final Version version;
        private final String value;

        public Passcode(Version version, String value) {
            // Only checked when assertions are enabled; otherwise null or empty values are
            // accepted.
            assert version != null && value != null && value.length() > 0;
            this.version = version;
            this.value = value;
        }

        public Version getVersion() {
            return version;
        }

        public String getValue() {
            return value;
        }
    }
}
