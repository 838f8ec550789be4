/*
 * Describes a quick action parsed from JSON and maps it to a QuickAction table row. Jackson fills
 * the scalar fields and the nested urls and icons lists. getContentValues copies only the eight
 * scalar fields, whose keys match eight of the ten declared columns. The table name and
 * shouldReplicate tell the provider caller where the rows go and that they replicate.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuickAction implements ContentValuesProvider {
    public static final String DB_TABLE_NAME = "QuickAction";

    /**
     * Ten text columns with no primary key, so the table itself does not keep two rows with the
     * same quickActionName from both existing.
     */
    public static final String DB_FIELDS_LIST = "type TEXT," +
                                         "miniIconUrl TEXT," +
                                         "targetSobjectType TEXT," +
                                         "quickActionName TEXT," +
                                         "label TEXT," +
                                         "urls TEXT," +
                                         "icons TEXT," +
                                         "iconUrl TEXT," +
                                         "sObjectType TEXT," +
                                         "recordType TEXT";
    /**
     * Expands to "CREATE TABLE QuickAction (type TEXT,miniIconUrl TEXT,...,recordType TEXT)".
     */
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)", DB_TABLE_NAME, DB_FIELDS_LIST);

    public String type;
    public String miniIconUrl;
    public String targetSobjectType;
    public String quickActionName;
    public String label;
    /**
     * Each JSON element is read into a QuickActionUrl.
     */
    public List<QuickActionUrl> urls;
    /**
     * Each JSON element is read into a QuickActionIcon, which has its own table mapping.
     */
    public List<QuickActionIcon> icons;
    public String iconUrl;
    public String sObjectType;
    public String recordType;

    /**
     * Builds the map from the eight string fields; the urls and icons lists are carried on the
     * object but are not put here.
     */
    @Override
    public Map<String,Object> getContentValues() {
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("type",type);
        map.put("miniIconUrl",miniIconUrl);
        map.put("targetSobjectType",targetSobjectType);
        map.put("quickActionName",quickActionName);
        map.put("label",label);
        map.put("iconUrl",iconUrl);
        map.put("sObjectType",sObjectType);
        map.put("recordType",recordType);
        return map;
    }

    /**
     * Unlike getContentValues, this includes the urls and icons lists, printed through each list's
     * toString.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append("QuickAction [").append("type=").append(type).append(", ")
                .append("miniIconUrl=").append(miniIconUrl).append(", ")
                .append("targetSobjectType=").append(targetSobjectType).append(", ")
                .append("quickActionName=").append(quickActionName).append(", ")
                .append("label=").append(label).append(", ")
                .append("urls=").append(urls).append(", ")
                .append("icons=").append(icons).append(", ")
                .append("iconUrl=").append(iconUrl).append(", ")
                .append("sObjectType=").append(sObjectType).append(", ")
                .append("recordType=").append(recordType).append(", ")
                .append("] ")
                .toString();
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    /**
     * True marks these rows for replication.
     */
    @Override
    public boolean shouldReplicate() {
        return true;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public QuickAction item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<QuickAction> items;
    }
}
