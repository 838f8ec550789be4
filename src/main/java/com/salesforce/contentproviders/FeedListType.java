/*
 * Lists the feed views and pairs each one with the type string used by the server-side Aura feed
 * and with the local table that caches it. fromAuraType maps a type string back to its constant,
 * ignoring case. It returns null for a null or unrecognised value.
 */
package com.salesforce.contentproviders;

public enum FeedListType {
    /**
     * The constants are referenced through the enum name because a simple-name reference to a
     * static field declared further down is not allowed inside the enum constant initializers.
     */
    MY_CHATTER(FeedListType.AURA_MY_CHATTER, FeedListType.MY_CHATTER_TABLE_NAME),
    TO_ME(FeedListType.AURA_TO_ME, FeedListType.TOME_TABLE_NAME),
    BOOKMARKED(FeedListType.AURA_BOOKMARKED, FeedListType.BOOKMARKED_TABLE_NAME),
    ALL_COMPANY(FeedListType.AURA_ALL_COMPANY, FeedListType.ALLCOMPANY_TABLE_NAME);

    // Aura type
    static final String AURA_MY_CHATTER = "NEWS";
    static final String AURA_TO_ME = "TO";
    static final String AURA_BOOKMARKED = "BOOKMARKS";
    static final String AURA_ALL_COMPANY = "COMPANY";

    private String auraType;
    private String tableName;

    // Database table name
    public static final String MY_CHATTER_TABLE_NAME = "FeedItem";
    public static final String TOME_TABLE_NAME = "ToMe";
    public static final String ALLCOMPANY_TABLE_NAME = "AllCompany";
    public static final String BOOKMARKED_TABLE_NAME = "Bookmarked";

    private FeedListType(String auraType, String tableName){
        this.auraType = auraType;
        this.tableName = tableName;
    }

    /**
     * equalsIgnoreCase returns false for null, so a null argument falls through every branch and
     * yields null. For example, "bookmarks" maps to BOOKMARKED.
     */
    public static FeedListType fromAuraType(String auraType) {
        FeedListType type = null;
        if (AURA_MY_CHATTER.equalsIgnoreCase(auraType)) {
            type = MY_CHATTER;
        } else if (AURA_TO_ME.equalsIgnoreCase(auraType)) {
            type = TO_ME;
        } else if (AURA_BOOKMARKED.equalsIgnoreCase(auraType)) {
            type = BOOKMARKED;
        } else if (AURA_ALL_COMPANY.equalsIgnoreCase(auraType)) {
            type = ALL_COMPANY;
        }
        return type;
    }

    public String getAuraType() {
        return auraType;
    }

    public String getTableName() {
        return tableName;
    }
}
