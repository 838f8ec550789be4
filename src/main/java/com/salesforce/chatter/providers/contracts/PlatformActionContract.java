/*
 * Holds the authority and keys for a platform action: API name, label, type and subtype, status,
 * modified date, id, and two separate URL keys.
 */
package com.salesforce.chatter.providers.contracts;

public final class PlatformActionContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.PlatformAction";

    public static final String APINAME = "apiName";
    public static final String LABEL = "label";
    public static final String TYPE = "type";
    public static final String URL = "url";
    /**
     * ACTIONURL ("actionUrl") and URL ("url") are different keys, so a record can carry both.
     */
    public static final String ACTIONURL = "actionUrl";
    public static final String STATUS = "status";
    public static final String SUBTYPE = "subtype";
    public static final String MODIFIEDDATE = "modifiedDate";
    public static final String ID = "id";

    /**
     * Private, so the class holds constants only.
     */
    private PlatformActionContract()
    {
        assert false : "Do not construct me!";
    }
}
