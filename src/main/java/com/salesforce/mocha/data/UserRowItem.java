/*
 * Holds one row of a user and community list as read from JSON and as stored in the UserRowItem
 * table. Jackson fills the public fields through the no-argument constructor, and getContentValues
 * copies them into a map under the column names of DB_FIELDS_LIST. DB_CREATE_STR builds the table
 * from that list, so columns, fields and map keys must change together. The type field uses
 * UserRowType, while its column is declared TEXT. ItemsResponse and ItemResponse wrap a list or a
 * single row read from the JSON key "msg".
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON keys without a matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRowItem implements ContentValuesProvider {
    public static final String DB_TABLE_NAME = "UserRowItem";
    /**
     * type is declared TEXT although the field is an enum, and selected is the only BOOLEAN
     * column.
     */
    public static final String DB_FIELDS_LIST =
            "name TEXT,subtitle TEXT,imageUrl TEXT,instanceUrl TEXT,lightningUrl TEXT,userId TEXT,type TEXT,orgId TEXT,communityId TEXT,communityUrl TEXT,selected BOOLEAN";
    /**
     * Expands to "CREATE TABLE UserRowItem (name TEXT,subtitle TEXT,...,selected BOOLEAN)", with
     * no primary key column.
     */
    public static final String DB_CREATE_STR =
            String.format("CREATE TABLE %1$s (%2$s)", DB_TABLE_NAME, DB_FIELDS_LIST);
    public String name;
    public String subtitle;
    public String imageUrl;
    public String instanceUrl;
    public String lightningUrl;
    public String userId;
    /**
     * Null until set; UserRowType has USER, COMMUNITY, SEPARATOR and ADD_NEW constants.
     */
    public UserRowType type;
    public String orgId;
    public String communityId;
    public String communityUrl;
    /**
     * false unless set.
     */
    public boolean selected;

    /** For Jackson. */
    public UserRowItem() {}

    @Override
    public Map<String, Object> getContentValues() {
        HashMap<String, Object> h = new HashMap<>();
        h.put("name", name);
        h.put("subtitle", subtitle);
        h.put("imageUrl", imageUrl);
        h.put("instanceUrl", instanceUrl);
        h.put("lightningUrl", lightningUrl);
        h.put("userId", userId);
        // The map holds the UserRowType constant itself, not a String; toString below prints it by
        // name, for example type=USER.
        h.put("type", type);
        h.put("orgId", orgId);
        h.put("communityId", communityId);
        h.put("communityUrl", communityUrl);
        h.put("selected", selected);
        return h;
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
        sb.append("UserRowItem [");
        sb.append("name=").append(name).append(", ");
        sb.append("subtitle=").append(subtitle).append(", ");
        sb.append("imageUrl=").append(imageUrl).append(", ");
        sb.append("instanceUrl=").append(instanceUrl).append(", ");
        sb.append("lightningUrl=").append(lightningUrl).append(", ");
        sb.append("userId=").append(userId).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("orgId=").append(orgId).append(", ");
        sb.append("communityId=").append(communityId).append(", ");
        sb.append("communityUrl=").append(communityUrl).append(", ");
        sb.append("selected=").append(selected).append(", ");
        sb.append("] ");
        return sb.toString();
    }

    /**
     * Deserialization target whose items list is read from the JSON property "msg".
     */
    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<UserRowItem> items;

        // For Jackson
        public ItemsResponse() {}
    }

    /**
     * Same wrapper as ItemsResponse but for a single row under "msg".
     */
    public static class ItemResponse {
        @JsonProperty("msg")
        public UserRowItem item;

        // For Jackson
        public ItemResponse() {}
    }
}
