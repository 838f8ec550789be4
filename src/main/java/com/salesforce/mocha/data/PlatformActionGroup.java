/*
 * Groups platform actions under a category, parsed from JSON, and appears as the
 * platformActionGroup field of Notification. Like PlatformAction, it can build a column map but
 * declares no table: its table constants are null and shouldReplicate returns false.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlatformActionGroup implements ContentValuesProvider {
    public static final String DB_TABLE_NAME = null;
    public static final String DB_FIELDS_LIST = null;
    public static final String DB_CREATE_STR = null;

    public String category;
    public String id;
    public Calendar modifiedDate;
    public String url;
    /**
     * Jackson fills this array from a JSON array, turning each element into a PlatformAction.
     */
    public PlatformAction[] platformActions;

    @Override
    public Map<String,Object> getContentValues() {
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("category",category);
        map.put("id",id);
        // The timestamp key is added only when modifiedDate is set, and then as epoch
        // milliseconds.
        if(modifiedDate != null) {
            map.put("modifiedDate", modifiedDate.getTimeInMillis());
        }
        map.put("url",url);
        // The array itself goes into the map, not the per-action maps.
        map.put("platformActions",platformActions);
        return map;
    }

    /**
     * The array prints through Object's toString, giving a type-and-hash form rather than the
     * elements.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append("PlatformActionGroup [").append("category=").append(category).append(", ")
                .append("id=").append(id).append(", ")
                .append("modifiedDate=").append(modifiedDate).append(", ")
                .append("url=").append(url).append(", ")
                .append("platformActions=").append(platformActions).append(", ")
                .append("] ")
                .toString();
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    @Override
    public boolean shouldReplicate() {
        return false;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public PlatformActionGroup item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<PlatformActionGroup> items;
    }
}
