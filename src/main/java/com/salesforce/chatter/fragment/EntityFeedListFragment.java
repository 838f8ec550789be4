/*
 * Shows the feed of one entity whose id arrives in the "entityId" argument, and pages backwards by
 * extending the entity feed URI with the last item's time and id. The title and the empty-state
 * message depend on whether that id is a user or group id.
 */
package com.salesforce.chatter.fragment;

import app.component.AppComponentHolder;
import android.net.Uri;
import android.os.Bundle;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.util.SfdcIdUtil;

public class EntityFeedListFragment extends FeedListFragment {
    private String detailEntityId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, and detailEntityId must be read before setUri
        // builds the base URI from it.
        detailEntityId = getArguments().getString("entityId");
        setUri(getBaseUri());
    }
	
    protected Uri getBaseUri() {
        return Uris.feedListUri(detailEntityId);
    }
    
    @Override
    protected Uri getUriForNextPage(long lastDateTimeStr, String lastMessageId) {
        // The last item's time and message id become the final path parts after "before", so time
        // 1000 and id "m1" end in before/1000/m1.
        return Uri.withAppendedPath(getBaseUri(), "/before/" + lastDateTimeStr + "/" + lastMessageId);
    }
    
    @Override
    protected Integer getTitleId() {
    	// Titles are given only in tablet landscape; otherwise, and for ids that are neither user
    	// nor group ids, null is returned.
    	if (ChatterScreen.isTabletLandscape(getActivity())) {
	    	if (SfdcIdUtil.isUserId(detailEntityId)) {
	    		return R.string.user_wall;
	    	} else if (SfdcIdUtil.isGroupId(detailEntityId)) {
	    		return R.string.group_wall;
	    	}
    	}
    	return null;
    }
    @Override
    protected void showHasNoData() {
    	// The external-user check comes first, so such users see the private message even on a
    	// group feed.
    	if (AppComponentHolder.component().orgSettingsProvider().isExternalUser()) {
    		getScreen().showHasNoData(getView(), R.string.this_is_private);
    	} else if (SfdcIdUtil.isGroupId(detailEntityId)) {
    		getScreen().showHasNoData(getView(), R.string.members_only);
    	} else {
    		getScreen().showHasNoData(getView(), R.string.no_updates);
    	}
    	
    }
}
