/*
 * Builds the debug settings screen from R.xml.debug_settings. The presenter is injected first, so
 * its dependencies are ready for every listener created below. Each preference is looked up by
 * key, and most missing ones throw IllegalArgumentException. Several are stored on the presenter
 * and given click listeners, which the listener classes dispatch by a kind number. Finally the
 * shared preferences name is set to debug_settings. The value preferences are then bound once per
 * presenter, each to an Action, through a PreferenceBinder kept on presenter.bindings.
 */
package com.salesforce.chatter.settings.debug;

import android.os.Bundle;

import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;

import app.component.AppComponentHolder;

import com.salesforce.chatter.R;
import com.salesforce.chatter.launchplan.MultiCallbackHandler;
import com.salesforce.chatter.preference.ChatterPreference;
import com.salesforce.chatter.settings.BaseSettingsFragment;

/**
 * Settings Fragment with debug settings.
 */
public class DebugSettingsFragment extends BaseSettingsFragment {

    /**
     * Created with each fragment instance and shared with every listener and action built below,
     * so they all see the same injected services and preference references.
     */
    public final DebugSettingsPresenter presenter = new DebugSettingsPresenter();

    @Override
    public final void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        // Must run before any listener is created, because the actions and listeners read
        // debugStorage, eventBus, userProvider and the other injected fields from this presenter.
        AppComponentHolder.component().inject(presenter);
        addPreferencesFromResource(R.xml.debug_settings);

        // aura mode selection
        presenter.auraModePref = findPreference("aura_mode_pref");
        // Fails fast when the preference XML lacks a key, instead of failing later inside a
        // listener.
        if (presenter.auraModePref == null) {
            throw new IllegalArgumentException("Aura mode preference must be present");
        }

        // feature group selection
        presenter.featureGroupPref = findPreference("feature_group_pref");
        if (presenter.featureGroupPref == null) {
            throw new IllegalArgumentException("Feature group preference must be present");
        }

        // verbose logging
        presenter.verboseLoggingPref = (CheckBoxPreference) findPreference("verbose_logging");
        if (presenter.verboseLoggingPref == null) {
            throw new IllegalArgumentException("Verbose logging preference must be present");
        }

        // heimdall
        final ChatterPreference heimdallPref = findPreference("heimdall");
        if (heimdallPref == null) {
            throw new IllegalArgumentException("Heimdall preference must be present");
        }
        // DebugPreferenceListener's click path ignores the kind and posts the
        // DebugSettingsFragment2 push on presenter.eventBus.
        heimdallPref.setOnPreferenceClickListener(new DebugPreferenceListener(presenter, 0));

        // enable/disable compliance plugin external copy/paste functionality
        presenter.externalPastePref = (CheckBoxPreference) findPreference("debug_settings_external_paste_prefs_toggle_key");
        if (presenter.externalPastePref == null) {
            throw new IllegalArgumentException("External paste preference must be present");
        }

        // preset compliance email app
        presenter.emailAppPref = (EditTextPreference) findPreference("email_app_package_key");
        if (presenter.emailAppPref == null) {
            throw new IllegalArgumentException("Preset email preference must be present");
        }

        // set memory polling interval
        presenter.memoryPollingPref = (EditTextPreference) findPreference("memory_polling");
        if (presenter.memoryPollingPref == null) {
            throw new IllegalArgumentException("Memory polling preference must be present");
        }

        // set cordova memory cache size
        presenter.cacheSizePref = (EditTextPreference) findPreference("cache_size");
        if (presenter.cacheSizePref == null) {
            throw new IllegalArgumentException("Cache size preference must be present");
        }

        // token revocation
        final ChatterPreference revokeTokenPref = findPreference("revoke_token");
    	// Kind 0 of DebugActionClickListener opens the overlay-permission screen or starts
    	// FloatingBubbleService; it does no token work.
    	revokeTokenPref.setOnPreferenceClickListener(new DebugActionClickListener(this, 0));

        // chuck and LeakCanary toggles
        presenter.chuckPref = (CheckBoxPreference) findPreference("chuck");
        if (presenter.chuckPref == null) {
            throw new IllegalArgumentException("Chuck preference must be present");
        }
        final CheckBoxPreference leakCanaryPref = (CheckBoxPreference) findPreference("leakcanary");
        if (leakCanaryPref == null) {
            throw new IllegalArgumentException("LeakCanary preference must be present");
        }

        // Mobile Home feedback prompts
        final ChatterPreference clearPromptPref = findPreference("mobile_home_shared_pref_reset");
        if (clearPromptPref == null) {
        	throw new IllegalArgumentException("Mobile Home feedback reset preference must be present");
        }
        // Kind 0 clears the current user's card prompt preferences.
        clearPromptPref.setOnPreferenceClickListener(new DebugTaskClickListener(presenter, this, 0));

        // bootman
        final ChatterPreference bootmanRefresh = findPreference("bootman_check");
        // Kind 1 schedules a BootstrapManager manifest check.
        bootmanRefresh.setOnPreferenceClickListener(new DebugActionClickListener(this, 1));

        // s1 settings
        final ChatterPreference s1Settings = findPreference("s1_settings");
        if (s1Settings == null) {
            throw new IllegalArgumentException("S1 Settings preference must be present");
        }
        // Kind 1 loads data in the background and shows it in an alert dialog.
        s1Settings.setOnPreferenceClickListener(new DebugTaskClickListener(presenter, this, 1));

        // feedback dialog only
        final ChatterPreference feedbackDialogOnlyPreference = findPreference("feedback_plugin_dialog_only");
        if (feedbackDialogOnlyPreference == null) {
            throw new IllegalArgumentException("Feedback dialog only preference must be present");
        }
        // Each feedback preference gets its own MultiCallbackHandler, differing only by the code
        // passed in.
        feedbackDialogOnlyPreference.setOnPreferenceClickListener(new MultiCallbackHandler(21));

        // feedback form only
        final ChatterPreference feedbackFormOnlyPreference = findPreference("feedback_plugin_form_only");
        if (feedbackFormOnlyPreference == null) {
            throw new IllegalArgumentException("Feedback form only preference must be present");
        }
        feedbackFormOnlyPreference.setOnPreferenceClickListener(new MultiCallbackHandler(22));

        // feedback dialog and form
        final ChatterPreference feedbackDialogAndFormPreference = findPreference("feedback_plugin_dialog_and_form");
        if (feedbackDialogAndFormPreference == null) {
            throw new IllegalArgumentException("Feedback dialog and form pref must be present");
        }
        feedbackDialogAndFormPreference.setOnPreferenceClickListener(new MultiCallbackHandler(23));

        // Matches the file DebugStorageImpl.getDebugPreferences reads, so values saved from this
        // screen are read back there.
        getPreferenceManager().setSharedPreferencesName("debug_settings");
        // existing preferences stored in shared preferences which we would like to display
        if (presenter.bindings == null) {
            final PreferenceBinder bindings = new PreferenceBinder();
            // Aura mode uses action kind 3, which reloads the bridge and writes aura_settings.xml.
            bindings.bind(presenter.auraModePref, new DebugPreferenceAction(presenter, this, 3));
            bindings.bind(presenter.featureGroupPref, new DebugSettingItem(presenter, 3));
            bindings.bind(presenter.verboseLoggingPref, new DebugSettingItem(presenter, 2));
            bindings.bind(presenter.externalPastePref, new DebugSettingItem(presenter, 1));
            bindings.bind(presenter.emailAppPref, new DebugSettingItem(presenter, 0));

            // Kind 2 stores the chuck flag and updates presenter.chuckPref.
            bindings.bind(presenter.chuckPref, new DebugPreferenceAction(presenter, this, 2));
            // The preference itself is passed as target because the default kind's updateUi casts
            // target to CheckBoxPreference.
            bindings.bind(leakCanaryPref, new DebugPreferenceAction(presenter, leakCanaryPref, 4));

            // Memory polling is kind 1 and cache size kind 0, matching the switch branches in
            // DebugPreferenceAction.
            bindings.bind(presenter.memoryPollingPref, new DebugPreferenceAction(presenter, this, 1));
            bindings.bind(presenter.cacheSizePref, new DebugPreferenceAction(presenter, this, 0));
            presenter.bindings = bindings;
        }
    }

    @Override
    public final int getTitleResId() {
        // Resource id for the screen title.
        return R.string.pref_category_debug_settings;
    }

}
