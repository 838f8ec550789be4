/*
 * Posts a SidePosition event on the search fragment's event bus when a header icon is tapped.
 * SearchFragment passes direction 0 for the search icon and 1 for the action icon.
 */
package com.salesforce.chatter.search;

import android.view.View;

import com.salesforce.chatter.notifications.NotificationSide;
import com.salesforce.chatter.notifications.SidePosition;

public final class NotificationPageClickListener implements View.OnClickListener {
    public final int direction;
    public final SearchFragment fragment;

    public NotificationPageClickListener( final SearchFragment fragment, final int direction ) {
        this.direction = direction;
        this.fragment = fragment;
    }

    @Override public final void onClick( final View view ) {
        final SidePosition positionEvent;
        // Direction 0 selects the left side; any other value, not only 1, selects the right side.
        switch ( direction ) {
            case 0: {
                positionEvent = new SidePosition( NotificationSide.Left );
            }
            break;
            default: { // 1: right side
                positionEvent = new SidePosition( NotificationSide.Right );
            }
            break;
        }
        fragment.eventBus.post( positionEvent );
    }
}
