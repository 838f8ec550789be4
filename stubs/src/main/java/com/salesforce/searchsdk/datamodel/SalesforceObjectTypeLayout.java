/*
 * Stand-in for the platform's search SDK class SalesforceObjectTypeLayout: an object type's search
 * layout (one element of the search/layout answer), with its "searchColumns".
 */
package com.salesforce.searchsdk.datamodel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalesforceObjectTypeLayout {

    private final String objectType;
    private final JSONObject rawData;
    private final List<SalesforceObjectLayoutColumn> columns = new ArrayList<SalesforceObjectLayoutColumn>();

    public SalesforceObjectTypeLayout(String objectType, JSONObject rawData) {
        this.objectType = objectType;
        this.rawData = rawData;
        final JSONArray searchColumns = rawData == null ? null : rawData.optJSONArray("searchColumns");
        if (searchColumns != null) {
            for (int i = 0; i < searchColumns.length(); i++) {
                final JSONObject column = searchColumns.optJSONObject(i);
                if (column != null) {
                    columns.add(new SalesforceObjectLayoutColumn(column));
                }
            }
        }
    }

    public String getObjectType() {
        return objectType;
    }

    public JSONObject getRawData() {
        return rawData;
    }

    public List<SalesforceObjectLayoutColumn> getColumns() {
        return columns;
    }
}
