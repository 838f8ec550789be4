package com.salesforce.chatter.notifications;

public final class SidePosition {
    public final NotificationSide side;

    public SidePosition(NotificationSide side) {
        this.side = side;
    }
}
