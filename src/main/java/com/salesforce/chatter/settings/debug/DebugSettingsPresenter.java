/*
 * Holds the injected services and the preference references that the debug listeners and actions
 * share; it has no behavior of its own. DebugSettingsFragment injects it, fills the preference
 * fields, and sets bindings once.
 */
package com.salesforce.chatter.settings.debug;

import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DebugSettingsPresenter {

    @Inject
    DebugStorageImpl debugStorage;

    @Inject
    FeatureManager featureManager;

    @Inject
    BridgeProvider bridgeProvider;

    @Inject
    EnhancedClientProvider clientProvider;

    @Inject
    UserProvider userProvider;

    @Inject
    EventBus eventBus; // see DebugPreferenceListener.


    /**
     * Null until the fragment binds the value preferences; non-null means binding already
     * happened.
     */
    public PreferenceBinder bindings;

    /**
     * These are filled in onCreatePreferences and read by DebugPreferenceAction.updateUi.
     */
    public Preference featureGroupPref;
    public CheckBoxPreference externalPastePref;
    public EditTextPreference emailAppPref;
    public EditTextPreference memoryPollingPref;
    public EditTextPreference cacheSizePref;
    public CheckBoxPreference chuckPref;
    public CheckBoxPreference verboseLoggingPref;
    public Preference auraModePref;
}
