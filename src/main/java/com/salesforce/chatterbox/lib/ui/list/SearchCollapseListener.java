/*
 * Menu listener for the search action. Expanding is always allowed. Collapsing while the
 * activity's collapsingSearch flag is set and the query is empty finishes the activity.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.text.TextUtils;
import android.view.MenuItem;

public final class SearchCollapseListener implements MenuItem.OnActionExpandListener {
    public final FileListActivity activity;

    public SearchCollapseListener(FileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        FileListActivity activity = this.activity;
        // A null query and an empty query are treated the same, and both lead to finishing.
        if (activity.collapsingSearch && (activity.searchView.getQuery() == null || TextUtils.isEmpty(activity.searchView.getQuery()))) {
            activity.finish();
            return false;
        }
        return false;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }
}
