/*
 * Holds the authority and keys for a user row: user and org ids, name, subtitle, instance,
 * lightning and image URLs, community id, notification count and type.
 */
package com.salesforce.chatter.providers.contracts;

public final class UserRowItemContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.UserRowItem";

    public static final String USERID = "userId";
    public static final String ORGID = "orgId";
    public static final String NAME = "name";
    public static final String SUBTITLE = "subtitle";
    /**
     * INSTANCEURL, LIGHTNINGURL and IMAGEURL are three separate keys with distinct values.
     */
    public static final String INSTANCEURL = "instanceUrl";
    public static final String LIGHTNINGURL = "lightningUrl";
    public static final String IMAGEURL = "imageUrl";
    public static final String COMMUNITYID = "communityId";
    public static final String NOTIFICATIONCOUNT = "notificationCount";
    public static final String TYPE = "type";

    /**
     * The assert only takes effect when assertions are enabled.
     */
    private UserRowItemContract()
    {
        assert false : "Do not construct me!";
    }
}
