package com.salesforce.chatter.search.base;

import androidx.fragment.app.Fragment;

import com.salesforce.android.tabstack.OnBackKeyListener;

import app.text2.StringHelper;

public abstract class SearchFragment extends Fragment implements OnBackKeyListener {

    public SearchListView searchListView;
    public String query;

    /**
     * Apply user query for all searchers.
     * @param queryMinimumLength minimum length below which the query is cleared
     * @param userQuery user query {@link CharSequence} string
     */
    public final void applyQuery(int queryMinimumLength, CharSequence userQuery) {
        // A blank query or one shorter than the minimum clears the query to empty; the length
        // check runs on the untrimmed text.
        if (StringHelper.isBlank(userQuery) || userQuery.length() < queryMinimumLength) {
            query = "";
        } else {
            // Trimming happens after the length check, so "  a " with a minimum of 2 passes and is
            // stored as "a".
            query = userQuery.toString().trim();
        }
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }
}
