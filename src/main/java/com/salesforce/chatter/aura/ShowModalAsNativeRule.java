package com.salesforce.chatter.aura;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.fragment.AuraModalDialogFragment;

/**
 * This rule synchronously handles a 'force:showModal' event as a native alert dialog.
 */
public class ShowModalAsNativeRule extends AuraCallable {

    /**
     * Constructor to hold controller and arguments to {@link AuraRule}.
     * 
     * @param con
     *         {@link CordovaController}
     * @param args
     *         {@link AuraResult}
     */
    public ShowModalAsNativeRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        // display the native modal:
        Activity activity = getActivity();
        if (activity != null && getArguments().data != null) {
            final DialogFragment frag = AuraModalDialogFragment.newInstance();
            final Bundle args = new Bundle();
            args.putString("json", getArguments().data.toString());
            frag.setArguments(args);
            frag.show(activity.getFragmentManager(), "auraModal");
        }

        return null;
    }
}
