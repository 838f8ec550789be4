/*
 * Closes the current Aura panel: call fires events into the web view to hide the panel and the
 * modal indicator, then updates the shared panel state and hides the soft keyboard.
 */
package com.salesforce.chatter.aura;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.ChatterApp;
import app.log.KeyboardHelper;

public class HidePanelRule extends AuraCallable {

    public HidePanelRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        // eventParams is sent as the text "{}", an empty object encoded as a string rather than a
        // nested object.
        getController().loadUrl("javascript:window.native.fireEvent(\"native:handleEvent\", {"
                + "\"eventName\":\"force:hidePanel\", \"eventParams\":\"{}\"});"
                + "window.native.fireEvent(\"force:toggleGlobalModalIndicator\", {\"isVisible\":false});");
        // Updates the shared singleton so native code sees the modal as closed.
        AuraPanelManager.getInstance().setModalDisplayed(false);

        // Clear the software keyboard as well
        KeyboardHelper.hideKeyboard(getController().getCordovaWebView().getView());

        return null;
    }

}
