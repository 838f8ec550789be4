package com.salesforce.chatter.notifications;

import com.google.common.base.Optional;

public final class MarkNotificationReadEvent extends ReadNotificationEvent {
    public final Optional notificationId;
    public final boolean shouldRefreshList;

    public MarkNotificationReadEvent(Optional notificationId) {
        this.notificationId = notificationId;
        this.shouldRefreshList = true;
    }

    @Override
    public Optional getNotificationId() {
        return this.notificationId;
    }

    @Override
    public boolean getShouldRefreshList() {
        return this.shouldRefreshList;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof ReadNotificationEvent && this.notificationId.equals(((ReadNotificationEvent) o).getNotificationId()) && this.shouldRefreshList == ((ReadNotificationEvent) o).getShouldRefreshList());
    }

    @Override
    public int hashCode() {
        return (((this.notificationId.hashCode() ^ 1000003) * 1000003) ^ (this.shouldRefreshList ? 1231 : 1237));
    }

    @Override
    public String toString() {
        return "EventMarkNotificationRead{notificationId=" + this.notificationId + ", shouldRefreshList=" + this.shouldRefreshList + "}";
    }
}
