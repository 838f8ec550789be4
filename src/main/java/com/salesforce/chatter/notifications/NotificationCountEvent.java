package com.salesforce.chatter.notifications;

public abstract class NotificationCountEvent {
    public abstract int getCount();
}
