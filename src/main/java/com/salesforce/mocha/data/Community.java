/*
 * Models a community read from JSON and stored per user and parent org in a table named after the
 * class. Its key is the composite of id, userId and parentOrgId, so the same community id can
 * appear once for each user and org pair. getContentValues writes every field under its matching
 * column name. The nested response types unwrap one or many communities from "msg".
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Community.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class Community implements ContentValuesProvider {


    public static final String DB_TABLE_NAME = Community.class.getSimpleName();
    
    /**
     * The trailing constraint makes (id,userId,parentOrgId) the key: community X saved for two
     * users gives two rows, while inserting the same triple twice hits the key.
     */
    public static final String DB_FIELDS_LIST = "allowMembersToFlag BOOLEAN,description TEXT,id TEXT,invitationsEnabled BOOLEAN,knowledgeableEnabled BOOLEAN,name TEXT,privateMessagesEnabled BOOLEAN,siteUrl TEXT,status TEXT,url TEXT,urlPathPrefix TEXT,parentOrgId TEXT,userId TEXT, PRIMARY KEY (id,userId,parentOrgId)";
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)",
            DB_TABLE_NAME,
            DB_FIELDS_LIST);

    public boolean allowMembersToFlag;
    public String description;
    public String id;
    public boolean invitationsEnabled;
    public boolean knowledgeableEnabled;
    public String name;
    public boolean privateMessagesEnabled;
    public String siteUrl;
    public String status;
    public String url;
    public String urlPathPrefix;
    /**
     * These two fields form the row key together with id, so their values decide which stored row
     * an item matches.
     */
    public String parentOrgId;
    public String userId;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "Community [allowMembersToFlag=" + allowMembersToFlag + ", description=" + description + ", id=" + id + ", invitationsEnabled=" + invitationsEnabled + ", knowledgeableEnabled=" + knowledgeableEnabled + ", name=" + name + ", privateMessagesEnabled=" + privateMessagesEnabled + ", siteUrl=" + siteUrl + ", status=" + status + ", url=" + url + ", urlPathPrefix=" + urlPathPrefix + ", parentOrgId=" + parentOrgId +", userId=" + userId + ", ] ";
    }


    @Override
    public Map<String, Object> getContentValues() {
        // All thirteen keys are always put, including the three key columns, with null strings
        // stored as null.
        HashMap<String,Object> values = new HashMap<>();
        values.put("allowMembersToFlag", allowMembersToFlag);
        values.put("description", description);
        values.put("id", id);
        values.put("invitationsEnabled", invitationsEnabled);
        values.put("knowledgeableEnabled", knowledgeableEnabled);
        values.put("name", name);
        values.put("privateMessagesEnabled", privateMessagesEnabled);
        values.put("siteUrl", siteUrl);
        values.put("status", status);
        values.put("url", url);
        values.put("urlPathPrefix", urlPathPrefix);
        values.put("parentOrgId", parentOrgId);
        values.put("userId", userId);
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
        public List<Community> items;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public Community item;
    }
  
}
