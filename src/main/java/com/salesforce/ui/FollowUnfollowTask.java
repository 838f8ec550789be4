/*
 * Wraps a follow or unfollow request for one record as a button toggle task: the inherited task
 * flow runs startFollowing or stopFollowing through the client, then postClickAction sets the
 * button's final state through the row binder and, on success only, tells the user-info and
 * activity-event observables about the change.
 */
package com.salesforce.ui;

import android.widget.Button;

import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.BaseRowBinder;
import com.salesforce.chatter.ButtonToggleAsyncTask;
import com.salesforce.database.UserInfoObservable;
import com.salesforce.mocha.MochaClient;

public class FollowUnfollowTask extends ButtonToggleAsyncTask {

    private Button followUnfollowButton;
    private BaseRowBinder binder;

    public FollowUnfollowTask(MochaClient mc, String recordId, boolean shouldJoin, Button followUnfollowButton,
            BaseRowBinder binder) {
        super(mc, recordId, shouldJoin);
        this.followUnfollowButton = followUnfollowButton;
        this.binder = binder;
    }

    @Override
    protected void performPositiveAction() throws Exception {
        client.startFollowing(recordId);

    }

    @Override
    protected void performNegativeAction() throws Exception {
        client.stopFollowing(recordId);

    }

    @Override
    protected void postClickAction(boolean positiveActionSuccession) {
        // On success the button is set to the requested state, shouldJoin, and only this branch
        // notifies the observables.
        if (positiveActionSuccession) {//change text on result of "click"
           binder.onButtonActionComplete(followUnfollowButton, shouldJoin);
            if (shouldJoin) {
                UserInfoObservable.get().notifyFollowedUser(recordId);
                ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.FollowEntity);
            } else {
                UserInfoObservable.get().notifyUnfollowedUser(recordId);
                ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.UnFollowEntity);
            }
        } else {//false=failure to follow or unfollow
            // On failure the binder gets the opposite of shouldJoin, which is the state before the
            // click, so the row can be tried again.
            binder.onButtonActionComplete(followUnfollowButton, !shouldJoin);
        }
    }

}
