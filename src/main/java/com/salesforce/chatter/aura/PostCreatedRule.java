/*
 * Reacts to a post or record action completed in the web layer by tagging analytics, refreshing
 * the feed list and remembering newly created posts. call reads an optional feedItem from the
 * argument data; its type selects which analytics tag fires, and its id, paired with a parent id
 * for record-creation events, is stored in a static map. The two static accessors let callers test
 * for an id in that map and consume its entry. When there is no feed item but the context record
 * was updated, the quick action from the current screen's package params is tagged instead.
 */
package com.salesforce.chatter.aura;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.screen.AuraBaseScreen;
import com.salesforce.util.AnalyticsHelper;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This {@link AuraCallable} represents a callback from
 * an Aura feed item being created in the SDK.  It is
 * used in conjunction with Analytics.
 */
public class PostCreatedRule extends AuraCallable {

    private static final String DATA_FEED_ITEM = "feedItem";
    private static final String DATA_ID = "id";
    private static final String DATA_TYPE = "type";

    private static final String DATA_PARENT = "parent";

    /**
     * Quick action type whose targetSobjectType is tagged as a created record; any other type is
     * tagged as Other Action.
     */
    private static final String DATA_MOBILE_CREATE = "MobileCreateFull";
    private static final String DATA_TARGET_OBJECT = "targetSobjectType";

    private static final String DATA_QUICK_ACTION = "quickAction";
    private static final String DATA_CALL_LOG_POST = "CallLogPost";

    private static final String DATA_CREATE_RECORD_EVENT = "CreateRecordEvent";

    private static final String DATA_POLL_POST = "PollPost";

    private static final String DATA_CONTEXT_RECORD_UPDATED = "isContextRecordUpdated";

    /**
     * Maps post id to parent id, or to null when no parent was found; it is static, so all
     * instances share it, and entries leave only through getParentIdAndRemoveRecentPost.
     */
    private static Map<String,String> recentPostsAndParents = new HashMap<String,String>();
    

    /**
     *  Test to see if a post was recently created with the given id.
     * @param id the id to check
     * @return true if the post was just created
     */
    public static boolean wasPostRecentlyCreated(String id){
    	// Checks the key, so this is true even when the stored parent id is null.
    	return recentPostsAndParents.containsKey(id);
    	
    }
    /**
     *  Return the parent id of the post with the given id and clear the record
     *  to signify that we've obtained the info.
     * @param id the id to check and return
     * @return the parent id of the post
     */
    public static String getParentIdAndRemoveRecentPost(String id){
    	// Returns null both for an unknown id and for a post stored without a parent; a stored
    	// entry is removed in either case.
    	return recentPostsAndParents.remove(id);
    	
    }


    public PostCreatedRule(CordovaController con, AuraResult args){
        super(con, args);
    }

    @Override
    public Void call() throws JSONException {
        // The content-added and feed-post counters are bumped on every call, even when data is
        // null or there is no feed item.
        AnalyticsHelper.FEED_SESSION.incrementContentAdded();

        String createdPostId = null;
        String createdPostParentId = null;
        AuraResult feedItemEvent = getArguments();
        JSONObject data = feedItemEvent.data;

        if (data != null) {
            // Cast rather than optJSONObject, so a feedItem that is present but not an object
            // throws ClassCastException.
            JSONObject feedItem = (JSONObject) data.opt(DATA_FEED_ITEM);
            boolean recordUpdated = data.optBoolean(DATA_CONTEXT_RECORD_UPDATED);

            if(feedItem != null) {
                // record needed for later
                createdPostId = feedItem.optString(DATA_ID);

                String type = feedItem.optString(DATA_TYPE);

                // Only call logs, record-creation events and polls get their own tags; every other
                // feed item type still gets the refresh broadcast below.
                if(DATA_CALL_LOG_POST.equals(type)) {
                    AnalyticsHelper.RECORD_SESSION.setAttribute("Logged Phone Call", true);
                    AnalyticsHelper.tagActionBarUsed("Task._LogACall", "Unknown due to Aura");
                } else if(DATA_CREATE_RECORD_EVENT.equals(type)) {
                    JSONObject parent = feedItem.optJSONObject(DATA_PARENT);
                    if(parent != null){
                    	// Only record-creation events set a parent id, so all other posts are
                    	// stored with a null parent.
                    	createdPostParentId = parent.optString("id");                        
                        String entityType = parent.optString("type");
                        AnalyticsHelper.tagRecordCreated(entityType);
                    }
                    
                } else if (DATA_POLL_POST.equals(type)) {
                    AnalyticsHelper.tagActionBarUsed("FeedItem.PollPost", "Unknown due to Aura");
                }
                // The feed list refresh is broadcast for every feed item, whatever its type.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST"));
            } else if (recordUpdated) {
                // The activity must be an AuraBaseScreen for this cast; the quick action is read
                // from the JSON params of its current package.
                AuraBaseScreen act = (AuraBaseScreen) getActivity();
                AuraPackage auraPackage = act.getAuraPackage();
                if (auraPackage != null) {
                    JSONObject params = new JSONObject(auraPackage.getParams());

                    JSONObject action = params.optJSONObject(DATA_QUICK_ACTION);
                    tagActionBarUsed(action);
                }
            }
        }
        // Set only when a feed item was present, and optString never returns null, so every feed
        // item adds or overwrites one map entry.
        if(createdPostId != null){
        	recentPostsAndParents.put(createdPostId, createdPostParentId);
        }

        AnalyticsHelper.SESSION.incrementFeedPosts();
        return null;
    }

    /**
     * A null action is ignored; for example a MobileCreateFull action with targetSobjectType
     * Account is tagged as a created Account record.
     */
    public void tagActionBarUsed(@Nullable JSONObject action) {
        if (action != null) {
            String type = action.optString(DATA_TYPE);

            if(DATA_MOBILE_CREATE.equals(type)) {
                String targetObject = action.optString(DATA_TARGET_OBJECT);
                AnalyticsHelper.tagRecordCreated(targetObject);
            } else {
                AnalyticsHelper.tagActionBarUsed("Other Action", "Unknown due to Aura");
            }
        }
    }

}
