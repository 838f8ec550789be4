/*
 * Models one themed icon for an sObject type, with its URL, content type, size, theme and color,
 * filled from JSON and stored as a row in a table named after the class. getContentValues mirrors
 * DB_FIELDS_LIST column for column, and no column is declared a primary key. ItemsResponse and
 * ItemResponse unwrap icons from the "msg" JSON property.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A DescribeThemeIcon.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class DescribeThemeIcon implements ContentValuesProvider {


    public static final String DB_TABLE_NAME = DescribeThemeIcon.class.getSimpleName();
    
    public static final String DB_FIELDS_LIST = "sObjectType TEXT,iconUrl TEXT,contentType TEXT,height INTEGER,width INTEGER,theme TEXT,color TEXT";
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)",
            DB_TABLE_NAME,
            DB_FIELDS_LIST);

    public String sObjectType;
    public String iconUrl;
    public String contentType;
    /**
     * height and width are ints, so they read 0 when absent from the JSON and are stored as boxed
     * Integers for their INTEGER columns.
     */
    public int height;
    public int width;
    public String theme;
    public String color;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "DescribeThemeIcon [sObjectType=" + sObjectType + ", iconUrl=" + iconUrl + ", contentType=" + contentType + ", height=" + height + ", width=" + width + ", theme=" + theme + ", color=" + color + ", ] ";
    }


    @Override
    public Map<String, Object> getContentValues() {
        // All seven keys are always present; null strings go in as null.
        HashMap<String,Object> values = new HashMap<>();
        values.put("sObjectType", sObjectType);
        values.put("iconUrl", iconUrl);
        values.put("contentType", contentType);
        values.put("height", height);
        values.put("width", width);
        values.put("theme", theme);
        values.put("color", color);
        return values;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }


    @Override
    public boolean shouldReplicate() {
        return true;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<DescribeThemeIcon> items;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public DescribeThemeIcon item;
    }
  
}
