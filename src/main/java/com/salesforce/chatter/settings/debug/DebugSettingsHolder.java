/*
 * Plain container of shared state for the debug settings screen: injected app, storage and event
 * bus, plus the binder and checkboxes the fragment assigns.
 */
package com.salesforce.chatter.settings.debug;

import androidx.preference.CheckBoxPreference;

import com.salesforce.chatter.ChatterApp;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DebugSettingsHolder {
    @Inject
    ChatterApp app;
    @Inject
    DebugStorageImpl debugPrefs;
    public PreferenceBinder binder;
    public CheckBoxPreference bridgeStatusPreference;
    public CheckBoxPreference screenshotPreference;
    @Inject
    EventBus eventBus;
}
