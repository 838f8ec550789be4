/*
 * Dismisses whatever dialog fragment the current activity holds under the "dialog" tag.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

/**
 * Rule used to dismiss the dialog fragment shown with the "dialog" tag
 */
public class ClosePopup extends AuraCallable {

    public ClosePopup(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        Activity activity = getActivity();
        // Only a FragmentActivity has a support fragment manager; any other activity, or a null
        // one, is skipped because instanceof is false for null.
        if(activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("dialog");
            // If no fragment has that tag, nothing is open, and the call does nothing.
            if(dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
        return null;
    }
}
