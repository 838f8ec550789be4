/*
 * Builds the debug settings screen from the debug_settings XML, fails fast if any expected
 * preference key is missing, and attaches click and change handling. Everything the handlers need
 * sits in one DebugSettingsHolder shared by every listener. Two entries open log viewers, one
 * simulates low memory, and two checkboxes are bound to stored booleans through PreferenceBinder.
 */
package com.salesforce.chatter.settings.debug;

import android.os.Bundle;

import androidx.preference.CheckBoxPreference;

import app.component.AppComponentHolder;
import app.log.KeyboardHelper;

import com.salesforce.chatter.R;
import com.salesforce.chatter.preference.ChatterPreference;
import com.salesforce.chatter.settings.BaseSettingsFragment;
import com.salesforce.util.AnalyticsHelper;

import javax.inject.Inject;

public class DebugSettingsFragment2 extends BaseSettingsFragment {
    /**
     * Created once per fragment and handed to each listener, so all of them see the same injected
     * services and preference references.
     */
    public final DebugSettingsHolder holder = new DebugSettingsHolder();

    @Inject
    KeyboardHelper viewBinder;

    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        super.onCreatePreferences(bundle, str);
        AppComponentHolder.component().inject(this);
        DebugSettingsHolder debugSettingsHolder = this.holder;
        debugSettingsHolder.getClass();
        // The holder must be injected before binding below, because PreferenceBinding reads
        // holder.debugPrefs as soon as bind runs.
        AppComponentHolder.component().inject(debugSettingsHolder);
        addPreferencesFromResource(R.xml.debug_settings);
        // A missing key throws here rather than leaving a null reference for a listener or binding
        // to hit later.
        debugSettingsHolder.bridgeStatusPreference = (CheckBoxPreference) findPreference("bridge_status");
        CheckBoxPreference checkBoxPreference = debugSettingsHolder.bridgeStatusPreference;
        if (checkBoxPreference == null) {
            throw new IllegalArgumentException("Bridge status preference must be present");
        }
        debugSettingsHolder.screenshotPreference = (CheckBoxPreference) findPreference("screenshot");
        CheckBoxPreference checkBoxPreference2 = debugSettingsHolder.screenshotPreference;
        if (checkBoxPreference2 == null) {
            throw new IllegalArgumentException("Identify screenshot preference must be present");
        }
        ChatterPreference chatterPreference = (ChatterPreference) findPreference("webview_logs");
        if (chatterPreference == null) {
            throw new IllegalArgumentException("Show Bridge.app logs preference must be present");
        }
        // Mode 0 opens logs filtered by CONSOLE.LOG; mode 1 opens the SBI log view.
        chatterPreference.setOnPreferenceClickListener(new LogViewClickListener(debugSettingsHolder, 0));
        ChatterPreference chatterPreference2 = (ChatterPreference) findPreference("cordova_logs");
        if (chatterPreference2 == null) {
            throw new IllegalArgumentException("Show Cordova logs preference must be present");
        }
        chatterPreference2.setOnPreferenceClickListener(new LogViewClickListener(debugSettingsHolder, 1));
        ChatterPreference chatterPreference3 = (ChatterPreference) findPreference("low_mem");
        if (chatterPreference3 == null) {
            throw new IllegalArgumentException("Low memory event preference must be present");
        }
        // The fragment is passed as target so the listener can get a context for its toast.
        chatterPreference3.setOnPreferenceClickListener(new LowMemoryClickListener(debugSettingsHolder, this));
        AnalyticsHelper.tagScreenChanged("debug_settings");
        // Binding runs only while the holder has no binder, so repeat calls on the same instance
        // skip it. Both checkbox fields must already be set, because bind writes the stored value
        // into each checkbox at once.
        if (debugSettingsHolder.binder == null) {
            PreferenceBinder preferenceBinder = new PreferenceBinder();
            // Mode 1 selects bridge status storage and mode 0 screenshot storage.
            preferenceBinder.bind(debugSettingsHolder.bridgeStatusPreference, new PreferenceBinding(debugSettingsHolder, 1));
            preferenceBinder.bind(debugSettingsHolder.screenshotPreference, new PreferenceBinding(debugSettingsHolder, 0));
            debugSettingsHolder.binder = preferenceBinder;
        }
    }

    @Override // com.salesforce.chatter.settings.BaseSettingsFragment
    public final int getTitleResId() {
        return R.string.loc_debug_settings_title;
    }

    @Override // com.salesforce.chatter.settings.BaseSettingsFragment, androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        this.viewBinder.getClass();
        KeyboardHelper.hideKeyboard(getView());
    }
}
