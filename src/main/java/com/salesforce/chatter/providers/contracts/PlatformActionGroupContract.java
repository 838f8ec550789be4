/*
 * Holds the authority and keys for a platform action group: id, category, URL, modified date, and
 * a key for its platform actions.
 */
package com.salesforce.chatter.providers.contracts;

public final class PlatformActionGroupContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.PlatformActionGroup";

    public static final String ID = "id";
    public static final String CATEGORY = "category";
    public static final String URL = "url";
    public static final String MODIFIEDDATE = "modifiedDate";
    public static final String PLATFORMACTIONS = "platformActions";

    /**
     * The assert only fires if assertions are enabled.
     */
    private PlatformActionGroupContract()
    {
        assert false : "Do not construct me!";
    }
}
