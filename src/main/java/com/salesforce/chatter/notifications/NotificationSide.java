package com.salesforce.chatter.notifications;

public enum NotificationSide {
    Left,
    Right
}
