/*
 * Cordova plugin that gives web code the device's calendar events and a stored choice of preferred
 * calendars. execute injects its dependencies and stops if the security helper blocks calendar
 * access. If READ_CALENDAR is held it dispatches at once; otherwise it parks the call in the
 * pending fields and requests the permission with code 80, and onRequestPermissionResult replays
 * the parked call once it is granted. dispatchAction reads args[0] and args[1] and routes to
 * handlers that answer the callback with success or an error object. initialize registers for
 * update notifications and builds calendarHelper over the "MyDayPluginPreferences" store.
 * getEvents starts CalendarUpdatedService, onCalendarUpdated fires a JavaScript document event,
 * and onDestroy unregisters and stops the service.
 */
package com.salesforce.cordova.plugins;

import static com.salesforce.cordova.plugins.helpers.SFPluginHelper.errorObjectWithMessage;
import static com.salesforce.cordova.plugins.helpers.SFPluginHelper.successObjectWithMessage;

import app.logging.LoggerFactory;

import calendar.CalendarEventHelper;

import app.feedback.ToastFlavor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.common.cache.MultiActionHandler;
import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.cordova.plugins.helpers.CalendarUpdateObservable;
import com.salesforce.cordova.plugins.helpers.CalendarUpdateObserver;
import com.salesforce.cordova.plugins.helpers.CalendarUpdatedService;
import com.salesforce.cordova.plugins.helpers.SFNativeCalendarHelper;
import com.salesforce.util.NetworkUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SFNativeCalendarEventPlugin extends CordovaPlugin implements CalendarUpdateObserver {

	public static final Logger logger = LoggerFactory.getLogger(SFNativeCalendarEventPlugin.class);

	public static final String tag = SFNativeCalendarEventPlugin.class.getSimpleName();
	/**
	 * Built in initialize; getEvents and both preferred-calendar handlers dereference it, so
	 * initialize must run before any action.
	 */
	public SFNativeCalendarHelper calendarHelper;
	/**
	 * Hold the one call that waits for the permission answer; a second request made before that
	 * answer replaces the first.
	 */
	public String pendingAction;
	public JSONArray pendingArgs;
	public CallbackContext pendingCallback;

	@Inject
	SecuritySDKHelper securitySDK;
	@Inject EventBus bus;
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		// Injects on every call, before securitySDK and bus are read.
		BridgeRegistrar.component().inject(this);

		// A null answer counts as not blocked. When blocked, the message is posted on the bus and
		// true is returned without answering the callback.
		if (Boolean.TRUE.equals(securitySDK.isCalendarBlocked())) {
			String message = String.format(getContext().getString(R.string.block_calendar), getContext().getString(R.string.app_name));
			securitySDK.postErrorMessage(bus, message);
			return true;
		}

		if (cordova.hasPermission(Manifest.permission.READ_CALENDAR)) {
			return dispatchAction(action, args, callbackContext);
		} else {
			pendingAction = action;
			pendingArgs = args;
			pendingCallback = callbackContext;
			// Code 80 is matched in onRequestPermissionResult. Returning true keeps the callback
			// open for the later answer.
			cordova.requestPermission(this, 80, Manifest.permission.READ_CALENDAR);
			return true;
		}
	}

	/**
	 * Returns false only for an unknown action name, which Cordova reports as invalid. Every
	 * handler catches and answers its own errors, and the catches here only log, so any known
	 * action returns true.
	 */
	public final boolean dispatchAction(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		final Logger currentLogger = logger;
		final String currentTag = tag;

		String calendarId = null;
		String eventId = null;
		// Missing entries stay null; for example, args ["cal1"] gives calendarId "cal1" and
		// eventId null. For setPreferredCalenders, args[0] holds JSON text rather than an id.
		if (args != null && args.length() > 0) {
			calendarId = args.getString(0);
			if (args.length() > 1) {
				eventId = args.getString(1);
			}
		}

		if ("getEvents".equals(action)) {
			try {
				getEvents(calendarId, callbackContext);
			} catch (Exception e) {
				currentLogger.logp(Level.INFO, currentTag, "execute_getEvents", e.toString());
			}
		} else if ("getPreferredCalenders".equals(action)) {
			try {
				getPreferredCalenders(callbackContext);
			} catch (Exception e) {
				currentLogger.logp(Level.INFO, currentTag, "execute_getPreferredCalenders", e.toString());
			}
		} else if ("setPreferredCalenders".equals(action)) {
			try {
				setPreferredCalenders(calendarId, callbackContext);
			} catch (Exception e) {
				currentLogger.logp(Level.INFO, currentTag, "execute_setPreferredCalenders", e.toString());
			}
		} else if ("resetPreferredCalenders".equals(action)) {
			try {
				resetCalendarPreferences(callbackContext);
			} catch (Exception e) {
				currentLogger.logp(Level.INFO, currentTag, "execute_resetPreferredCalenders", e.toString());
			}
		} else if ("getEventDetailForID".equals(action)) {
			try {
				getEventDetail(calendarId, eventId, callbackContext);
			} catch (Exception e) {
				currentLogger.logp(Level.INFO, currentTag, "execute_getEventForID", e.toString());
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Looks up one event by calendar id and event id. A null result is answered with
	 * EventNotFound, and an exception is answered with its text.
	 */
	public final void getEventDetail(String calendarId, String eventId, CallbackContext callbackContext) {
		Level currentLevel = Level.INFO;
		Logger currentLogger = logger;
		String currentTag = tag;

		currentLogger.logp(currentLevel, currentTag, "getEventForID", "Get events called from Plugin!");
		try {
			JSONObject eventObject = CalendarEventHelper.getEventDetail(getContext(), calendarId, eventId);
			if (eventObject != null) {
				callbackContext.success(eventObject.toString());
			} else {
				callbackContext.error(errorObjectWithMessage("EventNotFound").toString());
			}
		} catch (Exception e) {
			currentLogger.logp(Level.INFO, currentTag, "getEventForID", e.toString());
			callbackContext.error(errorObjectWithMessage(e.toString()).toString());
		}
	}

	public final void getEvents(String calendarIdString, CallbackContext callbackContext) {
		Level currentLevel = Level.INFO;
		Logger currentLogger = logger;
		String currentTag = tag;

		try {
			currentLogger.logp(currentLevel, currentTag, "getEvents", "Get events called from Plugin!");
			// The id set from calendarHelper is passed, together with calendarIdString, to the
			// event query.
			Set<String> updatedCalendarIds = calendarHelper.getUpdatedCalendars(getContext());

			// A null id set is answered with an empty JSON array "[]" and no query is made.
			if (updatedCalendarIds != null) {
				JSONArray eventArray = CalendarEventHelper.eventsToJSON(CalendarEventHelper.getEvents(getContext(),
						calendarIdString, updatedCalendarIds));
				currentLogger.logp(currentLevel, currentTag, "eventArray", "Event array is not null");
				callbackContext.success(eventArray.toString());
			} else {
				callbackContext.success(new JSONArray().toString());
			}
		} catch (Exception e) {
			currentLogger.logp(Level.INFO, currentTag, "getEvents", e.toString());
			callbackContext.error(errorObjectWithMessage(e.toString()).toString());
		} finally {
			// Starts CalendarUpdatedService after every getEvents, whether it succeeded or failed.
			// Starting a service that is already running does not create a second instance.
			startCalendarUpdatedService();
		}
	}

	/**
	 * Called to get the user's Preferred Calendars.
	 * If the call fails then an error message will be returned.
	 */
	public final void getPreferredCalenders(CallbackContext callbackContext) {
		Level currentLevel = Level.INFO;
		Logger currentLogger = logger;
		String currentTag = tag;

		try {
			currentLogger.logp(currentLevel, currentTag, "getPreferredCalenders", "Prefered Calendars called from Plugin");
			Set<String> updatedCalendarIds = calendarHelper.getUpdatedCalendars(getContext());

			// All device calendars are combined with the id set from calendarHelper. A null result
			// is answered with a plain "error" object.
			JSONArray preferredCalendarsArray = CalendarEventHelper.preferredCalendarsToJSON(CalendarEventHelper.getCalendars(getContext()), updatedCalendarIds);

			if (preferredCalendarsArray == null) {
				callbackContext.error(errorObjectWithMessage("error").toString());
			} else {
				callbackContext.success(preferredCalendarsArray.toString());
				currentLogger.logp(currentLevel, currentTag, "getPreferredCalenders", "preferredCalendars are not null");
			}
		} catch (Exception e) {
			currentLogger.logp(Level.INFO, currentTag, "getPreferredCalenders", e.toString());
			callbackContext.error(errorObjectWithMessage(e.toString()).toString());
		}
	}

	/**
	 * Called to set the user's Preferred Calendars.
	 * The selected calendar ids are passed as a JSON array; every known calendar is saved
	 * either as preferred or as non preferred.
	 * If saving fails then an error message will be returned.
	 */
	public final void setPreferredCalenders(String json, CallbackContext callbackContext) {
		Level currentLevel = Level.INFO;
		Logger currentLogger = logger;
		String currentTag = tag;
		// The JSON holds the selected ids. For example, "[\"1\",\"3\"]" with device calendars 1, 2
		// and 3 saves {1,3} as preferred and {2} as non-preferred.
		Set<String> preferredCalendarIds = new HashSet<String>();

		try {
			currentLogger.logp(currentLevel, currentTag, "setPreferredCalenders", "set Prefered Calendars called from Plugin");
			// Malformed JSON throws JSONException here, and the catch answers with the exception
			// text.
			JSONArray preferredCalendarsArray = new JSONArray(json);
			int length = preferredCalendarsArray.length();
			for (int i = 0; i < length; i++) {
				// toString accepts numbers as well as strings, so 3 and "3" both become "3".
				preferredCalendarIds.add(preferredCalendarsArray.get(i).toString());
			}

			Set<String> allCalendarIds = calendarHelper.getAllCalendarIDs(getContext());
			Set<String> knownPreferredCalendarIds = new HashSet<String>();
			Set<String> nonPreferredCalendarIds = new HashSet<String>();
			// Only ids present on the device are kept, so a selected id that no device calendar
			// has is dropped.
			for (String calendarId : allCalendarIds) {
				if (preferredCalendarIds.contains(calendarId)) {
					knownPreferredCalendarIds.add(calendarId);
				} else {
					nonPreferredCalendarIds.add(calendarId);
				}
			}

			// The boolean returned by savePrefCals decides whether success or error is sent.
			if (calendarHelper.savePrefCals(knownPreferredCalendarIds, nonPreferredCalendarIds)) {
				currentLogger.logp(currentLevel, currentTag, "setPreferredCalenders", "Preferred calendars saved to preferences");
				callbackContext.success(successObjectWithMessage("success").toString());
			} else {
				callbackContext.error(errorObjectWithMessage("error").toString());
			}
		} catch (Exception e) {
			currentLogger.logp(Level.INFO, currentTag, "setPreferredCalenders", e.toString());
			callbackContext.error(errorObjectWithMessage(e.toString()).toString());
		}
	}

	/**
	 * Resets the preferences for which calendars to display in My Day.
	 */
	public final void resetCalendarPreferences(CallbackContext callbackContext) {
		Level currentLevel = Level.INFO;
		Logger currentLogger = logger;
		String currentTag = tag;
		try {
			currentLogger.logp(currentLevel, currentTag, "resetPreferredCalenders", "Reset Prefered Calendars called from Plugin");
			// The static method catches and logs its own exceptions, so this path answers success
			// unless getContext itself throws.
			resetPreferredCalenders(getContext());
			callbackContext.success(successObjectWithMessage("success").toString());
		} catch (Exception e) {
			currentLogger.logp(Level.INFO, currentTag, "resetPreferredCalenders", e.toString());
			callbackContext.error(errorObjectWithMessage(e.toString()).toString());
		}
	}

	/**
	 * Static so that code holding only a Context can clear the choice. It removes both the
	 * preferred and the non-preferred key from the store that calendarHelper is built on. apply
	 * updates memory at once and writes to disk in the background.
	 */
	public static void resetPreferredCalenders(Context context) {
		Level currentLevel = Level.INFO;
		Logger currentLogger = logger;
		String currentTag = tag;
		try {
			currentLogger.logp(currentLevel, currentTag, "resetPreferredCalenders", "Reset Prefered Calendars called from hybrid app");
			SharedPreferences.Editor editor = getSharedPreferences(context).edit();
			editor.remove("mydayPluginPreferedCalendars");
			editor.remove("mydayPluginNonPreferedCalendars");
			editor.apply();
		} catch (Exception e) {
			currentLogger.logp(Level.INFO, currentTag, "resetPreferredCalenders", e.toString());
		}
	}

	public final void startCalendarUpdatedService() {
		// Uses the application context, so starting the service is not tied to the activity.
		Context context = getContext();
		Intent intent = new Intent(context, CalendarUpdatedService.class);
		context.startService(intent);
	}

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);

		// Registers with the shared observable so that onCalendarUpdated is called; onDestroy
		// removes the registration.
		CalendarUpdateObservable.get().registerObserver(this);
		// Must follow super.initialize, which sets cordova, because getContext reads cordova.
		calendarHelper = new SFNativeCalendarHelper(getSharedPreferences(getContext()));
	}

	@Override
	public Object onCalendarUpdated() {
		Level currentLevel = Level.INFO;
		Logger logger = SFNativeCalendarEventPlugin.logger;
		String tag = SFNativeCalendarEventPlugin.tag;
		logger.logp(currentLevel, tag, "onCalendarUpdated", "Events have changed!");
		// Fires the eventsHaveChanged document event so the web page can reload its events; if no
		// web view is attached, the call only logs.
		if (webView != null) {
			webView.sendJavascript("cordova.fireDocumentEvent('eventsHaveChanged');");
		}

		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		CalendarUpdateObservable.get().unregisterObserver(this);
		Context context = getContext();
		Intent intent = new Intent(context, CalendarUpdatedService.class);
		// Stops the service that getEvents starts; stopping a service that is not running has no
		// effect.
		cordova.getActivity().stopService(intent);
	}

	@Override
	public void onRequestPermissionResult(int requestCode, String[] permissions,
			int[] grantResults) throws JSONException {
		// The parked call is not cleared after it runs. When permission is denied, the parked
		// callback is answered with an error.
		super.onRequestPermissionResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 80:
				// Only the first entry is checked, because only READ_CALENDAR was requested.
				if (permissions.length > 0 && grantResults.length > 0
						&& Manifest.permission.READ_CALENDAR.equals(permissions[0]) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Replays the parked call with its original arguments and callback.
					dispatchAction(pendingAction, pendingArgs, pendingCallback);
				} else {
					// The parked callback receives the error before the toast is considered.
					pendingCallback.error(errorObjectWithMessage("NoPermissionsGranted").toString());
					// When Android would show no rationale, as after a permanent denial, a long
					// toast with an action is shown.
					if (!ActivityCompat.shouldShowRequestPermissionRationale(cordova.getActivity(), Manifest.permission.READ_CALENDAR)) {
						String deniedPermissionMessage = cordova.getActivity().getString(R.string.denied_permissions_calendar);
						NetworkUtils.showToastWithAction(cordova.getActivity(), deniedPermissionMessage,
								ToastFlavor.INFO, Toast.LENGTH_LONG, true, true, new MultiActionHandler(this, 15));
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Every handler reads its Context here, so cordova must hold a live activity.
	 */
	public final Context getContext() {
		return cordova.getActivity().getApplicationContext();
	}

	/**
	 * Returns the private shared preferences of the My Day plugin.
	 */
	public static SharedPreferences getSharedPreferences(Context context) {
		// MODE_PRIVATE keeps the preferences file readable only by this app.
		return context.getSharedPreferences("MyDayPluginPreferences",
				context.MODE_PRIVATE);
	}
}
