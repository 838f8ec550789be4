package com.salesforce.chatter.notifications;

public final class MarkNotificationSeenEvent extends NotificationSeenEvent {
    @Override
    public boolean getShouldRefreshList() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || ((o instanceof NotificationSeenEvent) && ((NotificationSeenEvent) o).getShouldRefreshList() == getShouldRefreshList());
    }

    @Override
    public int hashCode() {
        return 1001110;
    }

    @Override
    public String toString() {
        return "EventMarkNotificationSeen{shouldRefreshList=" + getShouldRefreshList() + "}";
    }
}
