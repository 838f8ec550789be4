/*
 * Holds the authority and keys for one tracked change: the owning feed item id, the field name,
 * its old and new values, and a display order.
 */
package com.salesforce.chatter.providers.contracts;

public final class TrackedChangeContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.TrackedChange";

    public static final String FEEDITEMID = "feedItemId";
    public static final String FIELDNAME = "fieldName";
    public static final String FIELDOLDVALUE = "fieldOldValue";
    public static final String FIELDNEWVALUE = "fieldNewValue";
    // Order in which the changes are displayed
    public static final String DISPLAYORDER = "displayOrder";

    /**
     * The private constructor and assert keep this class a pure holder of constants.
     */
    private TrackedChangeContract()
    {
        assert false : "Do not construct me!";
    }
}
