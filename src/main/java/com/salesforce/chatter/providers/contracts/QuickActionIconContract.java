/*
 * Holds the authority and keys describing a quick-action icon: URL, width, height, content type
 * and theme.
 */
package com.salesforce.chatter.providers.contracts;

public abstract class QuickActionIconContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.QuickActionIcon";

    public static final String URL = "url";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String CONTENTTYPE = "contentType";
    public static final String THEME = "theme";

}
