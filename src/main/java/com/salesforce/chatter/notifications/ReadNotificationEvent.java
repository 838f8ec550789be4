package com.salesforce.chatter.notifications;

public abstract class ReadNotificationEvent {
    public abstract com.google.common.base.Optional getNotificationId();

    public abstract boolean getShouldRefreshList();
}
