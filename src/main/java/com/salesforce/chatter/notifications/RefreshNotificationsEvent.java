package com.salesforce.chatter.notifications;

public class RefreshNotificationsEvent {
}
