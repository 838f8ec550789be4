/*
 * Models one app menu entry that Jackson reads from JSON and that is stored as a row of the
 * AppMenuItem table. The nested response classes take one entry, or a list of them, from the JSON
 * "msg" property, and unknown JSON properties are skipped. getContentValues maps each field to the
 * column of the same name in DB_CREATE_STR, so the column list and the map keys must change
 * together.
 */
package com.salesforce.mocha.data;

import com.salesforce.chatter.provider.ContentValuesProvider;
import com.salesforce.mocha.BaseMochaResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppMenuItem implements ContentValuesProvider {
    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<AppMenuItem> items;
    }

    public static class ItemResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public AppMenuItem item;
    }

    /**
     * Eight columns, one per field, named exactly as the keys getContentValues puts; no primary
     * key is declared.
     */
    public static final String DB_CREATE_STR = "CREATE TABLE AppMenuItem (type TEXT," +
                                               "label TEXT," +
                                               "content TEXT," +
                                               "url TEXT," +
                                               "iconUrl TEXT," +
                                               "color TEXT," +
                                               "behavior INTEGER," +
                                               "isOverflowItem BOOLEAN)";

    public static final String DB_TABLE_NAME = "AppMenuItem";


    public String type;

    public String label;

    public String content;

    public String url;

    public String iconUrl;

    public String color;

    public int behavior;

    public boolean isOverflowItem;

    /**
     * Returns true for every instance.
     */
    @Override
    public boolean shouldReplicate() {
        return true;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    @Override
    public Map<String, Object> getContentValues() {
        Map<String, Object> cv = new HashMap<String, Object>();

        cv.put("type", type);
        cv.put("label", label);
        cv.put("content", content);
        cv.put("url", url);
        cv.put("iconUrl", iconUrl);
        cv.put("color", color);
        // behavior and isOverflowItem are autoboxed to Integer and Boolean; when the JSON omits
        // them they keep the primitive defaults 0 and false, while the string fields stay null.
        cv.put("behavior", behavior);
        cv.put("isOverflowItem", isOverflowItem);
        return cv;
    }

    @Override
    public String toString() {
        // Prints fields in column order; the text always ends with ", ]".
        return "AppMenuItem [" +
               "type=" + type +
               ", label=" + label +
               ", content=" + content +
               ", url=" + url +
               ", iconUrl=" + iconUrl +
               ", color=" + color +
               ", behavior=" + behavior +
               ", isOverflowItem=" + isOverflowItem +
               ", ]";
    }
}
