package com.salesforce.chatter.notifications;

public abstract class ReadNotificationEvent {
    public abstract com.google.common.base.n_2 getNotificationId();

    public abstract boolean getShouldRefreshList();
}
