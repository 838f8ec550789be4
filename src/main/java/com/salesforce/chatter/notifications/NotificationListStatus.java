package com.salesforce.chatter.notifications;

public enum NotificationListStatus {
    LOADING,
    NONE,
    SOME
}
