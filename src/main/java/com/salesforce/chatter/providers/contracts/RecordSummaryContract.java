/*
 * Holds the authority and keys for record-summary entries: the owning feed item id, a field's
 * name, value and type, and its display order.
 */
package com.salesforce.chatter.providers.contracts;

public final class RecordSummaryContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.RecordSummary";

    public static final String FEEDITEMID = "feedItemId";
    public static final String FIELDNAME = "fieldName";
    public static final String FIELDVALUE = "fieldValue";
    public static final String FIELDTYPE = "fieldType";
    /**
     * Its value "displayOrder" is the same string that TrackedChangeContract uses for the same
     * name.
     */
    public static final String DISPLAYORDER = "displayOrder";

    private RecordSummaryContract()
    {
        assert false : "Do not construct me!";
    }
}
