package com.salesforce.chatter.notifications;

public abstract class NotificationSeenEvent {
    public abstract boolean getShouldRefreshList();
}
