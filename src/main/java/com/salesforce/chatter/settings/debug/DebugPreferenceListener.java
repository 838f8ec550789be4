/*
 * Serves four callback roles for the debug screen, and target means something different in each.
 * As an Rx error consumer, accept logs the error and shows its message through an
 * AlertDialogBuilder. As a change listener, it passes the new value through an Action. As a click
 * listener, it posts a push of DebugSettingsFragment2 on the presenter's event bus. As an Rx
 * Action, run branches on kind: 1 rewrites the admin settings for external paste, and any other
 * kind commits a SharedPreferences.Editor.
 */
package com.salesforce.chatter.settings.debug;

import dialog.AlertDialogBuilder;

import android.content.SharedPreferences;

import androidx.preference.Preference;

import app.log.AppLogger;

import com.salesforce.android.compliance.externalpasting.DisableExternalPastePrefHelper;
import com.google.android.gms.internal.mlkit_entity_extraction.x9_2;
import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.config.AbstractPrefsManager;
import com.salesforce.androidsdk.config.AdminSettingsManager;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONObject;

/**
 * A mega class that can be applied instead of a series of anon classes for handling of the preferences events.
 */
public final class DebugPreferenceListener implements Preference.OnPreferenceClickListener, io.reactivex.functions.Action,
        Preference.OnPreferenceChangeListener, Consumer<Throwable> {

    /**
     * Read only by run(); accept, onPreferenceChange and onPreferenceClick ignore it.
     */
    public final int kind;
    public final Object target;

    public DebugPreferenceListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shows the s1-settings error in the dialog.
     * @param throwable exception thrown
     */
    @Override
    public void accept(final Throwable throwable) {
        AppLogger.logWarningWithCause("Failed to display s1-settings dialog", throwable);
        // May be null for exceptions without a message, in which case the dialog shows no message
        // text.
        final String errorMessage = throwable.getMessage();
        AlertDialogBuilder builder = (AlertDialogBuilder) target;
        builder.setMessage(errorMessage);
        builder.show();
    }

    /*
     * OnPreferenceChangeListener
     */

    @Override
    public boolean onPreferenceChange(final Preference preference, Object newValue) {
        Action action = (Action) target;
        action.updateUi(action.updateValue(newValue), false);
        // Returning false stops the preference framework from persisting newValue itself. Storage
        // and UI are handled only by the Action.
        return false;
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        ((DebugSettingsPresenter) target).eventBus.post(
                EventTabStackPushFragment.builderFor(new DebugSettingsFragment2()).build());
        return true;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                x9_2 holder = (x9_2) target;
                // An empty Optional makes run() a no-op.
                if (((com.google.common.base.Optional) holder.e).isPresent()) {
                    DisableExternalPastePrefHelper settings = ((DebugStorageImpl) holder.f).complianceLazy.get().adminSettingsHolder;
                    boolean pasteDisabled = (Boolean) ((com.google.common.base.Optional) holder.e).get();
                    DisableExternalPastePrefHelper accountHolder = settings;
                    AbstractPrefsManager prefsManager = settings.getAdminSettingsManager();
                    // Snapshots the current user's admin settings before they are cleared below,
                    // then sets or removes DISABLE_EXTERNAL_PASTE in that snapshot.
                    Map all = prefsManager.c(accountHolder.getCurrentUser()).getAll();
                    if (pasteDisabled) {
                        all.put("DISABLE_EXTERNAL_PASTE", "TRUE");
                    } else {
                        all.remove("DISABLE_EXTERNAL_PASTE");
                    }
                    SharedPreferences.Editor editor = prefsManager.c(settings.getCurrentUser()).edit();
                    // Clears the stored settings with a synchronous commit before passing the
                    // modified snapshot as JSON to prefsManager.f. Reading all first is what keeps
                    // the other settings from being lost.
                    editor.clear();
                    editor.commit();
                    prefsManager.f(new JSONObject(all), settings.getCurrentUser());
                }
                return;
            }
            default: {
                ((SharedPreferences.Editor) target).commit();
                return;
            }
        }
    }
}
