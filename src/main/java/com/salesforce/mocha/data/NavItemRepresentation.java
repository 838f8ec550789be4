/*
 * Describes one navigation item of an application, stored as a row of NavItemRepresentation: its
 * label, object API name, item type, standard type and content. Jackson reads it from JSON,
 * ignoring unknown properties, alone or through the "msg" wrappers. getContentValues maps each of
 * the six fields to the column of the same name in DB_FIELDS_LIST.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown=true)
public class NavItemRepresentation implements ContentValuesProvider {
    
    /**
     * Every column is TEXT and none is a key, so the table does not de-duplicate rows by
     * applicationId or any other column.
     */
    public static final String DB_FIELDS_LIST = "applicationId" + " " + "TEXT" + ","
            + "label" + " " + "TEXT" + ","
            + "objectApiName" + " " + "TEXT" + ","
            + "itemType" + " " + "TEXT" + ","
            + "standardType" + " " + "TEXT" + ","
            + "content" + " " + "TEXT";
    public static final String DB_TABLE_NAME = "NavItemRepresentation";
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)"
            , DB_TABLE_NAME, DB_FIELDS_LIST);
    
    public String applicationId;

    public String label;

    public String objectApiName;
    
    public String itemType;
    
    public String standardType;

    public String content;
    
    @Override
    public Map<String, Object> getContentValues(){
        // A new map on each call holding all six fields with nulls included, so a value absent
        // from the JSON becomes a null column value.
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("applicationId", applicationId);
        map.put("label", label);
        map.put("objectApiName", objectApiName);
        map.put("itemType", itemType);
        map.put("standardType", standardType);
        map.put("content", content);
        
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
        // Prints all fields with a trailing ", " before the closing bracket.
        StringBuilder sb = new StringBuilder();
        sb.append("NavItemRepresentation [");
        sb.append("applicationId=").append(applicationId).append(", ");
        sb.append("label=").append(label).append(", ");
        sb.append("objectApiName=").append(objectApiName).append(", ");
        sb.append("itemType=").append(itemType).append(", ");
        sb.append("standardType=").append(standardType).append(", ");
        sb.append("content=").append(content).append(", ");
        sb.append("] ");
        return sb.toString();
    }
    
    public static class ItemResponse{
        @JsonProperty("msg")
        public NavItemRepresentation item;
    }
    public static class ItemsResponse{
        @JsonProperty("msg")
        public List<NavItemRepresentation> items;
    }

}
