/*
 * Holds the authority and keys for navigation-menu sections. Being abstract, it cannot be
 * instantiated directly, although it can be subclassed.
 */
package com.salesforce.chatter.providers.contracts;

public abstract class NavMenuSectionContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.NavMenuSection";

    /**
     * The row position of the section, starting with 0.
     */
    public static final String SECTIONINDEX = "sectionIndex";

    public static final String LABEL = "label";
    public static final String ITEMS = "items";

    public static final String SHOWCOLLAPSED = "showCollapsed";
}
