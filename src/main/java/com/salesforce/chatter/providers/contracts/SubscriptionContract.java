/*
 * Holds the authority and keys for a subscription, linking a subject id to a subscriber id under
 * its own id.
 */
package com.salesforce.chatter.providers.contracts;

public final class SubscriptionContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Subscription";

    public static final String ID = "id";
    public static final String SUBJECTID = "subjectId";
    public static final String SUBSCRIBERID = "subscriberId";

    private SubscriptionContract()
    {
        assert false : "Do not construct me!";
    }
}
