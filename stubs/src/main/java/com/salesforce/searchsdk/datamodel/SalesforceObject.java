/*
 * Stand-in for the platform's search SDK class SalesforceObject: one record of a query or search
 * answer (its JSON as the server sent it, with the type from "attributes", the Id and the Name).
 */
package com.salesforce.searchsdk.datamodel;

import org.json.JSONObject;

public class SalesforceObject {

    private final JSONObject rawData;
    private String objectType;
    private String objectId;
    private String name;

    public SalesforceObject(JSONObject rawData) {
        this.rawData = rawData;
        if (rawData != null) {
            final JSONObject attributes = rawData.optJSONObject("attributes");
            if (attributes != null) {
                objectType = attributes.optString("type", null);
            }
            objectId = rawData.optString("Id", null);
            name = rawData.optString("Name", null);
        }
    }

    public JSONObject getRawData() {
        return rawData;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
