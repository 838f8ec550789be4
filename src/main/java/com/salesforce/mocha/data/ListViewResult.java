/*
 * Caches a list view's result as raw JSON text, keyed by sobject and listViewId, in the
 * ListViewResult table. getContentValues maps the three fields to the three columns, and Jackson
 * reads it directly or through the "msg" wrappers.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ListViewResult implements ContentValuesProvider {
    
    /**
     * No key column is declared, so the table does not itself prevent several rows for the same
     * sobject and list view.
     */
    public static final String DB_FIELDS_LIST = "sobject" + " " + "TEXT" + ","
            + "listViewId" + " " + "TEXT" + ","
            + "json" + " " + "TEXT";
    public static final String DB_TABLE_NAME = "ListViewResult";
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)"
            , DB_TABLE_NAME, DB_FIELDS_LIST);
    
    public String sobject;

    public String listViewId;

    /**
     * Kept as one unparsed string and written to a TEXT column unchanged; this class never parses
     * it.
     */
    public String json;
    
    @Override
    public Map<String, Object> getContentValues(){
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("sobject", sobject);
        map.put("listViewId", listViewId);
        map.put("json", json);
        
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
        StringBuilder sb = new StringBuilder();
        sb.append("ListViewResult [");
        sb.append("sobject=").append(sobject).append(", ");
        sb.append("listViewId=").append(listViewId).append(", ");
        sb.append("json=").append(json).append(", ");
        sb.append("] ");
        return sb.toString();
    }
    
    public static class ItemResponse{
        @JsonProperty("msg")
        public ListViewResult item;
    }
    public static class ItemsResponse{
        @JsonProperty("msg")
        public List<ListViewResult> items;
    }

}
