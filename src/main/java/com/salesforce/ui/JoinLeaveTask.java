/*
 * Joins or leaves one group as a button toggle task: the inherited task flow runs joinGroup or
 * leaveGroup through the client, then postClickAction updates the button through the row binder
 * and, on success, tells the group and activity-event observables. The group returned by a join is
 * held in a field between those two steps.
 */
package com.salesforce.ui;

import android.app.Activity;
import android.widget.Button;

import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.BaseRowBinder;
import com.salesforce.chatter.ButtonToggleAsyncTask;
import com.salesforce.database.GroupObservable;
import com.salesforce.mocha.MochaClient;
import com.salesforce.mocha.data.CollaborationGroup;
import com.salesforce.mocha.data.Group;

public class JoinLeaveTask extends ButtonToggleAsyncTask {

    private Button button;
    private BaseRowBinder binder;
    private Group group;

    public JoinLeaveTask(MochaClient mc, String recordId, boolean shouldJoin,
            int artificialDelayMillis, Activity context, Button joinButton, BaseRowBinder binder) {
        // The delay and activity are handed to the base task unchanged.
        super(mc, recordId, shouldJoin, artificialDelayMillis, context);
        button = joinButton;
        this.binder = binder;
    }

    @Override
    protected void performPositiveAction() throws Exception {
        // The returned group is read later by postClickAction in the join branch, so that branch
        // needs this call to have completed first.
        group = client.joinGroup(recordId, null);
    }

    @Override
    protected void performNegativeAction() throws Exception {
        client.leaveGroup(recordId);
    }

    @Override
    protected void postClickAction(boolean positiveActionSuccession) {
        if (positiveActionSuccession) {//change text on result of click
            if (shouldJoin) {
                // The three flags come from the returned group rather than from shouldJoin:
                // membership is whether a subscription exists, plus whether the group is private
                // and whether the user's role is a pending private request.
                binder.onButtonActionComplete(button, group.mySubscription != null, CollaborationGroup.PRIVATE.equals(group.visibility),
                        CollaborationGroup.PRIVATE_REQUESTED.equals(group.myRole));

                GroupObservable.get().notifyJoinedGroup(recordId);
                ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.GroupJoined);
            } else {
                binder.onButtonActionComplete(button, false, false, false); //leaving a group, so group membership is definitely false

                GroupObservable.get().notifyLeftGroup(recordId);
                ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.GroupLeft);
            }
        } else {//false=failure to join or leave
            binder.onButtonActionComplete(button, !shouldJoin, false, false); //restore the previous membership state
            // so row lets us try again
        }

    }
}
