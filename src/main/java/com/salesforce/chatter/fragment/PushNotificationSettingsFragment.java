/*
 * Shows push notification settings as checkboxes built from notification types stored in local
 * preferences, and sends each toggle to the server. onCreate reads the "push_types" set, adds one
 * checkbox per type and keeps a NotificationSetting for each, keyed by type; the ringtone, light
 * and vibrate preferences only report changes to analytics. A type toggle is refused locally and
 * instead disables the checkbox and starts UpdateUserSettingsTask, whose onPostExecute re-enables
 * it and sets the checked state to the saved value, or back to the old one on failure. onResume
 * enables the type checkboxes when a network is available, except when returning from the ringtone
 * picker.
 */
package com.salesforce.chatter.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.RingtonePreference;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.NotificationPreferences;
import com.salesforce.chatter.R;
import com.salesforce.mocha.data.NotificationSetting;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PushNotificationSettingsFragment extends PreferenceFragment implements
        OnPreferenceChangeListener {

    private static final String TAG = PushNotificationSettingsFragment.class.getSimpleName();
    private static Logger logger = LogFactory.getLogger(PushNotificationSettingsFragment.class);
    /**
     * Static, so it is shared by all instances; onCreate replaces it with the stored type set,
     * whose entries are both preference keys and notification types.
     */
    private static Set<String> KEYS_TO_UPDATE_ON_SERVER = new HashSet<String>();
    private String error_msg;
    private String no_network_msg;
    /**
     * Keyed by notification type; the entries are changed in place by onPreferenceChange and
     * onPostExecute.
     */
    private Map<String, NotificationSetting> settings = new HashMap<String, NotificationSetting>();
    /**
     * Set when the ringtone picker is opened so that the onResume that follows its return skips
     * the network check.
     */
    private boolean isRingtonePrefClicked = false;
    
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Formatted with an empty argument so the toast shows the generic message alone.
        error_msg = getString(R.string.error_msg_toast, "");
        no_network_msg = getString(R.string.radio_error);
        // Must come before getSharedPreferences and addPreferencesFromResource so both use the
        // notification preferences file.
        getPreferenceManager().setSharedPreferencesName(NotificationPreferences.getPrefsFilename());
        SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
        KEYS_TO_UPDATE_ON_SERVER = sharedPreferences.getStringSet("push_types", new HashSet<String>());
        addPreferencesFromResource(R.xml.push_notification_preferences);
        final PreferenceCategory targetCategory = (PreferenceCategory) findPreference("settings_types");
        for (String s : KEYS_TO_UPDATE_ON_SERVER) {
            NotificationSetting notifSetting = new NotificationSetting();
            final CheckBoxPreference pref = new CheckBoxPreference(getActivity());
            // Each type t has companion keys: type "x" reads its title from "x_name", its server
            // id from "x_id" and its state from the boolean "x".
            String notification_name = sharedPreferences.getString(s + "_name", null);
            pref.setTitle(notification_name);
            boolean notif_status = sharedPreferences.getBoolean(s, false);
            pref.setChecked(notif_status);
            pref.setKey(s);
            targetCategory.addPreference(pref);
            String notif_id = sharedPreferences.getString(s + "_id", null);
            notifSetting.id = notif_id;
            notifSetting.notificationName = notification_name;
            notifSetting.deliverToPushChannel = notif_status;
            notifSetting.notificationType = s;
            settings.put(s, notifSetting);
        }
        
        final RingtonePreference ringtonePref = (RingtonePreference) findPreference("notifications_ringtone");
        ringtonePref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                isRingtonePrefClicked = true;
                return true;
            }
        });
        ringtonePref.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // An empty value means no ringtone was chosen, so the analytics attribute is
                // false.
                final boolean z = !TextUtils.isEmpty((String) newValue);
                AnalyticsHelper.SETTINGS_SESSION.setAttributeForNotificationSettings(
                        preference.getKey(), z);
                return true;
            }
        });

        final OnPreferenceChangeListener analyticsPrefChangeListener = new OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // A non-Boolean value returns false, so the preference change is not saved.
                boolean successfullyLogged = false;
                if (newValue instanceof Boolean) {
                    final boolean isEnabled = ((Boolean) newValue).booleanValue();
                    AnalyticsHelper.SETTINGS_SESSION.setAttributeForNotificationSettings(
                            preference.getKey(), isEnabled);
                    successfullyLogged = true;
                }
                return successfullyLogged;
            }
        };
        
        final Preference lightPref = findPreference("notifications_light");
        lightPref.setOnPreferenceChangeListener(analyticsPrefChangeListener);
        final Preference vibratePref = findPreference("notifications_vibrate");
        vibratePref.setOnPreferenceChangeListener(analyticsPrefChangeListener);
        
        // Runs after the type checkboxes are added, since findPreference must find each key.
        watchKeys();
    }
    
    @Override
    public void onResume() {
        super.onResume();

        // Returning from the ringtone picker resets the flag and skips the network check once.
        if (isRingtonePrefClicked) {
            isRingtonePrefClicked = false;
            return;
        }

        if (isNetworkAvailable()) {
            enableRemotePreferences(true);
        } else {
            showNoNetworkToast(TAG);
        }
    }
    
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = super.onCreateView(inflater, container, savedInstanceState);

       if (view != null) {
           ListView listView = (ListView) view.findViewById(android.R.id.list);
           if (listView != null) {
               // Clears the list's default padding.
               listView.setPadding(0, 0 ,0 , 0);
           }
       }

       return view;
   }

   private void watchKeys() {
       for (String key : KEYS_TO_UPDATE_ON_SERVER) {
           findPreference(key).setOnPreferenceChangeListener(this);
       }
   }
    
    private void enableRemotePreferences(boolean enable) {
        for (String key : KEYS_TO_UPDATE_ON_SERVER) {
            final Preference pref = getPreferenceManager().findPreference(key);
            if (pref != null) {
                pref.setEnabled(enable);
            }
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (settings == null) {
            if (!isNetworkAvailable()) {
                showNoNetworkToast(TAG);
            } else {
                showErrorToast(TAG, "Setting was null. GET failed.");
            }
        } else {
            // if network unavailable, the preference's toggle should not change.
            if (!isNetworkAvailable()) {
                showNoNetworkToast(TAG);
            } else {
                NotificationSetting ns = settings.get(preference.getKey());
                // A server id is needed for the PATCH; without one the toggle is refused and an
                // error toast is shown.
                if (ns != null && !TextUtil.isEmptyTrimmed(ns.id)) {
                    ns.deliverToPushChannel = (Boolean) newValue;
                    final NotificationSetting[] arr = {ns};
                    // Disabled until onPostExecute so the user cannot toggle again while the
                    // request is running.
                    preference.setEnabled(false);
                    // Returning false below keeps the checkbox unchanged; the task sets the final
                    // state.
                    new UpdateUserSettingsTask().execute(arr);
                } else {
                    showErrorToast(TAG, "Setting's id was null. Either GET or POST failed.");
                }
            }
        }
        // returning false keeps the checkbox state; the update task sets it when it completes.
        return false;
    }

    private boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) ChatterApp.APP
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        return ActivityHelpers.isNetworkAvailable(connectivityManager);
    }

    private void showNoNetworkToast(String className) {
        logger.logp(Level.INFO, TAG, className, "no network available.");
        ActivityHelpers.showToast(getActivity(), no_network_msg, Toast.LENGTH_SHORT);
    }
    
    private void showErrorToast(String className, String msg) {
        logger.logp(Level.INFO, TAG, className, msg);
        ActivityHelpers.showToast(getActivity(), error_msg, Toast.LENGTH_SHORT);
    }
    
    /**
     * Sends one setting to the server off the main thread; the returned setting holds the value
     * the checkbox should show.
     */
    private class UpdateUserSettingsTask extends AsyncTask<NotificationSetting, Void, NotificationSetting> {
        private final String UPDATE_TASK_TAG = UpdateUserSettingsTask.class.getSimpleName();
        /**
         * Starts true and only a successful PATCH clears it, so the null-client and exception
         * paths both count as failures.
         */
        private boolean isFailed = true;
        @Override
        protected NotificationSetting doInBackground(NotificationSetting... setting) {
        	try {
        		SalesforceRemoteClient client = ChatterClientManager.peekSalesforceRemoteClient(ChatterApp.APP);
                if (client == null) {
                    logger.logp(Level.SEVERE, UPDATE_TASK_TAG, "doInBackground", 
                            "Null Connect Client");
                    // Reverts the toggle: a user checking a box (true) with no client gets false
                    // back, and onPostExecute unchecks it and shows the error toast.
                    setting[0].deliverToPushChannel = !setting[0].deliverToPushChannel;
                    return setting[0];
                } else if (client.patchNotificationSettings(setting[0])) {
                    isFailed = false;
                    return setting[0];
                }
        	} catch (ClientManager.AccountInfoNotFoundException e) {
        		 logger.logp(Level.SEVERE, UPDATE_TASK_TAG, "doInBackground", 
                         "AccountInfoNotFoundException", e);
			} catch (Exception ex) {
				logger.logp(Level.SEVERE, UPDATE_TASK_TAG, "update user settings task", 
			             "Error occured during PATCH", ex);	
				
			}
        	// Reached when the PATCH returns false or throws; reverts the value as above.
        	setting[0].deliverToPushChannel = !setting[0].deliverToPushChannel;
        	return setting[0];
        }

        @Override
        protected void onPostExecute(NotificationSetting result) {
            if (isFailed) {
                // The toast shows the generic error text; the setting's string is only logged.
                showErrorToast(UPDATE_TASK_TAG, result.toString());
            }
            
            final CheckBoxPreference pref = (CheckBoxPreference) findPreference(result.notificationType);
            
            pref.setEnabled(true);
            pref.setChecked(result.deliverToPushChannel);
            // Keeps the cached setting in line with the checkbox, including the reverted value
            // after a failure.
            settings.get(result.notificationType).deliverToPushChannel = result.deliverToPushChannel;
            AnalyticsHelper.SETTINGS_SESSION.setAttributeForNotificationSettings(result.notificationType, 
            		result.deliverToPushChannel);
        }
    }
}
