/*
 * Stand-in for the platform's search SDK class SalesforceObjectType: an object type as its
 * describe answer gives it (name, labels, layoutable, searchable, fields). A type made from its
 * name alone has no raw data; the callers load the full describe for it.
 */
package com.salesforce.searchsdk.datamodel;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalesforceObjectType {

    private final String name;
    private final JSONObject rawData;

    public SalesforceObjectType(String name) {
        this.name = name;
        this.rawData = null;
    }

    public SalesforceObjectType(JSONObject rawData) {
        this.rawData = rawData;
        this.name = rawData == null ? null : rawData.optString("name", null);
    }

    /**
     * The cache's form; the flag is not kept (every cached type is read back as it was written).
     */
    public SalesforceObjectType(JSONObject rawData, boolean flag) {
        this(rawData);
    }

    public String getName() {
        return name;
    }

    public JSONObject getRawData() {
        return rawData;
    }

    public String getLabel() {
        return rawData == null ? null : rawData.optString("label", null);
    }

    public String getLabelPlural() {
        return rawData == null ? null : rawData.optString("labelPlural", null);
    }

    public boolean isLayoutable() {
        return rawData != null && rawData.optBoolean("layoutable", false);
    }

    public boolean isSearchable() {
        return rawData != null && rawData.optBoolean("searchable", false);
    }

    /** Whether the describe marks the type as kept in the recently used list. */
    public boolean getMruEnabled() {
        return rawData != null && rawData.optBoolean("mruEnabled", false);
    }

    public JSONArray getFields() {
        return rawData == null ? null : rawData.optJSONArray("fields");
    }

    /** The name of the field the describe marks as the type's name field, or null. */
    public String getNameField() {
        final JSONObject field = findField("nameField", null);
        return field == null ? null : field.optString("name", null);
    }

    /** The name of the field that refers to the Network (community) a record belongs to, or null. */
    public String getNetworkFieldName() {
        final JSONObject field = findField(null, "Network");
        return field == null ? null : field.optString("name", null);
    }

    private JSONObject findField(String flag, String referenceTo) {
        final JSONArray fields = getFields();
        if (fields == null) {
            return null;
        }
        for (int i = 0; i < fields.length(); i++) {
            final JSONObject field = fields.optJSONObject(i);
            if (field == null) {
                continue;
            }
            if (flag != null && field.optBoolean(flag, false)) {
                return field;
            }
            if (referenceTo != null) {
                final JSONArray targets = field.optJSONArray("referenceTo");
                for (int j = 0; targets != null && j < targets.length(); j++) {
                    if (referenceTo.equals(targets.optString(j))) {
                        return field;
                    }
                }
            }
        }
        return null;
    }
}
