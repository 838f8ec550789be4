/*
 * Names the provider authority and column keys for theme icons: icon URL, width, height, content
 * type and color, keyed by theme and object type.
 */
package com.salesforce.chatter.providers.contracts;

/**
 * Contract for the DescribeThemeIcon table.
 */
public final class DescribeThemeIconContract {
    public static final String AUTHORITY = "com.salesforce.chatter.provider.DescribeThemeIcon";
    public static final String WIDTH = "width";
    public static final String ICONURL = "iconUrl";
    public static final String HEIGHT = "height";
    public static final String THEME = "theme";
    public static final String CONTENTTYPE = "contentType";
    public static final String SOBJECTTYPE = "sObjectType";
    public static final String COLOR = "color";

    /**
     * Private constructor; the class exists only for its constants.
     */
    private DescribeThemeIconContract() {
        assert false : "Do not construct me!";
    }
}
