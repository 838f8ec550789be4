package com.salesforce.mocha.data;

import com.salesforce.mocha.BaseMochaResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A feed item as the feed shows it: the cached columns plus the record fields and field changes
 * that the feed provider caches in their own tables.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedItemRow extends FeedItem {

    /**
     * The list of feed items is read from the response's "msg" property.
     */
    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<FeedItemRow> items;
    }

    /**
     * A single feed item is read from the response's "msg" property.
     */
    public static class ItemResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public FeedItemRow item;
    }

    /** The fields of the created record, for create-record and approval items. */
    public List<RecordSummary> createRecordEventItems;

    /** The field changes, for tracked-change items. */
    public List<TrackedChange> trackedChangeItems;

    /**
     * The latest comments that came with the item (the feed request's recentCommentsCount), newest
     * first; the feed provider stores the first one.
     */
    public List<Comment> recentComments;
}
