/*
 * Rule that turns a recordId from the result's data into a Record-type NavMenuItem and posts it,
 * wrapped in a NavMenuItemEntry with no second value, on the bridge component's event bus.
 */
package com.salesforce.aura.rules;

import app.nav.model.NavMenuItemEntry;

import app.text2.StringHelper;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.nitro.data.model.NavMenuItem;

import org.json.JSONObject;

public class OpenPreviewRule extends AuraCallable {


    public OpenPreviewRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Void call() {
        JSONObject data = result.data;

        if (data == null) {
            return  null;
        }

        String recordId = data.optString("recordId");
        // Missing data or a blank recordId ends the rule without posting anything.
        if (StringHelper.isBlank(recordId)) {
            return null;
        }

        NavMenuItem oMenuItem = new NavMenuItem();
        oMenuItem.setItemType("Record");
        // The record id is stored as the item's content URL.
        oMenuItem.setContentUrl(recordId);

        NavMenuItemEntry eventBusData = new NavMenuItemEntry(oMenuItem, null);
        BridgeRegistrar.component().eventBus().post(eventBusData);
        return  null;
    }
}
