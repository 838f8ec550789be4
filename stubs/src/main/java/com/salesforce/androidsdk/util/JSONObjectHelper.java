/*
 * Stand-in for the platform's mobile SDK class JSONObjectHelper: null-safe reads of JSON values.
 */
package com.salesforce.androidsdk.util;

import org.json.JSONObject;

public class JSONObjectHelper {

    /** The string at a key, or null when it is missing or null. */
    public static String a(String key, JSONObject json) {
        return json == null || json.isNull(key) ? null : json.optString(key);
    }
}
