/*
 * Rule run when a transition begins: it marks the bridge as transitioning and visible, then, for
 * an opening panel with a non-blank panelId, records that panel as displayed with the
 * AuraPanelManager.
 */
package com.salesforce.aura.rules;

import app.text2.StringHelper;

import android.app.Activity;

import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

import org.json.JSONObject;

public class TransitionBeginRule extends AuraCallable {

    public final AuraPanelManager panelManager;
    public final BridgeVisibilityManager visibilityManager;

    public TransitionBeginRule(CordovaController controller, Activity activity, AuraResult result, AuraPanelManager panelManager, BridgeVisibilityManager visibilityManager) {
        super(controller, activity, result);
        this.panelManager = panelManager;
        this.visibilityManager = visibilityManager;
    }

    @Override
    public Void call() {
        // Force cordova webview to be visible and mark it as transitioning
        visibilityManager.setTransitioning( true );
        // Both visibility calls run before data is read, so they happen even when data is null.
        visibilityManager.setVisible( true );

        boolean isOpening = false;
        String panelId = null;

        JSONObject data = result.data;
        if (data != null) {
            isOpening = data.optBoolean(  "isOpening" );
            panelId = result.data.optString( "panelId" );
        }


        // Example: {"isOpening":true,"panelId":"p1"} records p1; a closing transition or a missing
        // panelId records nothing, as optString yields an empty string.
        if (isOpening && !StringHelper.isBlank(panelId)) {
            panelManager.addPanelDisplayed( panelId );
        }
        return null;
    }
}
