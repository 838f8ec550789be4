/*
 * Holds the authority and keys describing a record type: key prefix, name, plural label, and flags
 * for searchable, smart search, feed enabled, layoutable and createable.
 */
package com.salesforce.chatter.providers.contracts;

public final class RecordTypeContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.RecordType";

    public static final String KEYPREFIX = "keyPrefix";
    public static final String NAME = "name";
    public static final String LABELPLURAL = "labelPlural";
    public static final String SEARCHABLE = "searchable";
    public static final String ISSMARTSEARCH = "isSmartSearch";
    public static final String ISFEEDENABLED = "isFeedEnabled";
    public static final String LAYOUTABLE = "layoutable";
    public static final String CREATEABLE = "createable";
    
    /**
     * Private, and the assert rejects calls from within the class when assertions are enabled.
     */
    private RecordTypeContract()
    {
        assert false : "Do not construct me!";
    }
}
