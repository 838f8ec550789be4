/*
 * Describes one section of a navigation menu as a row of NavMenuSection, with its label, collapsed
 * flag and index, plus the items parsed from JSON. Jackson reads it alone or through the "msg"
 * wrappers, and getContentValues writes only the scalar fields.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown=true)
public class NavMenuSection implements ContentValuesProvider {
    
    public static final String DB_FIELDS_LIST = "items" + " " + "TEXT" + ","
            + "label" + " " + "TEXT" + ","
            + "showCollapsed" + " " + "BOOLEAN" + ","
            + "sectionIndex" + " " + "INTEGER";
    public static final String DB_TABLE_NAME = "NavMenuSection";
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)"
            , DB_TABLE_NAME, DB_FIELDS_LIST);
    
    /**
     * Filled from JSON but never put into the content values, so the "items" column in
     * DB_FIELDS_LIST gets no value from this class; each NavMenuItem has its own getContentValues
     * and table.
     */
    public List<NavMenuItem> items;

    public String label;

    public boolean showCollapsed;
    
    public int sectionIndex;

    @Override
    public Map<String, Object> getContentValues(){
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("label", label);
        map.put("showCollapsed", showCollapsed);
        map.put("sectionIndex", sectionIndex);
        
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
        sb.append("NavMenuSection [");
        // Prints the whole list, calling each NavMenuItem's toString in turn, or "null" when there
        // is no list.
        sb.append("items=").append(items).append(", ");
        sb.append("label=").append(label).append(", ");
        sb.append("showCollapsed=").append(showCollapsed).append(", ");
        sb.append("sectionIndex=").append(sectionIndex).append(", ");
        sb.append("] ");
        return sb.toString();
    }
    
    public static class ItemResponse{
        @JsonProperty("msg")
        public NavMenuSection item;
    }
    public static class ItemsResponse{
        @JsonProperty("msg")
        public List<NavMenuSection> items;
    }

}
