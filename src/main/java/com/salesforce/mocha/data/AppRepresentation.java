/*
 * Models an app that Jackson reads from JSON, ignoring unknown keys, and that is stored as a row
 * of the AppRepresentation table. Each row holds an id, a label, a description, a header color, a
 * logo URL, a selected flag and the app's navigation items. getContentValues puts each of the
 * seven fields under the column of the same name. ItemResponse and ItemsResponse unwrap one app or
 * a list from the msg key.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App Representation domain object
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppRepresentation implements ContentValuesProvider {
    /**
     * selected is a BOOLEAN column and navItems is TEXT. applicationId carries no primary key
     * constraint here, unlike the id column of ActionBarItem.
     */
    public static final String DB_FIELDS_LIST = "applicationId TEXT,label TEXT,description TEXT,headerColor TEXT,logoUrl TEXT,selected BOOLEAN,navItems TEXT";
    public static final String DB_TABLE_NAME = "AppRepresentation";

    public static final String DB_CREATE_STR = "CREATE TABLE " + DB_TABLE_NAME + " (" + DB_FIELDS_LIST + ")";

    public String applicationId;
    public String label;
    public String description;
    public String headerColor;
    public String logoUrl;
    public boolean selected;
    public List<NavItemRepresentation> navItems;

    @Override
    public Map<String, Object> getContentValues() {
        Map<String, Object> values = new HashMap<>();
        values.put("applicationId", applicationId);
        values.put("label", label);
        values.put("description", description);
        values.put("headerColor", headerColor);
        values.put("logoUrl", logoUrl);
        // The primitive is autoboxed to a Boolean, so this key is never null in the map and is
        // false when JSON did not set it.
        values.put("selected", selected);
        // The list is put into the map as is; it is not serialized to text here.
        values.put("navItems", navItems);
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

    @Override
    public String toString() {
        return "AppRepresentation "
            + "[applicationId=" + applicationId + ", "
            + "label=" + label + ", " + "description=" + description + ", " + "headerColor=" + headerColor + ", " + "logoUrl=" + logoUrl + ", " + "selected=" + selected + ", " + "navItems=" + navItems + ", " + "] " + "";
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public AppRepresentation item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<AppRepresentation> items;
    }
}
