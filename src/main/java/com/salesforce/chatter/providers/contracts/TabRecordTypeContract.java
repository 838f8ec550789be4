package com.salesforce.chatter.providers.contracts;

/**
 * Defines the possible columns for the TabRecordType table.
 */
public final class TabRecordTypeContract {

    // column names
    public static final String SOBJECTNAME = "sobjectName";

    // authority
    public static final String AUTHORITY = "com.salesforce.chatter.provider.TabRecordType";

    /**
     * Construction is blocked; the assert fires only when assertions are on, so otherwise the
     * instance is built silently.
     */
    private TabRecordTypeContract() {
        assert false : "Do not construct me!";
    }
}
