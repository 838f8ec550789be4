package com.salesforce.chatter.notifications;

public enum NotificationMarkType {
    SEEN,
    READ
}
