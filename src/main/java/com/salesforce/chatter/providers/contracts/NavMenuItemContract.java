package com.salesforce.chatter.providers.contracts;

/**
 * Column keys for navigation menu items. Each item is placed by a section index and an item index,
 * both starting at 0.
 */
public abstract class NavMenuItemContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.NavMenuItem";

    public static final String ITEMTYPE = "itemType";

    /**
     * The row position of the item in the section, starting with 0.
     */
    public static final String ITEMINDEX = "itemIndex";

    /**
     * The row position of the section, starting with 0.
     */
    public static final String SECTIONINDEX = "sectionIndex";

    public static final String LABEL = "label";
    public static final String CONTENT = "content";
    public static final String STANDARDTYPE = "standardType";
    public static final String APINAME = "apiName";

    public static final String COLOR = "color";

    public static final String MEDIUMICONURL = "mediumIconUrl";
    public static final String LARGEICONURL = "largeIconUrl";

    public static final String CONTENTURL = "contentUrl";
}
