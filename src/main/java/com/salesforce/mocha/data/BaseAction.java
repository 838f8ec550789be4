/*
 * Holds one action row that Jackson fills from JSON, skipping unknown properties, and flattens it
 * for storage under a table named after the class. getContentValues keys each field by the column
 * name declared in DB_FIELDS_LIST, so the two must change together. ItemsResponse and ItemResponse
 * unwrap a list of actions or a single action from a "msg" property.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A BaseAction.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseAction implements ContentValuesProvider {


    public static final String DB_TABLE_NAME = BaseAction.class.getSimpleName();
    
    public static final String DB_FIELDS_LIST = "isDisabled BOOLEAN,devNameOrId TEXT,title TEXT,isVisible BOOLEAN,isCacheable BOOLEAN,isSelected BOOLEAN";
    /**
     * With the simple class name this yields "CREATE TABLE BaseAction (isDisabled
     * BOOLEAN,...,isSelected BOOLEAN)"; no column is declared a primary key.
     */
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)",
            DB_TABLE_NAME,
            DB_FIELDS_LIST);

    public boolean isDisabled;
    public String devNameOrId;
    public String title;
    public boolean isVisible;
    public boolean isCacheable;
    public boolean isSelected;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "BaseAction [isDisabled=" + isDisabled + ", devNameOrId=" + devNameOrId + ", title=" + title + ", isVisible=" + isVisible + ", isCacheable=" + isCacheable + ", isSelected=" + isSelected + ", ] ";
    }


    @Override
    public Map<String, Object> getContentValues() {
        // Every field is put, so the map always has all six keys; booleans go in boxed, and a null
        // devNameOrId or title is stored as null.
        HashMap<String,Object> values = new HashMap<>();
        values.put("isDisabled", isDisabled);
        values.put("devNameOrId", devNameOrId);
        values.put("title", title);
        values.put("isVisible", isVisible);
        values.put("isCacheable", isCacheable);
        values.put("isSelected", isSelected);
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
        public List<BaseAction> items;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public BaseAction item;
    }
  
}
