/*
 * Action behind the two debug checkboxes, reading and writing Boolean settings in the holder's
 * debug storage and copying them into the holder's checkbox preferences.
 */
package com.salesforce.chatter.settings.debug;

import android.content.SharedPreferences;

import app.component.AppComponentHolder;


public final class PreferenceBinding implements Action {
    public final int mode;
    public final DebugSettingsHolder holder;

    public PreferenceBinding(DebugSettingsHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    // Mode 0 binds the screenshot preference, any other mode the bridge status preference
    @Override // com.salesforce.chatter.settings.debug.Action
    public final Object getValue() {
        switch (mode) {
            case 0:
                return holder.debugPrefs.shouldIdentifyScreenshot();
            default:
                return holder.debugPrefs.shouldShowBridgeStatus();
        }
    }

    /**
     * The holder's checkbox for this mode must already be assigned, and the value must be a
     * Boolean or the cast fails.
     */
    @Override // com.salesforce.chatter.settings.debug.Action
    public final void updateUi(Object value, boolean updateHostValue) {
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) value;
                holder.screenshotPreference.setChecked(bool);
                return;
            default:
                Boolean bool2 = (Boolean) value;
                holder.bridgeStatusPreference.setChecked(bool2);
                return;
        }
    }

    /**
     * Writes the value under the screenshot or bridge_status storage key, the same keys the
     * fragment looks up, then subscribes to the editor's a() result with no handlers; a null value
     * throws NullPointerException on unboxing.
     */
    @Override // com.salesforce.chatter.settings.debug.Action
    public final Object updateValue(Object value) {
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) value;
                DebugStorageImpl debugStorage = holder.debugPrefs;
                debugStorage.getClass();
                DebugStorageEditor storageEditor = new DebugStorageEditor(debugStorage);
                boolean booleanValue = bool.booleanValue();
                ((SharedPreferences.Editor) storageEditor.d).putBoolean("screenshot", booleanValue);
                storageEditor.a().subscribe();
                // Returns the same Boolean it was given.
                return bool;
            default:
                Boolean bool2 = (Boolean) value;
                DebugStorageImpl debugStorage2 = holder.debugPrefs;
                debugStorage2.getClass();
                DebugStorageEditor storageEditor2 = new DebugStorageEditor(debugStorage2);
                boolean booleanValue2 = bool2.booleanValue();
                ((SharedPreferences.Editor) storageEditor2.d).putBoolean("bridge_status", booleanValue2);
                storageEditor2.a().subscribe();
                // Bridge status is also passed to the bridge model from the app component, not
                // only written to storage.
                AppComponentHolder.component().bridgeProvider().getBridgeModel().setBridgeStatusEnabled(bool2);
                return bool2;
        }
    }
}
