/*
 * Turns an Aura request to show a record feed into a native feed screen. call() checks the result,
 * then parseFeedListKey reads the record ID, sort order and page size from the JSON data. showFeed
 * then builds a FeedHomeFragment from those values and posts it on the event bus so it is pushed
 * onto the tab stack. The eventBus field must be injected before call() runs.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.feedsdk.FeedHomeFragment;
import com.salesforce.feedsdk.FeedListKey;
import com.salesforce.feedsdk.FeedType;
import com.salesforce.feedsdk.SortOrder;

import app.log.AppLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public final class DisplayNativeFeedRule extends AuraCallable
{
    @Inject EventBus eventBus;
    
    
    public DisplayNativeFeedRule(CordovaController callback, Activity activity, AuraResult result)
    {
        super(callback, activity, result);
    }

    @Override
    public Object call()
    {
        FeedListKey feedToShow = null;
        
        if (result == null || !result.isCommandValid() || getData() == null) return null;
        
        try
        {
            // A null key means a required field was missing, so nothing is shown. A JSONException
            // from a wrongly typed field is logged below instead of thrown, so the bridge gets
            // null back in every case.
            feedToShow = parseFeedListKey(getData());
            
            if (feedToShow != null)
                showFeed(feedToShow);
        }
        catch (JSONException e)
        {
            AppLogger.logErrorWithCause("ChatterDisplayNativeFeedRule.call failed: " + e.getMessage(), e);
        }
        
        return null;
    }
    
    public void showFeed(FeedListKey feedListKey)
    {
		// The feed type placed in the arguments is always RECORD_FEED, because parseFeedListKey
		// builds every key with that type, and entityName is always null here.
		final Fragment feedFragment = new FeedHomeFragment();
		final Bundle args = new Bundle();

		args.putSerializable("com.salesforce.feedsdk.ui.fragments.FeedFragment.Type", feedListKey.getFeedType());
		args.putSerializable("com.salesforce.feedsdk.ui.fragments.FeedFragment.SortOrder", feedListKey.getSortOrder());
		args.putInt("com.salesforce.feedsdk.ui.fragments.FeedFragment.PageSize", feedListKey.getPageSize());
		args.putString("com.salesforce.feedsdk.ui.fragments.FeedFragment.entityId", feedListKey.getRecordId());
		args.putString("com.salesforce.feedsdk.ui.fragments.FeedFragment.entityName", null);
		args.putBoolean("nativeRecordFeed", true);

		feedFragment.setArguments(args);
		
		eventBus.post(EventTabStackPushFragment.builderFor(feedFragment).build());
    }

    /**
     * Returns null unless id, sortOrder and pageSize are all present, and getInt throws
     * JSONException for a non-numeric page size. For example,
     * {"id":"A","sortOrder":"MostViewed","pageSize":25} yields RECORD_FEED, MOST_RECENTLY_VIEWED,
     * "A", 25.
     */
    public static FeedListKey parseFeedListKey(JSONObject json) throws JSONException
    {
    	if (json.has("id") && json.has("sortOrder") && json.has("pageSize"))
	    {
	    	String recordId = json.getString("id");
	    	int pageSize = json.getInt("pageSize");
	    	
	    	//Parse out the sort order enum type
	    	String sortOrder = json.getString("sortOrder");
	    	SortOrder sortOrderEnum = SortOrder.LAST_MODIFIED;
	    	
	    	// Matching is exact and case-sensitive, so a value such as "relevance" or an unknown
	    	// label falls back to LAST_MODIFIED, the same value the variable starts with.
	    	switch (sortOrder)
			{
			case "Relevance":
				sortOrderEnum = SortOrder.RELEVANCE;
				break;
			case "MostViewed":
				sortOrderEnum = SortOrder.MOST_RECENTLY_VIEWED;
				break;
			case "CreatedDateAsc":
				sortOrderEnum = SortOrder.ASCENDING;
				break;
			case "CreatedDateDesc":
				sortOrderEnum = SortOrder.DESCENDING;
				break;
			default:
				sortOrderEnum = SortOrder.LAST_MODIFIED;
				break;
			}
	    			    	
	    	return new FeedListKey(FeedType.RECORD_FEED, sortOrderEnum, recordId, pageSize);
	    }
    	
    	return null;
    }
}
