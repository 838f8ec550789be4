/*
 * Stand-in for the platform's search SDK class SalesforceObjectLayoutColumn: one column of an
 * object's search layout (the field path the layout shows).
 */
package com.salesforce.searchsdk.datamodel;

import org.json.JSONObject;

public class SalesforceObjectLayoutColumn {

    private final String name;

    public SalesforceObjectLayoutColumn(JSONObject rawData) {
        this.name = rawData.optString("name", null);
    }

    public String getName() {
        return name;
    }
}
