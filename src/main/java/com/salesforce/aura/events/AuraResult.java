/*
 * Parses a message from the JavaScript side into a command name and an optional JSON data object.
 * A three-element array is read as the command, an unused second element and a JSON-encoded data
 * string; an array of any other length yields the command "invalid", which isCommandValid reports
 * as false.
 */
package com.salesforce.aura.events;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuraResult {

    public final String command;

    public final JSONObject data;

    /**
     * The type argument is accepted but not stored.
     */
    public AuraResult(String cmd, String type, JSONObject jsonObject) {
        command = cmd;
        data = jsonObject;
    }

    public AuraResult(@NonNull JSONArray javaScriptArray) throws JSONException {
        if (javaScriptArray.length() == 3) {

            command = javaScriptArray.getString(0);

            // we no longer need to be parsing this value.
            javaScriptArray.getString(1);

            String request = javaScriptArray.getString(2);

            // Example: ["appLoaded", "x", "null"] gives command appLoaded with null data, while a
            // third element that is not JSON text throws JSONException.
            if (request != null && !"null".equals(request)) {
                data = new JSONObject(request);
            } else {
                // Some requests carry no data
                data = null;
            }
        } else {
            command = "invalid";
            data = null;
        }

    }

    @Deprecated
    public AuraResult(@NonNull String javaScriptArray) throws JSONException {
        // Defer to JSONArray parsing
        this(new JSONArray(javaScriptArray));
    }

    public boolean isCommandValid() {
        return command != null && !"invalid".equals(command) && !"null".equals(command);
    }

    public boolean isDataValid() {
        return data != null && !"invalid".equals(data) && !"null".equals(data);
    }
}
