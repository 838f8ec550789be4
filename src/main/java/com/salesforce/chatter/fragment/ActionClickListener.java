/*
 * Turns a tap on one item of a web dialog's action list into a web-side event. The tapped index
 * picks an Action, its data is embedded in a `javascript:` URL that fires "force:runAction", the
 * URL is loaded through the dialog's Cordova controller, and the dialog is then dismissed.
 */
package com.salesforce.chatter.fragment;

import android.content.DialogInterface;

import bridge.WebDialogFragment;
import app.log.AppLogger;

import com.salesforce.mocha.data.Action;

import java.util.ArrayList;

import org.json.JSONException;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final WebDialogFragment dialog;
    public final ArrayList<Action> actions;

    public ActionClickListener(WebDialogFragment dialog, ArrayList<Action> arrayList) {
        this.dialog = dialog;
        this.actions = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = WebDialogFragment.mode;
        WebDialogFragment fragment = this.dialog;
        // The dialog's item index is used directly as the list index, so the dialog's items must
        // sit in the same order as `actions`; an index outside the list throws
        // IndexOutOfBoundsException.
        Action action = this.actions.get(which);
        try {
            // keeps the JSONException handler valid for the compiler
            if (false) {
                throw (JSONException) null;
            }
            // `action.data` is pasted in unquoted as the "action" value, so its text must already
            // be valid JSON.
            String script = "javascript:window.native.fireEvent(\"force:runAction\", {\"action\":" + action.data + "});";
            fragment.bridgeProvider.getCordovaController().loadUrl(script);
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Error executing action", e);
        }
        // Runs after the try, so the dialog closes even when the error was only logged.
        fragment.dismiss();
    }
}
