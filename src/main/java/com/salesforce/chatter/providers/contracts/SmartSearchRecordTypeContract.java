package com.salesforce.chatter.providers.contracts;

/**
 * Defines the possible columns for the SmartSearchRecordType table.
 */
public final class SmartSearchRecordTypeContract {
    // column names
    public static final String TYPE = "type";

    // authority
    public static final String AUTHORITY = "com.salesforce.chatter.provider.SmartSearchRecordType";

    /**
     * Construction is blocked; the assert fires only when assertions are on, so otherwise the
     * instance is built silently.
     */
    private SmartSearchRecordTypeContract() {
        assert false : "Do not construct me!";
    }
}
