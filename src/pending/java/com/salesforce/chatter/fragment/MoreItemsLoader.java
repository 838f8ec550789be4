/*
 * Adapter for search results whose more-items check is driven by the search fragment's progress
 * through its nav menu items.
 */
package com.salesforce.chatter.fragment;

import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.LoadMorePosition;
import com.salesforce.chatter.MoreCursorAdapter;
import com.salesforce.chatter.R;

import java.util.ArrayList;

/**
 * Adapter for the search results that reports whether more items can be loaded
 *
 */
public final class MoreItemsLoader extends MoreCursorAdapter {

	public final SearchResultsFragment fragment2;

	public MoreItemsLoader(final SearchResultsFragment fragment2,
					final FragmentActivity context,
					final Cursor cursor,
					final ArrayList<? extends Object> cursorData,
					final SearchResultsFragment fragment,
					final LoadMorePosition loadMorePosition,
					final boolean dataIsInAdapter) {
		// The superclass gets the load-more layout and 25; the adapter fragment and fragment2 are
		// separate arguments, and only hasMoreItems reads fragment2.
		super(context, cursor, cursorData, fragment, R.layout.load_more_depot_item, 25, loadMorePosition, dataIsInAdapter);
		this.fragment2 = fragment2;
	}

	@Override
	public synchronized boolean hasMoreItems() {

		// More items are reported only during a non-idle global search with items left past
		// navItemIndex and a non-negative pageCount. For example, 3 items at index 3 gives false.
		if (this.fragment2.globalSearch && !this.fragment2.searchIdle) {
			boolean hasMore = this.fragment2.navMenuItems != null &&
					this.fragment2.navMenuItems.size() > this.fragment2.navItemIndex &&
					this.fragment2.pageCount >= 0;

			return hasMore;
		}

		return false;
	}
}
