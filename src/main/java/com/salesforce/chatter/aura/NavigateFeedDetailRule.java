/*
 * Opens the native feed detail screen for a post named by the event's feedItemId. Only ids that
 * SfdcIdUtil accepts as post ids are handled, and only from an AuraBaseScreen, whose current
 * entity becomes the parent id.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.screen.AuraBaseScreen;

import org.json.JSONException;

public class NavigateFeedDetailRule extends AuraCallable {

    /** The feedItemId expected in the JSON */
    private static final String FEEDITEM_ID = "feedItemId";

    public NavigateFeedDetailRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() throws JSONException {
        // getString throws JSONException if feedItemId is missing, and data must not be null.
        final String id = getArguments().data.getString(FEEDITEM_ID);
        // currently we only support Post details
        if (SfdcIdUtil.isPostId(id)) {
            Activity activity = getActivity();
            // Events that arrive while the activity is not an AuraBaseScreen are dropped without
            // feedback.
            if (activity != null && activity instanceof AuraBaseScreen) {
                String parentId = ((AuraBaseScreen) activity).getCurrentEntity();
                if (parentId == null) {
                    // without a current entity, fall back to the feed item id
                    parentId = id;
                }
                Intent i = Intents.getFeedDetailIntent(activity, id, parentId);
                activity.startActivity(i);
            }

        }
        return null;
    }

}
