/*
 * One class serves two roles, with both constructor arguments typed Object and cast per entry
 * point. As a click listener it expects a DebugSettingsHolder and DebugSettingsFragment2; as an
 * RxJava Function it expects a DebugSettingsPresenter and AlertDialogBuilder, shows a dialog with
 * the JSON value and returns the presenter.
 */
package com.salesforce.chatter.settings.debug;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import dialog.AlertDialogBuilder;

import text.StringUtils;

import com.salesforce.chatter.R;
import com.salesforce.util.NetworkUtils;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public final class LowMemoryClickListener implements Preference.OnPreferenceClickListener, Function {
    public final Object holder;
    public final Object target;

    public LowMemoryClickListener(Object holder, Object target) {
        this.holder = holder;
        this.target = target;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object value) {
        JSONObject jsonObject = (JSONObject) value;
        DebugSettingsPresenter debugSettingsPresenter = (DebugSettingsPresenter) holder;
        debugSettingsPresenter.getClass();
        // For example, the value {"a":1} gives the message Server value: {"a":1}.
        String format = StringUtils.concat("Server value: ", jsonObject.toString());
        AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) target;
        alertDialogBuilder.setMessage(format);
        alertDialogBuilder.show();
        return debugSettingsPresenter;
    }

    /**
     * Calls the app's onTrimMemory with 80, the platform's TRIM_MEMORY_COMPLETE level, then shows
     * a toast only if the fragment still has a context.
     */
    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        ((DebugSettingsHolder)holder).app.onTrimMemory(80);
        Fragment fragment = (DebugSettingsFragment2) target;
        if (fragment.getContext() != null) {
            NetworkUtils.showToast(fragment.getContext(), fragment.getContext().getString(R.string.pref_simulated_low_mem_toast), 0, true);
        }
        return true;
    }
}
