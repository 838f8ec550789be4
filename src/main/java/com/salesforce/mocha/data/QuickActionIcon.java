/*
 * Describes one icon image of a quick action, with theme, content type, size and URL, read from
 * JSON and mapped to a QuickActionIcon table row. getContentValues keys each of the five fields by
 * its column name, and the table methods name that table and mark rows for replication.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuickActionIcon implements ContentValuesProvider {
    public static final String DB_TABLE_NAME = "QuickActionIcon";

    /**
     * Width and height are INTEGER columns, while the other three are TEXT; there is no primary
     * key.
     */
    public static final String DB_FIELDS_LIST = "theme TEXT," +
                                         "contentType TEXT," +
                                         "width INTEGER," +
                                         "url TEXT," +
                                         "height INTEGER";
    /**
     * Expands to "CREATE TABLE QuickActionIcon (theme TEXT,contentType TEXT,width INTEGER,url
     * TEXT,height INTEGER)".
     */
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)", DB_TABLE_NAME, DB_FIELDS_LIST);

    public String theme;
    public String contentType;
    /**
     * A primitive int, so a width absent from the JSON stays 0 rather than null; height behaves
     * the same way.
     */
    public int width;
    public String url;
    public int height;

    /**
     * Puts all five fields; width and height are boxed to Integer.
     */
    @Override
    public Map<String,Object> getContentValues() {
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("theme",theme);
        map.put("contentType",contentType);
        map.put("width",width);
        map.put("url",url);
        map.put("height",height);
        return map;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("QuickActionIcon [").append("theme=").append(theme).append(", ")
                .append("contentType=").append(contentType).append(", ")
                .append("width=").append(width).append(", ")
                .append("url=").append(url).append(", ")
                .append("height=").append(height).append(", ")
                .append("] ")
                .toString();
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    /**
     * True marks icon rows for replication.
     */
    @Override
    public boolean shouldReplicate() {
        return true;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public QuickActionIcon item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<QuickActionIcon> items;
    }


}
