/*
 * Developer settings screen that loads two preference resources into one list, each tied to its
 * own shared-preferences file. It makes sure the aura logging and ept visibility checkboxes start
 * unchecked on the first visit only, with a marker key in each file recording that the reset is
 * done. While resumed it listens to the aura file and passes changes of the logging checkbox to
 * the bridge model. The reload button opens a confirmation dialog through
 * ReloadBridgeClickListener.
 */
package com.salesforce.chatter.settings;

import com.salesforce.chatter.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceDataStore;

import com.salesforce.chatter.preference.ChatterButtonPreference;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;

import javax.inject.Inject;

import app.component.AppComponentHolder;

/**
 * Fragment for the Developer settings page.
 */
public class DeveloperSettingsFragment extends BaseSettingsFragment implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Marker keys, each stored in the file its checkbox belongs to; true means the first-visit
     * reset has been done.
     */
    private static final String DEFAULT_SET_PREF_KEY = "aura_prefs_default_set";
    private static final String EPT_DEFAULT_SET_PREF_KEY = "ept_visibility_prefs_default_set";
    private static final String AURA_SETTINGS_PREFS_NAME = "aura_settings.xml";
    private static final String EPT_SETTINGS_PREFS_NAME = "ept_settings.xml";
    @Inject
    BridgeProvider bridgeProvider;

    @Override
    public final int getTitleResId() {
        return R.string.settings_menu_settings_list_item;
    }

    /**
     * Reads the key from the file that owns it: the aura marker and enable_aura_logging from the
     * aura file, the ept marker from the ept file. Any other key returns false without opening a
     * file. For enable_aura_logging the result is the saved checkbox state, or false if it was
     * never saved.
     */
    public static boolean isDefaultPrefsSet(Context context, String key) {
        if(DEFAULT_SET_PREF_KEY.equals(key) || ("enable_aura_logging".equals(key))) {
            final String auraSettingsFile = AURA_SETTINGS_PREFS_NAME;
            final SharedPreferences prefs = context.getSharedPreferences(auraSettingsFile, Context.MODE_PRIVATE);
            return prefs.getBoolean(key, false);
        }
        if(EPT_DEFAULT_SET_PREF_KEY.equals(key)){
            final String eptSettingsFile = EPT_SETTINGS_PREFS_NAME;
            final SharedPreferences prefs = context.getSharedPreferences(eptSettingsFile, Context.MODE_PRIVATE);
            return prefs.getBoolean(key, false);
        }
        return false;
    }

    @Override
    public final void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        AppComponentHolder.component().inject(this);
        // Each XML resource is loaded while its own preference file is named, so its checkbox
        // starts from that file. The screen then stays on the aura file, where the logging
        // checkbox is saved; the ept checkbox is saved to the ept file through its own store below.
        getPreferenceManager().setSharedPreferencesName(AURA_SETTINGS_PREFS_NAME);
        addPreferencesFromResource(R.xml.aura_settings);
        getPreferenceManager().setSharedPreferencesName(EPT_SETTINGS_PREFS_NAME);
        addPreferencesFromResource(R.xml.ept_settings);
        getPreferenceManager().setSharedPreferencesName(AURA_SETTINGS_PREFS_NAME);

        // disable logging by default
        CheckBoxPreference checkboxPref = (CheckBoxPreference) findPreference("enable_aura_logging");
        // Runs only while the marker is unset: setChecked(false) is saved to the aura file through
        // the preference manager, then the marker is written so later visits keep the user's
        // choice.
        if ((null != checkboxPref) && (!isDefaultPrefsSet(getActivity(), DEFAULT_SET_PREF_KEY))) {
            checkboxPref.setChecked(false);
            getActivity().getSharedPreferences(AURA_SETTINGS_PREFS_NAME, Context.MODE_PRIVATE)
                    .edit().putBoolean(DEFAULT_SET_PREF_KEY, true).apply();
        }

        // set up the reload bridge button
        ChatterButtonPreference reloadBridgePref =
                (ChatterButtonPreference) findPreference("reload_bridge");
        if (null != reloadBridgePref) {
            final String reloadMessage = getString(R.string.developer_settings_reload_message, getString(R.string.feedback_prompt_string_2));
            // The summary is formatted from two string resources and is replaced only when the
            // text differs.
            if (!TextUtils.equals(reloadMessage, reloadBridgePref.getSummary())) {
                reloadBridgePref.setSummary(reloadMessage);
            }
            reloadBridgePref.clickListener = new ReloadBridgeClickListener(this);
        }

        // By default ept visibility is off. Set it off here before the dev can toggle in the preferences.
        CheckBoxPreference eptCheckBoxPreference = (CheckBoxPreference) findPreference("enable_ept_visibility");
        if (null != eptCheckBoxPreference) {
            final SharedPreferences eptPrefs = getActivity().getSharedPreferences(EPT_SETTINGS_PREFS_NAME, Context.MODE_PRIVATE);
            // Without this store the checkbox would read and write the aura file, the one the
            // manager is set to; the store sends both reads and writes to the ept file.
            eptCheckBoxPreference.setPreferenceDataStore(new PreferenceDataStore() {
                @Override
                public void putBoolean(String key, boolean value) {
                    eptPrefs.edit().putBoolean(key, value).apply();
                }

                @Override
                public boolean getBoolean(String key, boolean defValue) {
                    return eptPrefs.getBoolean(key, defValue);
                }
            });
        }
        // Same first-visit reset as for logging. It comes after the store is set, so
        // setChecked(false) lands in the ept file.
        if ((null != eptCheckBoxPreference) && (!isDefaultPrefsSet(getActivity(), EPT_DEFAULT_SET_PREF_KEY))){
            eptCheckBoxPreference.setChecked(false);
            getActivity().getSharedPreferences(EPT_SETTINGS_PREFS_NAME, Context.MODE_PRIVATE)
                    .edit().putBoolean(EPT_DEFAULT_SET_PREF_KEY, true).apply();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        // Registered on the aura file only, and only from onResume to onPause. The first-visit
        // reset done during creation and every ept change therefore never reach
        // onSharedPreferenceChanged.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the logging key is acted on; the bridge model gets the saved value, or false if
        // absent.
        if (key.equals("enable_aura_logging")) {
            bridgeProvider.getBridgeModel().setLoggingEnabled(sharedPreferences.getBoolean(key, false));
        }
    }

}
