/*
 * Persists which of two feed sort orders the user picked, kept per user account and community in
 * SharedPreferences. setSelectedSortOrder writes the chosen position under the "sort" key, and
 * getSelectedSortOrder reads it back and maps it to a constant through values(). When no Context
 * is given or nothing is stored, getSelectedSortOrder falls back to FEEDSORT_CREATEMODIFIED. Each
 * constant also carries a string resource for display and a text form returned by toString.
 */
package com.salesforce.chatter;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;
import com.salesforce.util.S1IdUtil;

import javax.annotation.Nullable;

/**
 * keep preference of selected sort order
 */
public enum FeedSortOrder {

    /**
     * The id must equal the constant's position in values(), because the stored int is read back
     * as an index and the default is taken from FEEDSORT_CREATEMODIFIED.id.
     */
    FEEDSORT_CREATEDDATE(0, R.string.feed_sort_postdate, "CreatedDateDesc"),
    FEEDSORT_CREATEMODIFIED(1, R.string.feed_sort_recent, "LastModifiedDateDesc");

    static final String FEEDSORT_PARAMETER = "sort";
    static final String SORT_PREFERENCES = "sort_preference";

    int id;
    int resourceId;

    String toString;

    FeedSortOrder(int id, int resource, String toString) {
        this.id = id;
        this.resourceId = resource;
        this.toString = toString;
    }

    @Override
    public String toString() {
        return toString;
    }

    public int getResourceId() {
        return resourceId;
    }


    public static void setSelectedSortOrder(@Nullable Context context, int which) {
        // Out-of-range choices are dropped, so a later values() lookup stays in bounds; with two
        // constants, which = 2 writes nothing.
        if(context == null || which < 0 || which >= FeedSortOrder.values().length)
            return;
        String communityId = S1IdUtil.getCommunityId();
        // The current user shouldn't be null when this is called, but we also don't want to store this in the pref file.
        if (ChatterApp.getCurrentUserAccount() != null) {
            SharedPreferences prefs = SharedPrefsUtil.getCommunitySharedPreferences(context, SORT_PREFERENCES, ChatterApp.getCurrentUserAccount(), communityId);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(FEEDSORT_PARAMETER, which);
            edit.apply();
        }
    }

    public static FeedSortOrder getSelectedSortOrder(Context context) {
        if(context == null)
            return FEEDSORT_CREATEMODIFIED;
        String communityId = S1IdUtil.getCommunityId();
        // The current user shouldn't be null when this is called.
        SharedPreferences prefs = SharedPrefsUtil.getCommunitySharedPreferences(context, SORT_PREFERENCES, ChatterApp.getCurrentUserAccount(), communityId);
        int currentSortSelection = prefs.getInt(FEEDSORT_PARAMETER, FEEDSORT_CREATEMODIFIED.id);

        return FeedSortOrder.values()[currentSortSelection];
    }

}
