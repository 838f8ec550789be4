/*
 * Holds the column names of the AppMenuItems table and the authority string used to reach its
 * content provider.
 */
package com.salesforce.chatter.providers.contracts;

/**
 * Defines the possible columns for the AppMenuItems table.
 */
public abstract class AppMenuItemContract {
    public static final String CONTENT = "content";
    public static final String LABEL = "label";
    public static final String URL = "url";
    public static final String COLOR = "color";
    public static final String BEHAVIOR = "behavior";
    public static final String ICONURL = "iconUrl";
    public static final String TYPE = "type";
    public static final String ISOVERFLOWITEM = "isOverflowItem";

    /**
     * The provider authority used in content URIs for this table.
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.AppMenuItem";
}
