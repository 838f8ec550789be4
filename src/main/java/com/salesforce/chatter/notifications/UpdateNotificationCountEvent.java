package com.salesforce.chatter.notifications;

import app.encoding2.ToStringHelper;

public final class UpdateNotificationCountEvent extends NotificationCountEvent {
    public final int count;

    public UpdateNotificationCountEvent(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || ((o instanceof NotificationCountEvent) && this.count == ((NotificationCountEvent) o).getCount());
    }

    @Override
    public int hashCode() {
        return this.count ^ 1000003;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendAndBuild(this.count, "}", new StringBuilder("EventUpdateNotificationCount{unseen="));
    }
}
