/*
 * Runnable that onClick posts 50 ms after highlighting a row. When it runs, it sets the read
 * background on that view.
 */
package com.salesforce.ui.binders;

import android.view.View;

import com.salesforce.chatter.R;

/* Reset the highlight if the user tapped on a row */
public final class RowHighlightResetTask implements Runnable {

    public final NotificationTrayRowBinder binder;
    public final View view;

    public RowHighlightResetTask(NotificationTrayRowBinder binder, View view) {
        super();
        this.binder = binder;
        this.view = view;
    }

    @Override
    public final void run() {
        // Uses the binder's injected chatterApp to load the drawable, so the binder must have been
        // injected.
        if (this.view != null) {
            this.view.setBackground(this.binder.chatterApp.getDrawable(R.drawable.notification_read_bg));
        }
    }
}
