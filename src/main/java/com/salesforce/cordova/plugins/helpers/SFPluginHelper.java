/*
 * Wraps a message in a one-key JSON object, either {"error": message} or {"success": message}, for
 * plugin callbacks. If put fails, the failure is logged and the empty object is still returned.
 */
package com.salesforce.cordova.plugins.helpers;

import app.logging.LoggerFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SFPluginHelper {
    // Logger
    public static final Logger logger = LoggerFactory.getLogger(SFPluginHelper.class);
    public static final String tag = SFPluginHelper.class.getSimpleName();

    public static JSONObject errorObjectWithMessage(String message) {
        JSONObject result = new JSONObject();
        try {
            // JSONObject.put removes the key when the value is null, so a null message yields {}.
            result.put("error", message);
        } catch (JSONException e) {
            logger.logp(Level.INFO, tag, "errorObjectWithMessage", e.toString());
        }
        return result;
    }

    public static JSONObject successObjectWithMessage(String message) {
        JSONObject result = new JSONObject();
        try {
            result.put("success", message);
        } catch (JSONException e) {
            logger.logp(Level.INFO, tag, "successObjectWithMessage", e.toString());
        }
        return result;
    }
}
