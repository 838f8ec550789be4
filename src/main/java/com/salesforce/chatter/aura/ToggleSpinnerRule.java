package com.salesforce.chatter.aura;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.screen.AuraBaseScreen;

/**
 * This rule shows or hides the spinner on the aura screen.
 */
public class ToggleSpinnerRule extends AuraCallable {
    
    /** Visible data param in the SpinnerEvent json */
    private static final String DATA_VISIBLE = "visible";
    
    /**
     * Constructor to hold controller and arguments to {@link AuraRule}.
     * 
     * @param con
     *            {@link CordovaController}
     * @param args
     *            {@link AuraResult}
     */
    public ToggleSpinnerRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        final boolean showSpinner = getArguments().data.optBoolean(DATA_VISIBLE, false);

        final Activity act = getActivity();
        if (act != null && act instanceof AuraBaseScreen) {
            final AuraBaseScreen auraScreen = (AuraBaseScreen) act;
            auraScreen.showSpinner(showSpinner);
        }

        return null;
    }
}
