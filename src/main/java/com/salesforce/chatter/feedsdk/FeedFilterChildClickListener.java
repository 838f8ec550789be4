/*
 * Handles a tap on an option in the feed filter list by updating the fragment's shared selection
 * maps and option lists, then refreshing the adapter. Choosing a feed type clears the stream
 * selection and rebuilds the sort options for that type. Choosing a stream hands off to
 * updateStreamOptions, and choosing a sort option records its index.
 */
package com.salesforce.chatter.feedsdk;

import android.view.View;
import android.widget.ExpandableListView;

import app.log.AppLogger;


import java.util.ArrayList;
import com.google.common.collect.ImmutableList;

public final class FeedFilterChildClickListener implements ExpandableListView.OnChildClickListener {
    public final FeedFilterFragment fragment;

    public FeedFilterChildClickListener(FeedFilterFragment feedFilterFragment) {
        this.fragment = feedFilterFragment;
    }

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long j) {
        FeedFilterFragment feedFilterFragment = this.fragment;
        if (expandableListView.getExpandableListAdapter() instanceof FeedExpandableListAdapter) {
            FeedExpandableListAdapter feedExpandableListAdapter = (FeedExpandableListAdapter) expandableListView.getExpandableListAdapter();
            String str = (String) feedExpandableListAdapter.groupTitles.get(i);
            // Every group title must already have an entry in selectedIndexes, or unboxing the
            // missing value throws.
            int intValue = ((Integer) feedFilterFragment.selectedIndexes.get(str)).intValue();
            String child = feedExpandableListAdapter.getChild(i, i2);
            boolean equals = str.equals(feedFilterFragment.getResources().getString(R.string.feed_filter_text_3));
            if (equals) {
                feedFilterFragment.listView.setItemChecked(i2, true);
                AppLogger.logDebug("childPosition: " + i2 + " groupPosition: " + i);
                feedFilterFragment.selectedIndexes.put(str, Integer.valueOf(i2));
                // Picking a feed type marks the stream group as having no selection (-1), the
                // reverse of what updateStreamOptions does when a stream is picked.
                feedFilterFragment.selectedIndexes.put(feedFilterFragment.getResources().getString(R.string.feed_filter_text_4), Integer.valueOf(-1));
                // The child position indexes the same feed type list, for this user type, that the
                // fragment put into this group.
                FeedTypeOption instance = (FeedTypeOption) ((ImmutableList) FeedTypeOption.values(feedFilterFragment.userProvider.isExternalUser())).get(i2);
                ArrayList optionNamesFor = feedFilterFragment.optionNamesFor(instance);
                boolean equals2 = FeedTypeOption.ALL_COMPANY.equals(instance);
                if (equals2) {
                    feedFilterFragment.selectedIndexes.put(feedFilterFragment.getResources().getString(R.string.feed_filter_option_names_for), Integer.valueOf(SortOrderOption.RELEVANCE.ordinal()));
                }
                // True only when the previous feed type selection was a real entry, not STREAMS,
                // and was All Company; the saved sort index then moves down one but never below
                // zero, so 2 becomes 1 while 0 stays 0.
                if (!(intValue == -1 || intValue == FeedTypeOption.STREAMS.ordinal()
                        || !FeedTypeOption.ALL_COMPANY.equals(((ImmutableList) FeedTypeOption.values(feedFilterFragment.userProvider.isExternalUser())).get(intValue)))) {
                    int intValue2 = ((Integer) feedFilterFragment.selectedIndexes.get(feedFilterFragment.getResources().getString(R.string.feed_filter_option_names_for))).intValue();
                    if (intValue2 > 0) {
                        feedFilterFragment.selectedIndexes.put(feedFilterFragment.getResources().getString(R.string.feed_filter_option_names_for), Integer.valueOf(intValue2 - 1));
                    }
                }
                // Replaces the sort group's options with those valid for the newly picked feed
                // type.
                feedFilterFragment.childData.put(feedFilterFragment.getResources().getString(R.string.feed_filter_option_names_for), optionNamesFor);
            } else if (str.equals(feedFilterFragment.getResources().getString(R.string.feed_filter_text_4))) {
                feedFilterFragment.updateStreamOptions(child, feedFilterFragment.streamList, i2);
            }
            // Not an else branch: this check runs after the two above and matches only when the
            // sort group itself was tapped.
            if (str.equals(feedFilterFragment.getResources().getString(R.string.feed_filter_option_names_for))) {
                feedFilterFragment.listView.setItemChecked(i2, true);
                AppLogger.logDebug("childPosition: " + i2 + " groupPosition: " + i);
                feedFilterFragment.selectedIndexes.put(str, Integer.valueOf(i2));
            }
            feedExpandableListAdapter.notifyDataSetChanged();
        }
        // Returning false leaves the click unconsumed for the list view.
        return false;
    }
}
