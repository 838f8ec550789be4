/*
 * Describes one column of a list view for an sobject, stored as a row of the ListViewColumn table.
 * Jackson fills it from JSON, ignoring unknown properties, alone or through the "msg" wrappers.
 * getContentValues writes every field under the column name DB_FIELDS_LIST gives it.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ListViewColumn implements ContentValuesProvider {
    
    /**
     * No column is marked as a key, so the table itself does not stop two rows with the same
     * sobject, listViewId and fieldNameOrPath.
     */
    public static final String DB_FIELDS_LIST = "sobject" + " " + "TEXT" + ","
            + "listViewId" + " " + "TEXT" + ","
            + "fieldNameOrPath" + " " + "TEXT" + ","
            + "hidden" + " " + "BOOLEAN" + ","
            + "label" + " " + "TEXT" + ","
            + "type" + " " + "TEXT" + ","
            + "sortable" + " " + "BOOLEAN" + ","
            + "ascendingLabel" + " " + "TEXT" + ","
            + "descendingLabel" + " " + "TEXT";
    public static final String DB_TABLE_NAME = "ListViewColumn";
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)"
            , DB_TABLE_NAME, DB_FIELDS_LIST);
    
    public String sobject;

    public String listViewId;

    public String fieldNameOrPath;
    
    /**
     * A primitive, so when the JSON lacks it the value stays false and is still written to the
     * row; sortable behaves the same way.
     */
    public boolean hidden;
    
    public String label;

    public String type;
    
    public boolean sortable;

    public String ascendingLabel;

    public String descendingLabel;

    @Override
    public Map<String, Object> getContentValues(){
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("sobject", sobject);
        map.put("listViewId", listViewId);
        map.put("fieldNameOrPath", fieldNameOrPath);
        // Autoboxed to Boolean for the map, so the BOOLEAN columns for hidden and sortable receive
        // false, never null.
        map.put("hidden", hidden);
        map.put("label", label);
        map.put("type", type);
        map.put("sortable", sortable);
        map.put("ascendingLabel", ascendingLabel);
        map.put("descendingLabel", descendingLabel);
        
        return map;
    }
    
    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    @Override
    public boolean shouldReplicate() {
        return true;
    }
    
    @Override
    public String toString() {
        // Prints every field, with a trailing ", " before the closing bracket.
        StringBuilder sb = new StringBuilder();
        sb.append("ListViewColumn [");
        sb.append("sobject=").append(sobject).append(", ");
        sb.append("listViewId=").append(listViewId).append(", ");
        sb.append("fieldNameOrPath=").append(fieldNameOrPath).append(", ");
        sb.append("hidden=").append(hidden).append(", ");
        sb.append("label=").append(label).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("sortable=").append(sortable).append(", ");
        sb.append("ascendingLabel=").append(ascendingLabel).append(", ");
        sb.append("descendingLabel=").append(descendingLabel).append(", ");
        sb.append("] ");
        return sb.toString();
    }
    
    public static class ItemResponse{
        @JsonProperty("msg")
        public ListViewColumn item;
    }
    public static class ItemsResponse{
        @JsonProperty("msg")
        public List<ListViewColumn> items;
    }

}
