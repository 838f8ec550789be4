package com.salesforce.chatter.notifications;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class MarkReadUpdateHandler extends AsyncQueryHandler {
    public final NotificationsFragment fragment;
    public final boolean refreshList;

    public MarkReadUpdateHandler(NotificationsFragment fragment, ContentResolver contentResolver, boolean refreshList) {
        super(contentResolver);
        this.fragment = fragment;
        this.refreshList = refreshList;
    }

    @Override
    public final void onUpdateComplete(int token, Object cookie, int result) {
        if (token == 1) {
            NotificationsFragment fragment = this.fragment;
            if (!fragment.featureManager.isOfflineAllowed() || fragment.isVisible()) {
                fragment.eventBus.postSticky(new UpdateNotificationCountEvent(0));
                if (this.refreshList) {
                    fragment.setUri(NotificationsFragment.buildNotificationsUri(false));
                    fragment.refresh();
                }
            }
        }
    }
}
