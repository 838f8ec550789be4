/*
 * Stand-in for the platform's mobile SDK class IndexSpec: one indexed JSON path of a soup (a
 * collection of the on-device document store), with its column type and, once registered, its
 * column name.
 */
package com.salesforce.androidsdk.selbedex.store;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexSpec {

    public final String path;
    public final SelbeDex.Type type;
    public final String columnName;

    public IndexSpec(String path, SelbeDex.Type type) {
        this(path, type, null);
    }

    public IndexSpec(String path, SelbeDex.Type type, String columnName) {
        this.path = path;
        this.type = type;
        this.columnName = columnName;
    }

    public static IndexSpec[] fromJSON(JSONArray json) throws JSONException {
        IndexSpec[] specs = new IndexSpec[json.length()];
        for (int i = 0; i < json.length(); i++) {
            JSONObject item = json.getJSONObject(i);
            specs[i] = new IndexSpec(item.getString("path"), SelbeDex.Type.valueOf(item.getString("type")),
                    item.optString("columnName", null));
        }
        return specs;
    }
}
