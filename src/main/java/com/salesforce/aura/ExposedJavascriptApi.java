package com.salesforce.aura;

import android.webkit.JavascriptInterface;

import app.logging.LoggerFactory;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.events.NativeEventBridgeObservable;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The purpose of this class is to create a list of methods which are callable via javascript.
 * 
 * Callbacks to this class result in a call into java via the register js interface api.  These calls happen without context 
 * of the currently executing thread.  All calls here need to be aware of this.
 */
public class ExposedJavascriptApi {

    public static final Logger logger = LoggerFactory.getLogger(ExposedJavascriptApi.class);

    public static final String tag = "ExposedJavascriptApi";

    /**
     * Always true, so showSelected always posts its event.
     */
    @JavascriptInterface
    public boolean needsCustomSelect() {
        return true;
    }

    @JavascriptInterface
    public boolean needsCustomDateInput() {
        return true;
    }

	/**
	 * Called from javascript on a thread that is not the UI thread; it only posts an event through
	 * the bridge observable and does not touch views.
	 */
	@JavascriptInterface
	public void showDateInputSelector(String argOptions, String argId, String originator) {
        // post a custom bridge component event for date input prompting
        JSONArray customFire = new JSONArray();
        try {
            // The array is ordered as [event name, "internal", data], the same shape showSelected
            // builds.
            customFire.put(0, "SHOW_DATE_INPUT_SELECTOR");
            customFire.put(1, "internal");
            JSONObject customEventData = new JSONObject();
            customEventData.put("type", argOptions);
            customEventData.put("id", argId);
            customEventData.put("value", originator);
            customFire.put(2, customEventData);
            NativeEventBridgeObservable.get().notifyMessageReceived("componentEventFired", new AuraResult(customFire));
        } catch (JSONException e) {
            logger.logp(Level.WARNING, tag, "showDateInputSelector", "Unable to construct valid JSON");
        }
    }

    @JavascriptInterface
    public String showSelected(String argOptions, String argId) {
        return showSelected(argOptions, argId, false);
    }

    // This is not guaranteed to be executed from the UI thread.  Any interaction with View
    // objects needs to switch to the appropriate thread.
	@JavascriptInterface
    public String showSelected(String argOptions, String argId, boolean isMultiple) {
        if (needsCustomSelect()) {
            JSONArray customFire = new JSONArray();
            try {
                customFire.put(0, "SHOW_MULTI_SELECT");
                customFire.put(1, "internal");
                JSONObject customEventData = new JSONObject();
                customEventData.put("argOptions", argOptions);
                customEventData.put("argId", argId);
                customEventData.put("multiple", isMultiple);
                customFire.put(2, customEventData);
                NativeEventBridgeObservable.get().notifyMessageReceived("componentEventFired", new AuraResult(customFire));
            } catch (JSONException e) {
                logger.logp(Level.WARNING, tag, "showSelected", "Unable to construct valid JSON");
            }
        }
        // Always returns null; the selection reaches the page later through a javascript event.
        return null;
    }
}
