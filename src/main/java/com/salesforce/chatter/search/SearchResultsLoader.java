/*
 * Adapts paged search results by passing every constructor argument straight to MoreCursorAdapter.
 * It overrides hasMoreItems to return false on every call, whatever hasMoreItems flag was passed
 * at construction, so this adapter never reports that further items are available to load.
 */
package com.salesforce.chatter.search;

import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.LoadMorePosition;
import com.salesforce.chatter.MoreCursorAdapter;
import com.salesforce.chatter.fragment.PagedListFragment;

import java.util.ArrayList;

public final class SearchResultsLoader extends MoreCursorAdapter {
  public int pendingCount;

  public SearchResultsLoader(
          FragmentActivity activity, Cursor historicalCursor, ArrayList loadedItems,
          PagedListFragment pagedListFragment, int pageSize,
          int totalLoadedCount, LoadMorePosition loadMorePosition, boolean hasMoreItems) {
    super(activity, historicalCursor, loadedItems, pagedListFragment, pageSize,
            totalLoadedCount, loadMorePosition, hasMoreItems);
  }

  @Override
  public final boolean hasMoreItems() {
    synchronized (this) {
    }
    return false;
  }
}
