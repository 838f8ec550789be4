package com.salesforce.chatter.fragment;

import android.os.Bundle;

/**
 * A feed list fragment whose URI is marked as not cached.
 *
 */
public class NotCachedFeedListFragment extends FeedListFragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is called after super.onCreate, so the parent's setup runs before the URI is marked
        // not cached.
        setUriNotCached();
    }

}
