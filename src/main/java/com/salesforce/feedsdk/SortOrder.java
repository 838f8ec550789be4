package com.salesforce.feedsdk;

/**
 * Sort options for feed queries; the ordinal order of constants may matter to native code, so
 * append rather than reorder.
 */
public enum SortOrder {
    /** Sort by Last Modified Date */
    LAST_MODIFIED,

    /** Sort by Created Date */
    CREATED_DATE,

    /** Sort by Relevance */
    RELEVANCE,

    /** Sort by Ascending */
    ASCENDING,

    /** Sort by Descending */
    DESCENDING,

    /** Sort by Most Recently Viewed */
    MOST_RECENTLY_VIEWED
}
