package com.salesforce.chatter.aura;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.screen.AuraBaseScreen;

/**
 * This rule handles opening a panel aura component.
 */
public class ShowPanelRule extends AuraCallable {

    /**
     * Constructor to hold controller and arguments to {@link AuraRule}.
     * 
     * @param con
     *         {@link CordovaController}
     * @param args
     *         {@link AuraResult}
     */
    public ShowPanelRule(CordovaController con, AuraResult args) {
        super(con, args);

    }

    @Override
    public Void call() {
        // set panel opening flag
        AuraPanelManager.getInstance().setPanelOpening(true);
        
        // clear modal flag
        AuraPanelManager.getInstance().setModalDisplayed(false);
        
        // hide action bar:
        final Activity act = getActivity();
        if (act instanceof AuraBaseScreen) {
            ((AuraBaseScreen) act).showActionBar(false);
        }
        return null;
    }
}
