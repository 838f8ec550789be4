/*
 * Pushes a feed detail fragment, for an id taken from the Aura result data, onto the tab stack by
 * posting an event on the injected EventBus. The scope passed to the FeedFacade is the
 * controller's current entity, or the id itself when there is none. Nothing happens if the id is
 * not valid or there is no activity.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.providers.interfaces.FeedFacade;

import app.text2.SfId;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Opens the feed detail fragment for the feed item id provided by the Aura result data.
 */
public final class OpenFeedDetailRule extends AuraCallable {

    @Inject FeedFacade feedFacade;
    @Inject EventBus eventBus;

    public OpenFeedDetailRule(CordovaController controller, Activity activity, AuraResult auraResult) {
        super(controller, activity, auraResult);
    }

    @Override
    public final Object call() throws JSONException {
        // Prefer feedItemId, fall back to feedElementId
        String           idResolved         = result.data.isNull("feedItemId") ? result.data.getString("feedElementId") : result.data.getString("feedItemId");

        if (SfId.isValidId(idResolved) && activity != null) {

            String currentEntity = controller.getCurrentEntity();
            // For example, with no current entity, a feed item opened on its own is scoped to its
            // own id.
            String scope = currentEntity == null ? idResolved : currentEntity;
            Fragment fragment=  feedFacade.getFeedDetailFragment(idResolved, scope, null);

            eventBus.post(
            EventTabStackPushFragment.builderFor(fragment)
                .build());
        }
        return null;
    }
}
