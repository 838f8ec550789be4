/*
 * Turns a click into one of several actions on the main activity. An integer fixed at construction
 * picks the action, so one listener class can serve several buttons.
 */
package com.salesforce.chatter.activity;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. 0 reloads through the launch handler, 1 opens the user header,
     * and 2 or any other value opens user info.
     */
    public final int action;
    public final S1MainFragmentActivity activity;

    public ActivityClickListener(S1MainFragmentActivity s1MainFragmentActivity, int i) {
        this.action = i;
        this.activity = s1MainFragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The reload is forced with true, where the default route and showHome pass false.
                this.activity.launchHandler.load(true, null);
                return;
            case 1:
                this.activity.topToolbar.topToolbar.onUserHeaderClicked();
                return;
            case 2:
                this.activity.topToolbar.topToolbar.onUserInfoClicked();
                return;
            default:
                this.activity.topToolbar.topToolbar.onUserInfoClicked();
                return;
        }
    }
}
