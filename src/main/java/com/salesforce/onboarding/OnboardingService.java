/*
 * Runs onboarding requests for activities, keeping one Onboarder per name in a concurrent map so
 * that started commands and bound activities share the same instance. Callers build a start intent
 * with OnboardingLauncher, which resolves the target activity's class name and packs the options
 * as extras. onStartCommand unpacks them, registers the Onboarder, applies show rules and version,
 * then completes or shows onboarding and reports the outcome by local broadcast. Bound activities
 * reach the same map through OnboarderBinder and registerOnboardingActivity, and every Onboarder
 * gets the service's private preferences behind a key builder that prefixes each key with its
 * name.
 */
package com.salesforce.onboarding;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.android.common.logging.LogFactory;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class OnboardingService extends Service {
	public static final String SHARED_PREFERENCES_FILENAME = "com.salesforce.onboarding.preferences";

	public static final String ACTION_ONBOARDING_ACTIVITY_STARTED = "com.salesforce.onboarding.ACTION_ONBOARDING_ACTIVITY_STARTED";
	public static final String ACTION_ONBOARDING_ACTIVITY_NOT_STARTED = "com.salesforce.onboarding.ACTION_ONBOARDING_ACTIVITY_NOT_STARTED";

	public static final String EXTRA_ONBOARDING_INTENT = "com.salesforce.onboarding.KEY_ONBOARDING_INTENT";
	public static final String EXTRA_SHOW_ONBOARDING_IF_NEEDED = "com.salesforce.onboarding.EXTRA_SHOW_ONBOARDING_IF_NEEDED";
	public static final String EXTRA_NOTIFY_ONBOARDING_COMPLETE = "com.salesforce.onboarding.EXTRA_NOTIFY_ONBOARDING_COMPLETE";
	public static final String EXTRA_ONBOARDING_NAME = "com.salesforce.onboarding.EXTRA_ONBOARDING_NAME";
	public static final String EXTRA_ONBOARDING_VERSION = "com.salesforce.onboarding.EXTRA_ONBOARDING_VERSION";
	public static final String EXTRA_SHOW_WHEN = "com.salesforce.onboarding.EXTRA_SHOW_WHEN";

	private static final Logger LOGGER = LogFactory.getLogger(OnboardingService.class);
	private static final String TAG = OnboardingService.class.getSimpleName();
	/**
	 * Keyed by activity class name; registerOnboarder uses putIfAbsent on this map to keep a
	 * single Onboarder per name.
	 */
	private final ConcurrentMap<String, Onboarder> mOnboarders = new ConcurrentHashMap<>();
	private final IBinder mBinder = new OnboarderBinder();
	private SharedPreferences mSharedPreferences;

	@Override
	public void onCreate() {
		super.onCreate();

		LOGGER.logp(Level.INFO, TAG, "onCreate", "Creating service");

		// Android runs onCreate before any onStartCommand or onBind, so the preferences are open
		// before registerOnboarder needs them.
		mSharedPreferences = getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_FILENAME, Context.MODE_PRIVATE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LOGGER.logp(Level.INFO, TAG, "onStartCommand", "intent: " + intent);

		// A null intent, or one without a name, does nothing beyond stopping the service.
		if (intent != null) {
			String name = intent.getStringExtra(EXTRA_ONBOARDING_NAME);
			if (name != null) {
				boolean showOnboardingIfNeeded = intent.getBooleanExtra(EXTRA_SHOW_ONBOARDING_IF_NEEDED, false);
				boolean notifyOnboardingComplete = intent.getBooleanExtra(EXTRA_NOTIFY_ONBOARDING_COMPLETE, false);
				String onboardingVersion = intent.getStringExtra(EXTRA_ONBOARDING_VERSION);
				EnumSet<Onboarder.Show> showWhen = parseShowWhenFromIntent(intent);
				// Registers only when at least one option is present, so an intent that carries
				// just a name leaves the map unchanged.
				if(notifyOnboardingComplete || showOnboardingIfNeeded || onboardingVersion != null || showWhen != null) {
					Onboarder onboarder = registerOnboarder(name);

					// Show rules and version are set before the complete and show steps run, so
					// those steps see the values sent in the same intent.
					if(showWhen != null) {
						onboarder.setShowOnboarding(showWhen);
					}

					if(onboardingVersion != null) {
						onboarder.setOnboardingVersion(onboardingVersion);
					}

					if(notifyOnboardingComplete) {
						onNotifyOnboardingComplete(intent, onboarder);
					}

					if(showOnboardingIfNeeded) {
						onShowOnboardingIfNeeded(intent, name, onboarder);
					}
				}
			}
		}

		// Each command stops the service at once; the map lives on only while an activity stays
		// bound, and START_NOT_STICKY keeps the system from recreating the service after it is
		// killed.
		stopSelf();
		return START_NOT_STICKY;
	}

	/**
	 * Returns null when the extra is absent, which the caller reads as leaving show rules
	 * unchanged, and an empty set for an empty list. Each string must match a Show constant name
	 * exactly, as createServiceIntent writes it with name(); any other string makes valueOf throw
	 * IllegalArgumentException.
	 */
	private EnumSet<Onboarder.Show> parseShowWhenFromIntent(Intent intent) {
		EnumSet<Onboarder.Show> showWhen;

		ArrayList<String> showWhenStrings = intent.getStringArrayListExtra(EXTRA_SHOW_WHEN);
		if(showWhenStrings == null) {
			showWhen = null;
		}
		else {
			showWhen = EnumSet.noneOf(Onboarder.Show.class);
			for(String string : showWhenStrings) {
				Onboarder.Show when = Onboarder.Show.valueOf(string);
				showWhen.add(when);
			}
		}

		return showWhen;
	}

	/**
	 * A missing EXTRA_ONBOARDING_INTENT counts as not displayed, so a broadcast goes out in every
	 * case: ACTION_ONBOARDING_ACTIVITY_STARTED only when Onboarder.showOnboardingIfNeeded returned
	 * true, otherwise ACTION_ONBOARDING_ACTIVITY_NOT_STARTED, with the name and the received
	 * service intent attached.
	 */
	private void onShowOnboardingIfNeeded(Intent intent, String name, Onboarder onboarder) {
		Intent onboardingIntent = intent.getParcelableExtra(EXTRA_ONBOARDING_INTENT);
		boolean wasOnboardingDisplayed = false;
		if(onboardingIntent != null) {
			wasOnboardingDisplayed = onboarder.showOnboardingIfNeeded(onboardingIntent);
		}

		Intent broadcast  = new Intent();
		if(wasOnboardingDisplayed) {
			broadcast.setAction(ACTION_ONBOARDING_ACTIVITY_STARTED);
		}
		else {
			broadcast.setAction(ACTION_ONBOARDING_ACTIVITY_NOT_STARTED);
		}

		broadcast.putExtra(EXTRA_ONBOARDING_NAME, name);
		broadcast.putExtra(EXTRA_ONBOARDING_INTENT, intent);

		// Broadcast the event
		LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
		broadcastManager.sendBroadcast(broadcast);
	}

	private void onNotifyOnboardingComplete(Intent intent, Onboarder onboarder) {
		onboarder.notifyOnboardingComplete();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	public Onboarder registerOnboardingActivity(Class<? extends Activity> activity) {
		return registerOnboarder(activity.getName());
	}

	/**
	 * Returns null until that class has been registered by a command or by
	 * registerOnboardingActivity; this lookup never creates an entry.
	 */
	public Onboarder getOnboarder(Class<? extends Activity> activity) {
		String className = activity.getName();
		return mOnboarders.get(className);
	}

	///////////////////////////////////////////////////////////////////////////
	// Private Methods
	///////////////////////////////////////////////////////////////////////////
	private Onboarder registerOnboarder(String name) {
		// A new Onboarder is built only on a miss; if another caller stores one first, putIfAbsent
		// returns that one and the newly built instance is dropped, so every caller gets the
		// stored instance.
		Onboarder onboarder = mOnboarders.get(name);

		// Onboarder does not exist already, create a new one and add it to the map.
		if (onboarder == null) {
			KeyedSharedPreferences sharedPreferences = new KeyedSharedPreferences(mSharedPreferences, new OnboardingKeyBuilder(name));
			Onboarder newOnboarder = new Onboarder(this, sharedPreferences);
			onboarder = mOnboarders.putIfAbsent(name, newOnboarder);

			// there was no previous value in the map, set it to the new value
			if (onboarder == null) {
				onboarder = newOnboarder;
			}
		}

		return onboarder;
	}

	/**
	 * Hands bound clients the service object itself, so they call its public methods directly.
	 */
	public class OnboarderBinder extends Binder {
		public OnboardingService getService() {
			return OnboardingService.this;
		}
	}

	/**
	 * The constructor resolves the given activity intent through the package manager and keeps the
	 * resolved class name as the onboarding name, which is the same fully qualified name
	 * OnboardingActivity registers under with getClass().getName().
	 */
	public static class OnboardingLauncher {
		private final String mName;
		private final Context mContext;
		private final Intent mIntent;
		private boolean mNotifyOnboardingComplete = false;
		private boolean mShowOnboardingIfNeeded = false;
		private String mOnboardingVersion = null;
		private EnumSet<Onboarder.Show> mShowWhen = null;

		public OnboardingLauncher(Context context, Intent intent) {
			if(context == null) { throw new IllegalArgumentException("Context cannot be null"); }
			if(intent == null) { throw new IllegalArgumentException("Intent cannot be null"); }

			// Fails fast when no installed activity can handle the intent, since without a
			// component there is no name to key on.
			ComponentName component = intent.resolveActivity(context.getPackageManager());
			if(component == null) {
				throw new IllegalArgumentException("The given intent cannot be resolved to an activity");
			}

			mContext = context;
			mIntent = intent;
			mName = component.getClassName();
		}

		public OnboardingLauncher setOnboardingVersion(String version) {
			mOnboardingVersion = version;
			return this;
		}

		public OnboardingLauncher setShowWhen(EnumSet<Onboarder.Show> showWhen) {
			mShowWhen = showWhen;
			return this;
		}

		public OnboardingLauncher setShowOnboardingIfNeeded(boolean showOnboardingIfNeeded) {
			mShowOnboardingIfNeeded = showOnboardingIfNeeded;
			return this;
		}

		public OnboardingLauncher setNotifyOnboardingComplete(boolean notifyOnboardingComplete) {
			mNotifyOnboardingComplete = notifyOnboardingComplete;
			return this;
		}

		/**
		 * Options left unset travel as false or null, and the service treats false flags, a null
		 * version and a missing show list as no change.
		 */
		public Intent createServiceIntent() {
			Intent serviceIntent = new Intent(mContext, OnboardingService.class)
				.putExtra(OnboardingService.EXTRA_ONBOARDING_INTENT, mIntent)
				.putExtra(OnboardingService.EXTRA_ONBOARDING_NAME, mName)
				.putExtra(OnboardingService.EXTRA_SHOW_ONBOARDING_IF_NEEDED, mShowOnboardingIfNeeded)
				.putExtra(OnboardingService.EXTRA_NOTIFY_ONBOARDING_COMPLETE, mNotifyOnboardingComplete)
				.putExtra(OnboardingService.EXTRA_ONBOARDING_VERSION, mOnboardingVersion);

			// A null set stays null instead of becoming an empty list, so the service can tell an
			// unset value from an empty set.
			ArrayList<String> showWhenStrings = null;
			if(mShowWhen != null) {
				showWhenStrings = new ArrayList<>();
				for (Onboarder.Show when : mShowWhen) {
					showWhenStrings.add(when.name());
				}
			}

			serviceIntent.putStringArrayListExtra(OnboardingService.EXTRA_SHOW_WHEN, showWhenStrings);

			return serviceIntent;
		}

		public void launch() {
			Intent intent = createServiceIntent();
			// The service starts, handles this one command and stops itself.
			mContext.startService(intent);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// OnboardingKeyBuilder
	///////////////////////////////////////////////////////////////////////////
	private static class OnboardingKeyBuilder implements KeyedSharedPreferences.KeyBuilder {
		private final String mName;

		public OnboardingKeyBuilder(String name) {
			mName = name;
		}

		/**
		 * Joins the onboarding name and the key with a dot, e.g. name com.example.TourActivity and
		 * key version give com.example.TourActivity.version, so each name gets its own keys in the
		 * one shared preferences file.
		 */
		@Override
		public String buildKey(String existingKey) {
			return mName + "." + existingKey;
		}
	}
}
