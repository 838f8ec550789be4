/*
 * Describes one entry of a navigation menu, stored as a row of NavMenuItem with its display data
 * and two ordering numbers. Jackson reads the fields from JSON, ignoring unknown properties, alone
 * or through the "msg" wrappers. NavMenuSection also holds a list of these items. getContentValues
 * maps all eleven fields to the columns of DB_FIELDS_LIST, the two indexes as INTEGER.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown=true)
public class NavMenuItem implements ContentValuesProvider {
    
    /**
     * sectionIndex has the same name and INTEGER type as the column of that name in
     * NavMenuSection, so the two tables can be joined on it.
     */
    public static final String DB_FIELDS_LIST = "apiName" + " " + "TEXT" + ","
            + "content" + " " + "TEXT" + ","
            + "contentUrl" + " " + "TEXT" + ","
            + "itemType" + " " + "TEXT" + ","
            + "label" + " " + "TEXT" + ","
            + "color" + " " + "TEXT" + ","
            + "largeIconUrl" + " " + "TEXT" + ","
            + "mediumIconUrl" + " " + "TEXT" + ","
            + "standardType" + " " + "TEXT" + ","
            + "sectionIndex" + " " + "INTEGER" + ","
            + "itemIndex" + " " + "INTEGER";
    public static final String DB_TABLE_NAME = "NavMenuItem";
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)"
            , DB_TABLE_NAME, DB_FIELDS_LIST);
    
    public String apiName;

    public String content;

    public String contentUrl;
    
    public String itemType;
    
    public String label;

    public String color;
    
    public String largeIconUrl;

    public String mediumIconUrl;
    
    public String standardType;

    /**
     * Primitive ints default to 0, so an item whose JSON sets neither index is stored at section
     * 0, position 0.
     */
    public int sectionIndex;

    public int itemIndex;
    
    @Override
    public Map<String, Object> getContentValues(){
        // A new map on each call; String fields that are null still get a key with a null value.
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("apiName", apiName);
        map.put("content", content);
        map.put("contentUrl", contentUrl);
        map.put("itemType", itemType);
        map.put("label", label);
        map.put("color", color);
        map.put("largeIconUrl", largeIconUrl);
        map.put("mediumIconUrl", mediumIconUrl);
        map.put("standardType", standardType);
        // Autoboxed to Integer, so these two keys are never null, unlike the String values.
        map.put("sectionIndex", sectionIndex);
        map.put("itemIndex", itemIndex);
        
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
        sb.append("NavMenuItem [");
        sb.append("apiName=").append(apiName).append(", ");
        sb.append("content=").append(content).append(", ");
        sb.append("contentUrl=").append(contentUrl).append(", ");
        sb.append("itemType=").append(itemType).append(", ");
        sb.append("label=").append(label).append(", ");
        sb.append("color=").append(color).append(", ");
        sb.append("largeIconUrl=").append(largeIconUrl).append(", ");
        sb.append("mediumIconUrl=").append(mediumIconUrl).append(", ");
        sb.append("standardType=").append(standardType).append(", ");
        sb.append("sectionIndex=").append(sectionIndex).append(", ");
        sb.append("itemIndex=").append(itemIndex).append(", ");
        sb.append("] ");
        return sb.toString();
    }
    
    public static class ItemResponse{
        @JsonProperty("msg")
        public NavMenuItem item;
    }
    public static class ItemsResponse{
        @JsonProperty("msg")
        public List<NavMenuItem> items;
    }

}
