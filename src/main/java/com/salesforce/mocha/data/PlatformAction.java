/*
 * Describes one platform action parsed from JSON, and is usually found inside a
 * PlatformActionGroup's platformActions array. It implements ContentValuesProvider and can build a
 * column map, but it declares no table. The table name, field list and create statement are all
 * null, and shouldReplicate returns false.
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
public class PlatformAction implements ContentValuesProvider {
    /**
     * All three table constants are null, so there is no CREATE statement, and getDBTableName
     * reports null.
     */
    public static final String DB_TABLE_NAME = null;
    public static final String DB_FIELDS_LIST = null;
    public static final String DB_CREATE_STR = null;

    public String actionUrl;
    public String apiName;
    public String id;
    public String status;
    /**
     * Converted to epoch milliseconds in getContentValues.
     */
    public Calendar modifiedDate;
    public String subtype;
    public String type;
    public String url;
    public String label;

    /**
     * Copies the nine fields into a new map; modifiedDate is the only field that is converted.
     */
    @Override
    public Map<String,Object> getContentValues() {
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("actionUrl",actionUrl);
        map.put("apiName",apiName);
        map.put("id",id);
        map.put("status",status);
        // A null modifiedDate leaves the key out of the map rather than storing a null or zero
        // time.
        if(modifiedDate != null) {
            map.put("modifiedDate", modifiedDate.getTimeInMillis());
        }
        map.put("subtype",subtype);
        map.put("type",type);
        map.put("url",url);
        map.put("label",label);
        return map;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("PlatformAction [").append("actionUrl=").append(actionUrl).append(", ")
                .append("apiName=").append(apiName).append(", ")
                .append("id=").append(id).append(", ")
                .append("status=").append(status).append(", ")
                .append("modifiedDate=").append(modifiedDate).append(", ")
                .append("subtype=").append(subtype).append(", ")
                .append("type=").append(type).append(", ")
                .append("url=").append(url).append(", ")
                .append("label=").append(label).append(", ")
                .append("] ")
                .toString();
    }

    /**
     * Returns the null DB_TABLE_NAME.
     */
    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    /**
     * False, unlike Notification, so these values are not marked for replication.
     */
    @Override
    public boolean shouldReplicate() {
        return false;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public PlatformAction item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<PlatformAction> items;
    }
}
