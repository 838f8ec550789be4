/*
 * Lists the feed sort orders and keeps the chosen one per account and community, stored under its
 * constant name. The orders offered depend on the feed type: ALL_COMPANY gets all three, and every
 * other feed type gets only the last two in declaration order. Reading falls back to the first
 * offered order when nothing usable is stored.
 */
package com.salesforce.chatter.feedsdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.component.AppComponentHolder;
import app.log.PreferenceHelper;
import app.userauth.UserAccountData;

import com.google.common.collect.T1_2;
import com.salesforce.feedsdk.SortOrder;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.CommunityState;
import com.google.common.collect.ImmutableList;

public enum SortOrderOption {

    RELEVANCE(SortOrder.RELEVANCE, R.string.sort_by_relevance),
    CREATED_DATE(SortOrder.CREATED_DATE, R.string.sort_by_latest_posts),
    LAST_MODIFIED(SortOrder.LAST_MODIFIED, R.string.sort_by_latest_activity);

    private static final int DEFAULT_NUMBER_OF_SORT_ORDERS = 2;

    /**
     * These initializers run after the enum constants exist, so values() is already filled; with
     * three constants and size 2 the default list is CREATED_DATE, LAST_MODIFIED.
     */
    public static final ImmutableList defaultSortOrders = extractSortOrders(DEFAULT_NUMBER_OF_SORT_ORDERS);
    public static final ImmutableList allSortOrders = extractSortOrders(values().length);

    public static ImmutableList values(FeedTypeOption feedType) {

        // A null feed type gets the default list, because equals on a constant returns false for
        // null.
        if (FeedTypeOption.ALL_COMPANY.equals(feedType)) {
            return allSortOrders;
        }

        return defaultSortOrders;
    }

    public final SortOrder sortOrder;

    @StringRes
    public final int titleResId;

    SortOrderOption(final SortOrder sortOrder, @StringRes int titleResId) {
        this.sortOrder = sortOrder;
        this.titleResId = titleResId;
    }

    public static int getSelectedIndex(final Context c, final FeedTypeOption feedType) {
        final SortOrderOption selectedSortOrder = getSelectedSortOrder(c, feedType);

        // Example: with ALL_COMPANY and a stored CREATED_DATE the result is 1; with TO_ME the same
        // choice gives 0.
        int index = -1;
        final ImmutableList sortOrders = (ImmutableList) values(feedType);
        for (int i = 0; i < sortOrders.size(); i++) {
            if (selectedSortOrder.equals(sortOrders.get(i))) {
                index = i;
                break;
            }
        }

        return index;
    }

    public static SortOrderOption getSelectedSortOrder(final Context c, final FeedTypeOption feedType) {
        final ImmutableList supportedSortOrders = (ImmutableList) values(feedType);
        final SortOrderOption orderDefault = (SortOrderOption) supportedSortOrders.get(0);

        if (c == null) {
            return orderDefault;
        }

        final UserProvider userProvider = AppComponentHolder.component().userProvider();
        final UserAccountData account = userProvider.getCurrentUserAccount();
        final SharedPreferences prefs = PreferenceHelper.getPreferences(c, "feedsdk_sort_preference",
                account, CommunityState.getCommunityId());

        // valueOf throws IllegalArgumentException when the stored name matches no constant. A
        // stored RELEVANCE read for TO_ME is not offered there, so CREATED_DATE is returned and
        // the preference is left as it is.
        final SortOrderOption sortOption = valueOf(prefs.getString("sort", orderDefault.name()));
        if (!supportedSortOrders.contains(sortOption)) {
            return orderDefault;
        }
        return sortOption;
    }

    public static void setSelectedSortOrder(final @Nullable Context c, final SortOrderOption sortOrder) {
        if (c == null) {
            return;
        }

        final UserProvider userProvider = AppComponentHolder.component().userProvider();
        final String communityId = CommunityState.getCommunityId();

        if (userProvider.getCurrentUserAccount() != null) {
            final SharedPreferences.Editor prefs = PreferenceHelper.getPreferences(c,
                    "feedsdk_sort_preference", userProvider.getCurrentUserAccount(), communityId).edit();

            // One value is kept per account and community and shared by all feed types; storing
            // the name keeps it independent of declaration order.
            prefs.putString("sort", sortOrder.name());
            prefs.apply();
        }
    }

    private static ImmutableList extractSortOrders(final int size) {
        SortOrderOption[] valuesWithAllOrders = SortOrderOption.values();
        // Example: with three values and size 2, copying starts at index 1; a size above the value
        // count gives a negative offset, and arraycopy throws IndexOutOfBoundsException.
        SortOrderOption[] selectedSortOrders = new SortOrderOption[size];
        // take the last n values
        System.arraycopy(
                valuesWithAllOrders, valuesWithAllOrders.length - size, selectedSortOrders, 0, size);
        T1_2.a(size, selectedSortOrders);
        return ImmutableList.copyOf(selectedSortOrders);
    }
}
