package com.salesforce.chatter.offline;

import app.component.AppComponentHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.android.common.util.ChatterThreadPool;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.aura.AuraHelper;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.S1IdUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers for offline sync: last-sync timestamp storage and formatting, network checks, and
 * getting-started state.
 */
public class OfflineSyncUtil {

	public static final String OFFLINESYNC_PREFS = "com.salesforce.aura.offlineSyncPrefs";

	public static final long OFFLINESYNC_SYNCSTART_TIMEOUT = 30000;
	public static final String OFFLINESYNC_DIALOG_TAG = "offlineSync_dialog";
	public static final String OFFLINESYNC_STATUS_EVT = "offline:storagePrimeStatus";
	public static final String OFFLINESYNC_LASTSYNC = "offlineSync_lastSyncTime";
	public static final String OFFLINESYNC_LASTSYNC_CHANGED = "com.salesforce.aura.offline.LASTSYNC_CHANGED";

	/**
	 * Each %s is filled with a JSON argument string before the script is evaluated in the web
	 * view.
	 */
	public static final String OFFLINESYNC_STARTSYNC_JS = "javascript:window.native.fireEvent(\"offline:storagePrimeStart\", %s);";
	public static final String OFFLINESYNC_CANCELSYNC_JS = "javascript:window.native.fireEvent(\"offline:storagePrimeCancel\", %s);";
	/**
	 * The braces are part of the template, so the argument must be the object's inner key/value
	 * text without its own braces.
	 */
	public static final String OFFLINESYNC_APPENDSYNC_JS = "javascript:window.native.fireEvent(\"offline:storagePrimeAppend\", {%s});";
	public static final String OFFLINESYNC_DONEAPPENDSYNC_JS = "javascript:window.native.fireEvent(\"offline:storagePrimeDoneAppending\");";

	/**
	 * Map keys for data encoded in offline:storagePrimeStatus event
	 */
	// The total number of jobs across all steps
	public static final String OFFLINESYNC_INITIALTOTAL = "initialTotal";
	// Data for each step
	public static final String OFFLINESYNC_JOBS = "jobs";
	// the maximum number of records in this step
	public static final String OFFLINESYNC_STEPTOTAL = "stepTotal";
	// Text to label this step.  described in OfflineSyncLabel class
	public static final String OFFLINESYNC_LABEL = "label";
	// The reason for this step.  described in OfflineSyncStepReason class
	public static final String OFFLINESYNC_STEPREASON = "stepReason";
	// The string a ui may display describing this step
	public static final String OFFLINESYNC_STEPLABEL = "stepLabel";
	// key to uniquely identify this step
	public static final String OFFLINESYNC_KEY = "key";
	// The object in the shared object store providing remote upload implementations
	public static final String OFFLINESYNC_ENTITY = "entity";
	// A list of the Ids of uploaded records.  Only provided for step = RemoteUploaded
	public static final String OFFLINESYNC_RECORDS = "records";

	// Data for offline:storagePrimeStatus event
	public static final String OFFLINESYNC_STATUS = "status";
	// State of offline sync indicator, described in OfflineSyncState class
	public static final String OFFLINESYNC_STATE = "state";
	// Current step of the number of steps in offline sync
	public static final String OFFLINESYNC_START = "start";
	// Error message sent if error reported for offline sync
	public static final String OFFLINESYNC_ERROR = "error";
	// True once offline sync complete and progress bar hidden
	public static final String OFFLINESYNC_COMPLETE = "complete";
	// Text describing current offline sync.  Described in OfflineSyncLabel class
	public static final String OFFLINESYNC_STEP = "step";
	// Developer message describing state of offline sync
	public static final String OFFLINESYNC_MESSAGE = "message";
	// Additional details provided for the message
	public static final String OFFLINESYNC_DETAILS = "details";
	// Final data object describing offline sync
	public static final String OFFLINESYNC_DATA = "data";
	// Summary of offline sync
	public static final String OFFLINESYNC_SUMMARY = "summary";

	private static final String MYDAY_GETTING_STARTED_SHOWN = "MYDAY_GETTING_STARTED_SHOWN";
	private static final String MYDAY_COMPLETED = "myday.completed";

	public static final String OFFLINESYNC_FORCE = "force";

	private static final String AURA_ROOT = "%s://%s/%s";
	
	private static final Logger LOGGER = LogFactory.getLogger(OfflineSyncUtil.class);
    private static final String TAG = OfflineSyncUtil.class.getSimpleName();

	private OfflineSyncUtil() {
	}

	/**
	 * Returns 0 when ctx is null or no sync has been stored for the current user, which callers
	 * treat as "never".
	 */
	public static long getLastOfflineSyncTimeMillis(Context ctx) {
		long l = 0;

		if (ctx != null) {
			SharedPreferences offlineSyncPrefs = SharedPrefsUtil.getUserSharedPreferences(ctx, OFFLINESYNC_PREFS, SalesforceSDKManager.getInstance()
					.getUserAccountManager().getCurrentUser());
			l = offlineSyncPrefs.getLong(OFFLINESYNC_LASTSYNC, 0);
		}

		return l;
	}

	/**
	 * Stores the time in per-user prefs, then broadcasts the change locally; nothing happens at
	 * all if ctx is null.
	 */
	public static void setLastOfflineSyncTimeMillis(Context ctx, long lastSyncMillis) {
		if (ctx != null) {
			SharedPreferences offlineSyncPrefs = SharedPrefsUtil.getUserSharedPreferences(ctx, OFFLINESYNC_PREFS, SalesforceSDKManager.getInstance()
					.getUserAccountManager().getCurrentUser());

			SharedPreferences.Editor ospEditor = offlineSyncPrefs.edit();
			ospEditor.putLong(OFFLINESYNC_LASTSYNC, lastSyncMillis);
			ospEditor.apply();

			// Uses the application context so the broadcast does not depend on the lifetime of the
			// caller.
			LocalBroadcastManager.getInstance(ctx.getApplicationContext()).sendBroadcast(new Intent("com.salesforce.aura.offline.LASTSYNC_CHANGED"));
		}
	}

	public static void updateLastOfflineSyncTimeMillisNow(Context ctx) {
		setLastOfflineSyncTimeMillis(ctx, System.currentTimeMillis());
	}

	/**
	 * Clears the time from the same per-user prefs the setter writes, so the getter then returns
	 * 0.
	 */
	public static void resetLastOfflineSyncTimeMillis(Context ctx) {
		if (ctx != null) {
			SharedPreferences offlineSyncPrefs = SharedPrefsUtil.getUserSharedPreferences(ctx, OFFLINESYNC_PREFS, SalesforceSDKManager.getInstance()
					.getUserAccountManager().getCurrentUser());

			SharedPreferences.Editor ospEditor = offlineSyncPrefs.edit();
			ospEditor.remove(OFFLINESYNC_LASTSYNC);
			ospEditor.apply();
		}
	}

	/**
	 * Picks a format by age: within two calendar days it is relative, within the same year it is
	 * coarse relative, otherwise an absolute date with year.
	 */
	public static String formatOfflineSyncTimeMillis(Context ctx, long timeMillis) {
		String formatted = null;
		long now = System.currentTimeMillis();
		Time nowTime = new Time();
		Time thenTime = new Time();

		nowTime.set(now);
		thenTime.set(timeMillis);

        // Day-of-year difference ignores year boundaries; 31 Dec to 1 Jan gives 364, which fails
        // the daysDiff < 2 test and falls to the later branches.
        int daysDiff = Math.abs(nowTime.yearDay - thenTime.yearDay);

		// Both tests must hold: under 48 hours apart and at most one calendar day apart, e.g. 40
		// hours across three dates fails.
		if (Math.abs(now - timeMillis) < DateUtils.DAY_IN_MILLIS * 2
		    && daysDiff < 2) {
		  // From API 18 a day-level resolution is used; older versions use minutes instead.
		  if (Build.VERSION.SDK_INT >= 18) { // JB43+
		    formatted = DateUtils.getRelativeDateTimeString(ctx, timeMillis, DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString();
		  }
		  else {
		    formatted = DateUtils.getRelativeDateTimeString(ctx, timeMillis, DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString();
		    // Capitalizes only the first character, e.g. "yesterday, 3:00 PM" becomes "Yesterday,
		    // 3:00 PM".
		    if (formatted != null && formatted.length() > 0) {
		      formatted = formatted.substring(0,1).toUpperCase(Locale.getDefault()) + formatted.substring(1);
		    }
		  }
		}
		else {
			// Requires the same calendar year as well, so a sync last December shown in January
			// gets the absolute date.
			if (Math.abs(now - timeMillis) <= DateUtils.DAY_IN_MILLIS * 364
					&& nowTime.year == thenTime.year) {
				formatted = DateUtils.getRelativeDateTimeString(ctx, timeMillis, DateUtils.WEEK_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString();
			}
			else {
				formatted = DateUtils.formatDateTime(ctx, timeMillis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
			}
		}

		return formatted;
	}

	/**
	 * Zero means no sync was recorded; anything under 60 seconds away, past or future, shows the
	 * one-minute text.
	 */
	public static String formatLastOfflineSyncTimestamp(Context ctx, long lastSyncMillis) {
		String lastSyncString = null;
		long now = System.currentTimeMillis();

		if (lastSyncMillis == 0) {
			lastSyncString = ctx.getString(R.string.offline_sync_last_sync_short_never);
		}
		else {
			// Check to see if less than a minute
			if (Math.abs(now - lastSyncMillis) < 1000 * 60) {
				lastSyncString = ctx.getString(R.string.offline_sync_last_sync_short_1min);
			}
			else {
				String formatted = formatOfflineSyncTimeMillis(ctx, lastSyncMillis);
				lastSyncString = ctx.getString(R.string.offline_sync_last_sync_short, formatted);
			}
		}
		return lastSyncString;
	}

	public static String rootApplicationUrl(String suffix) {
		String rootURL = null;
		final RestClient.ClientInfo clientInfo = ChatterApp.getClientInfo();
		if (clientInfo != null && clientInfo.instanceUrl != null) {
			URI instanceURI = clientInfo.instanceUrl;
			StringBuilder host = new StringBuilder(instanceURI.getHost());
			// getPort() is -1 when the URI has no explicit port, so the port is only appended when
			// one was given.
			if (instanceURI.getPort() > 0) {
				host.append(':').append(instanceURI.getPort());
			}
			rootURL = String.format(AURA_ROOT, instanceURI.getScheme(), host.toString(), suffix);
		}

		return rootURL;
	}

	public static void startBackgroundSync(OfflineSyncManager syncManager) {
		syncManager.startBackgroundSync();
	}

	public static void cancelBackgroundSync(OfflineSyncManager syncManager) {
		syncManager.stopBackgroundSync();
	}

	/**
	 * Returns true when there is no network, whether or not the dialog could be shown; false means
	 * the caller may proceed.
	 */
	public static boolean showRetryDialogIfNoNetwork(final Context ctx, final Runnable runnable) {
		boolean result = false;

		// Get a connectivity manager to check for network connectivity
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Check to make sure we have a network connection before continuing.
		if (!ActivityHelpers.isNetworkAvailable(cm)) {

			NoNetworkDialogFragment dialog = new NoNetworkDialogFragment();
			dialog.setRetryAction(runnable);

			// Display a dialog showing that there is no network connection so
			// that the user knows why the refresh didn't work.
			if (ctx instanceof FragmentActivity) {
				dialog.show(((FragmentActivity) ctx).getSupportFragmentManager(), "dialog");
			}

			result = true;
		}

		return result;
	}

	/**
	 * Offline is enabled only when the org feature is on and there is no community or the id is
	 * one of the two all-zero forms.
	 */
	public static boolean isOfflineEnabled() {
		String communityId = S1IdUtil.getCommunityId();
    return AppComponentHolder.component().orgSettingsProvider().isOfflineEnabled()
        && (communityId == null || "000000000000000".equals(communityId) || "000000000000000000".equals(communityId));
	}

	/**
	 * Runs off the calling thread and saves the getting-started flag to the current user's prefs
	 * for later reads by hasCompletedGettingStarted.
	 */
	public static void determineHasCompletedGettingStarted(final Context ctx) {
		ChatterThreadPool.USER_THREAD_POOL.execute(new Runnable() {
			@Override
			public void run() {
				SharedPreferences prefs = SharedPrefsUtil.getUserSharedPreferences(ctx,
				        MYDAY_GETTING_STARTED_SHOWN, ChatterApp.getCurrentUserAccount());
				SharedPreferences.Editor e = prefs.edit();
				boolean hasBeenShown = AuraHelper.hasShownGettingStarted();
				LOGGER.logp(Level.INFO, TAG, "determineHasCompletedGettingStarted", "hasShownGettingStarted for current user:" + hasBeenShown);
				e.putBoolean(MYDAY_COMPLETED, hasBeenShown);
				e.apply();
			}
		});
	}

	/**
	 * Returns false until determineHasCompletedGettingStarted has stored a value for the current
	 * user.
	 */
	public static boolean hasCompletedGettingStarted(Context ctx) {
		SharedPreferences prefs = SharedPrefsUtil.getUserSharedPreferences(ctx, MYDAY_GETTING_STARTED_SHOWN,
		        ChatterApp.getCurrentUserAccount());
		return prefs.getBoolean(MYDAY_COMPLETED, false);
	}

	/**
	 * A dialog fragment to display a "No network connection was detected..."
	 * message when we fail on upload or refresh.
	 */
	public static class NoNetworkDialogFragment extends P1ModalDialog<String> {
		private Runnable retryAction;

		public NoNetworkDialogFragment() {
			super(R.string.cb__cannot_connect, R.string.cb__check_wifi, R.drawable.messaging_error_ico);
		}

		public void setRetryAction(Runnable retryAction) {
			this.retryAction = retryAction;
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Activity activity = getActivity();
			// Rebuilt on each dialog creation so the list holds exactly one Retry entry.
			dialogList = new ArrayList<String>();
			dialogList.add(activity.getString(R.string.cb__retry));
			return super.onCreateDialog(savedInstanceState);
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Only the single Retry row, id 0, acts; without a retry action the dialog stays open.
			if (id == 0) {
				if (retryAction != null) {
					retryAction.run();
					dismiss();
				}
			}
		}
	}

}
