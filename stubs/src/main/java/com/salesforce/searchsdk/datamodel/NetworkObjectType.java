/*
 * Stand-in for the platform's search SDK class NetworkObjectType: the describe answer of the
 * Network object, kept as the server sent it.
 */
package com.salesforce.searchsdk.datamodel;

import org.json.JSONObject;

public class NetworkObjectType {

    private final JSONObject rawData;

    public NetworkObjectType(JSONObject rawData) {
        this.rawData = rawData;
    }

    public JSONObject getRawData() {
        return rawData;
    }
}
