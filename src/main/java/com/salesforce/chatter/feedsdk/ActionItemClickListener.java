/*
 * Turns a tap on an action bar item into a native action for one feed item: the click runs the
 * helper's native handling with the stored id and actor name, logs the action to analytics, then
 * posts a click event on the event bus.
 */
package com.salesforce.chatter.feedsdk;

import androidx.fragment.app.FragmentActivity;

import actionbar.ActionBarItem2;
import feed.events.ActionBarItemClickedEvent;

import com.google.common.base.Strings;
import com.salesforce.nativeactionbar.ActionBarItemClientEventHandlerProvider;
import com.salesforce.ui.ActionBarHelper;
import com.salesforce.util.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

public final class ActionItemClickListener implements ActionBarItemClientEventHandlerProvider.OnClickListener {
    public final ActionBarItem2 item;
    public final String id;
    public final String actorName;
    public final ActionBarHelper actions;
    public final FragmentActivity activity;
    public final EventBus eventBus;

    public ActionItemClickListener(ActionBarItem2 item, String id, String actorName, ActionBarHelper actions, FragmentActivity activity, EventBus eventBus) {
        this.item = item;
        this.id = id;
        this.actorName = actorName;
        this.actions = actions;
        this.activity = activity;
        this.eventBus = eventBus;
    }

    @Override
    public final void onClick(ActionBarItem2 actionView) {
        // Without a feed item id there is nothing to act on, so the tap does nothing: no native
        // action, no analytics and no event.
        if (Strings.isNullOrEmpty(this.id)) {
            return;
        }
        // The action name comes from the item given at construction, not from the clicked view
        // passed in.
        String accessName = this.item.getApiName();
        ActionBarHelper.handleNativeAction(accessName, this.activity, this.id, this.actorName);
        AnalyticsTracker.logActionPerformed(accessName, "Successful");
        this.eventBus.post(new ActionBarItemClickedEvent());
    }
}
