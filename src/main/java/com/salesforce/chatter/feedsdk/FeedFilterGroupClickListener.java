/*
 * Consumes every group click, so the filter list's groups stay expanded and cannot be collapsed by
 * tapping.
 */
package com.salesforce.chatter.feedsdk;

import android.view.View;
import android.widget.ExpandableListView;

public final class FeedFilterGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public FeedFilterGroupClickListener() {
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        return true;
    }
}
