/*
 * Holds the authority and keys describing a notification setting: its id, name, type, and whether
 * it is delivered to the push channel.
 */
package com.salesforce.chatter.providers.contracts;

public final class NotificationSettingContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.NotificationSetting";

    public static final String ID = "id";
    public static final String NOTIFICATIONNAME = "notificationName";
    public static final String NOTIFICATIONTYPE = "notificationType";
    public static final String DELIVERTOPUSHCHANNEL = "deliverToPushChannel";

    /**
     * Private, so only this class can call it, and the assert fails such a call when assertions
     * are enabled.
     */
    private NotificationSettingContract()
    {
        assert false : "Do not construct me!";
    }
}
