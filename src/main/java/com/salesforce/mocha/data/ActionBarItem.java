/*
 * Models an action bar item that Jackson reads from JSON, ignoring unknown keys, and that is
 * stored as a row of the ActionBarItem table. getContentValues maps each of the 23 public fields
 * to a column of the same name, in the order of DB_FIELDS_LIST, where id is the primary key.
 * equals compares apiName, iconUrl, label, primaryColor and actionTargetType, while hashCode uses
 * only apiName and label, so equal items always hash alike. ItemResponse and ItemsResponse unwrap
 * one item or a list from the msg key.
 */
package com.salesforce.mocha.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Action Bar Item domain object
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActionBarItem implements ContentValuesProvider {
    /**
     * Columns are listed in the same order as the fields and as getContentValues puts them. All
     * are TEXT, so numeric-looking values such as iconHeight and iconWidth are stored as strings.
     * A new field must be added here, in getContentValues and in toString to stay consistent.
     */
    public static final String DB_FIELDS_LIST = "actionListContext TEXT,actionTargetType TEXT,actionTargetUrl TEXT,apiName TEXT,category TEXT,confirmationMessage TEXT,externalId TEXT,groupId TEXT,iconContentType TEXT,iconHeight TEXT,iconUrl TEXT,iconWidth TEXT,id TEXT PRIMARY KEY,invocationStatus TEXT,invokedByUserId TEXT,isGroupDefault TEXT,label TEXT,lastModifiedDate TEXT,primaryColor TEXT,sourceEntity TEXT,subtype TEXT,type TEXT,uiTheme TEXT";
    public static final String DB_TABLE_NAME = "ActionBarItem";

    /**
     * The full statement, built by concatenating the table name and the field list, reads CREATE
     * TABLE ActionBarItem (actionListContext TEXT, ... uiTheme TEXT) with the column list
     * unchanged.
     */
    public static final String DB_CREATE_STR = "CREATE TABLE " + DB_TABLE_NAME + " (" + DB_FIELDS_LIST + ")";

    public String actionListContext;
    public String actionTargetType;
    public String actionTargetUrl;
    public String apiName;
    public String category;
    public String confirmationMessage;
    public String externalId;
    public String groupId;
    public String iconContentType;
    public String iconHeight;
    public String iconUrl;
    public String iconWidth;
    public String id;
    public String invocationStatus;
    public String invokedByUserId;
    public String isGroupDefault;
    public String label;
    public String lastModifiedDate;
    public String primaryColor;
    public String sourceEntity;
    public String subtype;
    public String type;
    public String uiTheme;

    /**
     * Determines whether non-key properties are equal
     *
     * @return true if yes, false otherwise
     */
    private boolean areSecondaryPropertiesEqual(ActionBarItem other) {
        // Called only from equals after apiName, iconUrl and label have matched. This item's
        // primaryColor must be non-null here because equals is called on it directly, while
        // actionTargetType goes through the null-aware helper.
        return primaryColor.equals(other.primaryColor) && isActionTargetTypeEqual(other);
    }

    /**
     * Determines whether actionTargetType properties are equal
     *
     * @return true if yes, false otherwise
     */
    private boolean isActionTargetTypeEqual(@NonNull ActionBarItem other) {
      // Two null target types count as equal. For example, both null returns true, exactly one
      // null returns false, and otherwise ordinary string equality decides.
      if (actionTargetType == null && other.actionTargetType == null) {
        return true;
      }

      if (actionTargetType == null || other.actionTargetType == null) {
        return false;
      }

      return actionTargetType.equals(other.actionTargetType);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // ActionBarItem, and null input returns false.
        if (o == null || (o.getClass() != this.getClass())) {
            return false;
        }
        ActionBarItem other = (ActionBarItem) o;
        // Checks short-circuit from left to right, starting with apiName, iconUrl and label, each
        // of which must be non-null on this item. Fields such as id, type and groupId play no part
        // in equality.
        return apiName.equals(other.apiName) && iconUrl.equals(other.iconUrl)
                && label.equals(other.label) && areSecondaryPropertiesEqual(other);
    }

    @Override
    public Map<String, Object> getContentValues() {
        // Keys match the column names in DB_FIELDS_LIST one for one. Null fields are put as null
        // values rather than left out of the map.
        Map<String, Object> values = new HashMap<>();

        values.put("actionListContext", actionListContext);
        values.put("actionTargetType", actionTargetType);
        values.put("actionTargetUrl", actionTargetUrl);
        values.put("apiName", apiName);
        values.put("category", category);
        values.put("confirmationMessage", confirmationMessage);
        values.put("externalId", externalId);
        values.put("groupId", groupId);
        values.put("iconContentType", iconContentType);
        values.put("iconHeight", iconHeight);
        values.put("iconUrl", iconUrl);
        values.put("iconWidth", iconWidth);
        values.put("id", id);
        values.put("invocationStatus", invocationStatus);
        values.put("invokedByUserId", invokedByUserId);
        values.put("isGroupDefault", isGroupDefault);
        values.put("label", label);
        values.put("lastModifiedDate", lastModifiedDate);
        values.put("primaryColor", primaryColor);
        values.put("sourceEntity", sourceEntity);
        values.put("subtype", subtype);
        values.put("type", type);
        values.put("uiTheme", uiTheme);
        return values;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    @Override
    public int hashCode() {
        // Mixes only apiName and label, both of which equals also compares, so equal items get the
        // same hash. Example: if apiName hashes to 2 and label to 5, r becomes 2 ^ (2 * 37 + 5) =
        // 2 ^ 79 = 77.
        int r = apiName.hashCode();
        r ^= r * 37 + label.hashCode();
        return r;
    }

    @Override
    public boolean shouldReplicate() {
        return true;
    }

    @Override
    public String toString() {
        // Lists all 23 fields in column order, with a trailing comma and space before the closing
        // bracket.
        return "ActionBarItem " + "[actionListContext=" + actionListContext + ", " + "actionTargetType=" + actionTargetType + ", " + "actionTargetUrl=" + actionTargetUrl + ", " + "apiName=" + apiName + ", " + "category=" + category + ", " + "confirmationMessage=" + confirmationMessage + ", " + "externalId=" + externalId + ", " + "groupId=" + groupId + ", " + "iconContentType=" + iconContentType + ", " + "iconHeight=" + iconHeight + ", " + "iconUrl=" + iconUrl + ", " + "iconWidth=" + iconWidth + ", " + "id=" + id + ", " + "invocationStatus=" + invocationStatus + ", " + "invokedByUserId=" + invokedByUserId + ", " + "isGroupDefault=" + isGroupDefault + ", " + "label=" + label + ", " + "lastModifiedDate=" + lastModifiedDate + ", " + "primaryColor=" + primaryColor + ", " + "sourceEntity=" + sourceEntity + ", " + "subtype=" + subtype + ", " + "type=" + type + ", " + "uiTheme=" + uiTheme + ", " + "] " + "";
    }

    /**
     * Wrapper for a JSON payload whose msg key holds one item; ItemsResponse below reads a list
     * from the same key.
     */
    public static class ItemResponse {
        @JsonProperty("msg")
        public ActionBarItem item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<ActionBarItem> items;
    }
}
