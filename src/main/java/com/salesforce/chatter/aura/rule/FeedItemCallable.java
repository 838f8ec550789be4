/*
 * Reacts to Aura reporting a feed item. It bumps session counters, logs analytics by item type and
 * posts sticky feed reload events. It also records the item's parent id in a map shared by the
 * whole process. When no feed item is present, it instead inspects the quick action of the last
 * loaded Aura package to log a record creation or a generic action.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.feedsdk.EmptyFeedHolder;
import com.salesforce.util.AnalyticsTracker;
import com.salesforce.util.AppEventTracker;

import feed.events.ReloadFeedEvent;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeedItemCallable extends AuraCallable {
    /**
     * Static and unsynchronized, so every instance shares it. Values are null when the item had no
     * CreateRecordEvent parent, and a missing item id is stored under the "" key.
     */
    public static final HashMap<String, String> parentIdsByFeedItemId = new HashMap<>();

    @Inject
    EventBus eventBus;

    public FeedItemCallable(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public final Object call() throws JSONException {
        // Counts only while the main feed tracker is active.
        if (AppEventTracker.mainFeedState.active) {
            AppEventTracker.mainFeedState.contentAdds++;
        }

        JSONObject data = this.result.data;
        String feedItemId = null;
        String parentId = null;

        if (data != null) {
            JSONObject feedItem = (JSONObject)data.opt("feedItem");
            boolean isContextRecordUpdated = data.optBoolean("isContextRecordUpdated");
            if (feedItem != null) {
                feedItemId = feedItem.optString("id");
                String type = feedItem.optString("type");
                // optString never returns null, so switching on the type cannot throw; an absent
                // type gives "" and falls to default.
                switch (type) {
                    case "CreateRecordEvent":
                        JSONObject parent = feedItem.optJSONObject("parent");
                        if (parent != null) {
                            // Only CreateRecordEvent items with a parent object set parentId; all
                            // other types store null in the map.
                            parentId = parent.optString("id");
                            String parentType = parent.optString("type");
                            AppEventTracker.trackRecordCreated(parentType);
                        }
                        break;
                    case "CallLogPost":
                        AppEventTracker.auraState.putBooleanProperty("Logged Phone Call", true);
                        AnalyticsTracker.INSTANCE.logActionPerformed("Task._LogACall", "Unknown due to Aura");
                        break;
                    case "PollPost":
                        AnalyticsTracker.INSTANCE.logActionPerformed("FeedItem.PollPost", "Unknown due to Aura");
                        break;
                    default:
                        break;
                }
                // Both events are sticky and posted for every feed item whatever its type, so
                // subscribers that register later still receive them.
                eventBus.postSticky(new ReloadFeedEvent());
                eventBus.postSticky(new EmptyFeedHolder());
            } else {
                // Without a feed item, analytics are logged only when the context record was
                // updated and the last loaded entry has a package with a quickAction.
                if (isContextRecordUpdated) {
                    AuraPackage pack = this.controller.getLastLoadedEntry().getPack();
                    if (pack != null) {
                        JSONObject params = new JSONObject(pack.getParams());
                        JSONObject quickAction = params.optJSONObject("quickAction");
                        if (quickAction != null) {
                            // Only "MobileCreateFull" counts as a record creation, keyed by
                            // targetSobjectType; any other quick action type is logged as "Other
                            // Action".
                            if ("MobileCreateFull".equals(quickAction.optString("type"))) {
                                AppEventTracker.trackRecordCreated(quickAction.optString("targetSobjectType"));
                            } else {
                                AnalyticsTracker.INSTANCE.logActionPerformed("Other Action", "Unknown due to Aura");
                            }
                        }
                    }
                }
            }
        }

        if (feedItemId != null) {
            parentIdsByFeedItemId.put(feedItemId, parentId);
        }
        // Incremented on every call while the summary is active, even when the data or feed item
        // is null.
        if (AppEventTracker.sessionSummary.active) {
            AppEventTracker.sessionSummary.feedPosts++;
        }
        return null;
    }
}
