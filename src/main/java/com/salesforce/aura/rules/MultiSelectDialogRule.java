/*
 * Rule that shows a P1ModalSelectDialog using the argOptions string, the multiple flag and argId
 * from the result's data. Before showing it, the options string must be non-empty and parse as a
 * JSON array; otherwise a severe message is logged and no dialog appears. Nothing is shown unless
 * the activity is an AppCompatActivity.
 */
package com.salesforce.aura.rules;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.P1ModalSelectDialog;
import com.salesforce.aura.events.AuraResult;

import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;

public class MultiSelectDialogRule extends AuraCallable {

    public MultiSelectDialogRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Void call() throws JSONException {
        // These reads run before the activity check, so a missing key throws JSONException to the
        // caller even when no dialog could be shown.
        String options = result.data.getString("argOptions");
        boolean multiselect = result.data.getBoolean("multiple");
        String selectId = result.data.getString("argId");

        if (activity instanceof AppCompatActivity) {
            try {
                if (TextUtils.isEmpty(options)) {
                    throw new JSONException("empty string");
                } else {
                    // this should do nothing, if it gets through here, fall thru.
                    // if it doesn't match this, it'll throw an exception.
                    new JSONArray(options);
                }
            } catch (JSONException e) {
                logger.logp( Level.SEVERE, "MultiSelectDialogRule", "MultiSelectDialogRule", "Erroneous options received from server. Not showing dialog.");
                return null;
            }
            // The dialog receives the raw options string, not the parsed array.
            P1ModalSelectDialog.newInstance(options, selectId, multiselect)
                    .show(((AppCompatActivity) activity).getSupportFragmentManager(), "select");
        }

        return null;
    }
}
