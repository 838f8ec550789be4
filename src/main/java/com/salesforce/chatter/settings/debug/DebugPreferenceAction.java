/*
 * Implements a raw Action for five debug preferences, chosen by kind: 0 is the cache size, 1
 * memory polling, 2 chuck, 3 aura mode, and anything else leakcanary. updateValue stores the
 * proposed value and returns the value the UI should show. getValue reads the current value, and
 * updateUi applies a value to the preference's summary or checked state.
 * DebugPreferenceListener.onPreferenceChange chains them as updateUi(updateValue(newValue),
 * false). target is the DebugSettingsFragment for kinds 0 to 3 and the CheckBoxPreference itself
 * for the default kind.
 */
package com.salesforce.chatter.settings.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.preference.CheckBoxPreference;

import app.text2.StringHelper;

import com.salesforce.aura.CordovaController;
import com.salesforce.chatter.R;
import com.salesforce.util.AppInfoUtils;

/**
 * A mega class that can be applied instead of a series of anon classes for handling of the preference values.
 */
public final class DebugPreferenceAction implements Action {

    public final int kind;
    public final DebugSettingsPresenter presenter;
    /**
     * Its runtime type depends on kind: casts to DebugSettingsFragment in kinds 0 to 3 and to
     * CheckBoxPreference in the default branch.
     */
    public final Object target;

    public DebugPreferenceAction(DebugSettingsPresenter presenter, Object target, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.target = target;
    }

    @Override
    public final Object updateValue(Object value) {
        DebugStorageEditor store;
        switch (kind) {
            case 0:
                Toast.makeText(((DebugSettingsFragment) target).getContext(), R.string.debug_preference_action_text, Toast.LENGTH_SHORT).show();
                store = new DebugStorageEditor(presenter.debugStorage);
                // Invalid text removes the key; for example "abc" parses to null, so cache_size is
                // removed and "" is returned, while "64" stores 64 and returns "64".
                final Integer cacheSize = parseIntOrNull((String) value);
                if (cacheSize == null) {
                    ((SharedPreferences.Editor) store.d).remove("cache_size");
                } else {
                    ((SharedPreferences.Editor) store.d).putInt("cache_size", cacheSize);
                }
                store.a().subscribe();
                // Returning "" for rejected input makes updateUi fall back to the default cache
                // size message.
                return cacheSize == null ? "" : (String) value;
            case 1:
                Toast.makeText(((DebugSettingsFragment) target).getContext(), R.string.memory_polling_restart_message, Toast.LENGTH_SHORT).show();
                store = new DebugStorageEditor(presenter.debugStorage);
                final Integer memoryPolling = parseIntOrNull((String) value);
                if (memoryPolling == null) {
                    ((SharedPreferences.Editor) store.d).remove("memory_polling");
                } else {
                    ((SharedPreferences.Editor) store.d).putInt("memory_polling", memoryPolling);
                }
                store.a().subscribe();
                return memoryPolling == null ? "" : (String) value;
            case 2:
                Toast.makeText(((DebugSettingsFragment) target).getContext(), R.string.chuck_restart_message, Toast.LENGTH_SHORT).show();
                store = new DebugStorageEditor(presenter.debugStorage);
                ((SharedPreferences.Editor) store.d).putBoolean("chuck", (Boolean) value);
                store.a().subscribe();
                return (Boolean) value;
            case 3:
                final CordovaController cordovaController = presenter.bridgeProvider.getCordovaController();
                // The Cordova URL is set up and the bridge reloaded before the new mode is written
                // below.
                presenter.clientProvider.setupCordovaUrl(((DebugSettingsFragment) target).getActivity(), cordovaController);
                // clean up the previous mode
                cordovaController.reloadBridge(true);
                store = new DebugStorageEditor(presenter.debugStorage);
                // Written straight to aura_settings.xml with apply(), the same file and key
                // getAuraModeLabel reads. It is not routed through store.d.
                presenter.debugStorage.context.getSharedPreferences("aura_settings.xml", Context.MODE_PRIVATE).edit().putString("aura_mode_pref", (String) value).apply();
                store.a().subscribe();
                return (String) value;
            default:
                store = new DebugStorageEditor(presenter.debugStorage);
                ((SharedPreferences.Editor) store.d).putBoolean("leakcanary", (Boolean) value);
                store.a().subscribe();
                return (Boolean) value;
        }
    }

    /**
     * Returns null for any text Integer.parseInt rejects, including null, blank and values beyond
     * int range such as "99999999999".
     */
    private static Integer parseIntOrNull(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public final Object getValue() {
        final DebugStorageImpl storage = presenter.debugStorage;
        switch (kind) {
            case 0:
                // Non-debuggable builds always report "-1", which updateUi turns into the default
                // cache size message.
                return Integer.toString(AppInfoUtils.isDebuggable(storage.context) ? storage.getDebugPreferences().getInt("cache_size", -1) : -1);
            case 1:
                // Non-debuggable builds always report "0", which updateUi treats as unset.
                return Integer.toString(AppInfoUtils.isDebuggable(storage.context) ? storage.getDebugPreferences().getInt("memory_polling", 0) : 0);
            case 2:
                // Returns a Boolean, which is why the interface is used raw, with Object values.
                return storage.shouldUseChuck();
            case 3:
                return storage.getAuraModeLabel();
            default:
                return AppInfoUtils.isDebuggable(storage.context) && storage.getDebugPreferences().getBoolean("leakcanary", false);
        }
    }

    @Override
    public final void updateUi(Object value, boolean persist) {
        switch (kind) {
            case 0:
                // Blank or negative shows the default message, so the -1 from getValue displays as
                // unset. Invalid entries reach here as "" from updateValue.
                if (StringHelper.isBlank((String) value) || Integer.parseInt((String) value) < 0) {
                    presenter.cacheSizePref.setSummary(presenter.cacheSizePref.getContext().getString(R.string.cache_size_message));
                } else {
                    presenter.cacheSizePref.setSummary((String) value);
                }
                break;
            case 1:
                // Unlike the cache size, zero also counts as unset here: "0" shows the default
                // message, while a cache size of "0" is shown as is.
                if (StringHelper.isBlank((String) value) || Integer.parseInt((String) value) <= 0) {
                    presenter.memoryPollingPref.setSummary(presenter.memoryPollingPref.getContext().getString(R.string.memory_polling_message));
                } else {
                    presenter.memoryPollingPref.setSummary((String) value);
                }
                break;
            case 2:
                presenter.chuckPref.setChecked((Boolean) value);
                break;
            case 3:
                presenter.auraModePref.setSummary((String) value);
                break;
            default:
                ((CheckBoxPreference) target).setChecked((Boolean) value);
                break;
        }

    }
}
