package com.salesforce.chatter.aura;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

/**
 * This rule synchronously handles a 'force:showModal' event as an aura modal in webview :
 */
public class ShowModalAsAuraRule extends AuraCallable {

    public static final String MODAL_EVENT = "javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:showModal\", \"eventParams\":encodeURI(JSON.stringify(%s))});";

    /**
     * Constructor to hold controller and arguments to {@link AuraRule}.
     * 
     * @param con
     *         {@link CordovaController}
     * @param args
     *         {@link AuraResult}
     */
    public ShowModalAsAuraRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        // set modal displayed flag
        AuraPanelManager.getInstance().setModalDisplayed(true);
        
        //intercept the modal event and pass it to the webview:
        getController().loadUrl(String.format(MODAL_EVENT, getArguments().data));

        return null;
    }
}
