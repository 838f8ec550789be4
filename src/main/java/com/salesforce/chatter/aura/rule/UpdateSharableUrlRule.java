/*
 * When aura reports a page reference with attributes, passes it and the event's url to a
 * UrlUpdater built on the injected event bus, then emits the page reference to SessionFlowHolder.
 * An event without data, without pageReference, or without attributes does nothing.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import app.log.AppLogger;
import app.nav.model.SessionFlowHolder;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import permission.UrlUpdater;

public final class UpdateSharableUrlRule extends AuraCallable {

    @Inject
    EventBus eventBus;

    public UpdateSharableUrlRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Object call() {
        // A null result or null data skips all work, and call returns null.
        if (result != null && result.data != null) {
            JSONObject data = result.data;
            if (data.optJSONObject("pageReference") != null
                    && data.optJSONObject("pageReference").optJSONObject("attributes") != null) {
                AppLogger.logDebug("Received native:updateSharableUrl with bridge loaded " + controller.isBridgeLoaded());
                UrlUpdater urlUpdater = new UrlUpdater(eventBus);
                // The URL update runs before SessionFlowHolder receives the page reference.
                urlUpdater.updateUrl(data.optJSONObject("pageReference"), data.optString("url"));

                JSONObject ref = data.optJSONObject("pageReference");
                if(ref != null) {
                    SessionFlowHolder.INSTANCE.emitPageRef(ref);
                }
            }
        }
        return null;
    }
}
