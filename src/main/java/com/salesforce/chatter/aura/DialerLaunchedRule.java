/*
 * Opens a phone dialog for a launch-dialer Aura event. It passes the event's "tel" value to the
 * dialog as a fragment argument and shows the dialog under the "dialog" tag.
 */
package com.salesforce.chatter.aura;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.phone.PhoneDialog;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DialerLaunchedRule extends AuraCallable {

    private static Logger logger = LogFactory.getLogger(DialerLaunchedRule.class);

    public DialerLaunchedRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        PhoneDialog phoneDialog = new PhoneDialog();
        if (getArguments().data != null) {
            // optString gives an empty string when tel is absent, so the dialog then gets an empty
            // number as its argument.
            String phoneNum = getArguments().data.optString("tel");
            if (phoneNum != null) {
                Bundle args = new Bundle();
                args.putString("tel", phoneNum);
                phoneDialog.setArguments(args);
            }
        }
        FragmentManager fragmentManager = null;
        // show commits a fragment transaction, which throws IllegalStateException once the
        // activity has saved its state; that case is logged as a warning, and no dialog appears.
        try {
            fragmentManager = ((FragmentActivity) getActivity()).getSupportFragmentManager();
            phoneDialog.show(fragmentManager, "dialog");
        } catch (IllegalStateException e) {
            logger.logp(Level.WARNING, DialerLaunchedRule.class.getSimpleName(), "call", "error displaying dialer");
        }
        return null;
    }
}
