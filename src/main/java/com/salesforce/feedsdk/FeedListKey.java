/*
 * Bundles a feed type, sort order, record id and page size into one value that cannot change after
 * construction. toString prints them in that order, so a page size of 25 shows as mPageSize=25.
 * The class overrides neither equals nor hashCode. Two keys holding the same four values are
 * therefore still different keys in a HashMap, which compares by object identity.
 */
package com.salesforce.feedsdk;

public final class FeedListKey {
    public FeedType getFeedType() {
        return this.mFeedType;
    }

    public int getPageSize() {
        return this.mPageSize;
    }

    public String getRecordId() {
        return this.mRecordId;
    }

    public SortOrder getSortOrder() {
        return this.mSortOrder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedListKey{mFeedType=");
        stringBuilder.append(this.mFeedType);
        stringBuilder.append(",mSortOrder=");
        stringBuilder.append(this.mSortOrder);
        stringBuilder.append(",mRecordId=");
        stringBuilder.append(this.mRecordId);
        stringBuilder.append(",mPageSize=");
        stringBuilder.append(this.mPageSize);
        stringBuilder.append("}");
        sb.append(stringBuilder.toString());
        return sb.toString();
    }

    final FeedType mFeedType;
    /**
     * Not range-checked, so a zero or negative page size is stored and returned as given.
     */
    final int mPageSize;
    final String mRecordId;
    final SortOrder mSortOrder;

    public FeedListKey(FeedType feedType, SortOrder sortOrder, String recordId, int pageSize) {
        this.mFeedType = feedType;
        this.mSortOrder = sortOrder;
        this.mRecordId = recordId;
        this.mPageSize = pageSize;
    }
}
