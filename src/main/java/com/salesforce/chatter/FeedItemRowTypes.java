package com.salesforce.chatter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.ui.binders.feed.ApprovalPostBinder;
import com.salesforce.ui.binders.feed.BasicTemplateBinder;
import com.salesforce.ui.binders.feed.CanvasPostBinder;
import com.salesforce.ui.binders.feed.CollaborationGroupCreatedBinder;
import com.salesforce.ui.binders.feed.ContentPostBinder;
import com.salesforce.ui.binders.feed.CreateRecordEventBinder;
import com.salesforce.ui.binders.feed.DashboardPostBinder;
import com.salesforce.ui.binders.feed.DefaultBinder;
import com.salesforce.ui.binders.feed.EmailEventsPostBinder;
import com.salesforce.ui.binders.feed.LinkPostBinder;
import com.salesforce.ui.binders.feed.PollPostBinder;
import com.salesforce.ui.binders.feed.SmartActionPostBinder;
import com.salesforce.ui.binders.feed.TextPostBinder;
import com.salesforce.ui.binders.feed.TimestampBinder;
import com.salesforce.ui.binders.feed.TrackedChangeBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Defines all row types used by the list and detail views.  It creates
 * row binders according to the column names from the cursor.  This class
 * is the adapter between the structures defined in mocha and the
 * server driven UI infrastructure.
 */
public class FeedItemRowTypes {
    /**
     * Shared by every row type built through the two-argument makeFeedRowTypes, so all those
     * binders use one TimestampBinder instance.
     */
    private static final TimestampBinder DEFAULT_TIMESTAMP_BINDER = new TimestampBinder();

    /** columns that all binders expect */
    private static final List<String> BASE_COLUMNS = Arrays.asList(
        "feedItemType", "parentName", "parentActorId", "parentId", "feedItemId", "actorId", "actorName", 
        "actorImageUriString", "text", "commentsCount", "timestamp", "deletable", "richText",
        "countLikes", "isLikedByCurrentUser", "isActorExternal", "isParentExternal", "isParentPrivate", "id", "nextpageUrl",
        "myLikeId", "downloadUrl", "canShare", "originalFeedItemId", "originalFeedItemActorName",
        "originalFeedItemActorId", "isBookmarkedByCurrentUser");
    

    /**
     * Interface to notify a client that the cursor has information that needs to be
     * asynchronously loaded. Clients will typically create an AsyncTask with
     * this information.
     */
    public interface AdditionalCursorBinder {
        /**
         * Called with the row's root view and the cursor so the client can start loading data the
         * cursor only refers to.
         */
        void handleAsyncDataLoad(Context context, View rootView, Cursor cursor);
    }

    /**
     * Associates a cursor with a layout. We create a row type for
     * each type of list item
     */
    public static class FeedRowType extends RowType {
        public final FeedItemType feedItemType;

        /**
         * The layout id comes from the binder's ItemContext, so the same FeedItemType maps to a
         * layout chosen by that context.
         */
        public FeedRowType(FeedItemType ft, DefaultBinder rowBinder, ColumnSet columns) {
            super(rowBinder.getItemContext().getLayoutId(ft), rowBinder, columns);
            feedItemType = ft;
        }
    }

    /**
     * A container for a FeedRowType.  It could wrap a list, it's here so we can
     * do an array lookup from the cursor.
     */
    public static class FeedRowTypes {
        /**
         * Contains row types for each FeedItemType.  This is for fast lookup.
         * Null if no row type exists for that FeedItemType.
         */
        private final FeedRowType[] types = new FeedRowType[FeedItemType.values().length];

        /**
         * Constructs the array lookup of row types.
         *
         * @param types An unordered list of row types.  A row type
         *      with a FeedItemType already exists will overwrite
         *      the previous value.
         */
        FeedRowTypes(List<FeedRowType> types) {
            for (FeedRowType t : types) {
                // A later entry for the same FeedItemType replaces the earlier one, because only
                // the last write to that ordinal slot survives.
                this.types[t.feedItemType.ordinal()] = t;
            }
        }

        /**
         * Lookup a FeedRowType by FeedItemType.
         *
         * @param i The feed item type.  Not null.
         *
         * @return FeedRowType or null if missing.
         */
        public FeedRowType getRowType(FeedItemType i) {
            // Throws NullPointerException when i is null; returns null for a type that never got a
            // row type.
            return types[i.ordinal()];
        }

        /**
         * @return A collection of FeedRowType.
         */
        public Collection<FeedRowType> getRowTypes() {
            // Empty slots are skipped, so the result may be shorter than the number of
            // FeedItemType values.
            List<FeedRowType> r = new ArrayList<FeedRowType>(types.length);
            for (FeedRowType t : types) {
                if (t!=null)
                    r.add(t);
            }
            return r;
        }
    }

    public static FeedRowTypes makeFeedRowTypes(ItemContext itemContext, LikeChanges likeInfo) {
        return makeFeedRowTypes(DEFAULT_TIMESTAMP_BINDER, itemContext, likeInfo);
    }
    
    /**
     * Builds exactly one row type per FeedItemType value, so getRowType never returns null for a
     * table made here. likeInfo may be null and is passed to every binder as is.
     */
    public static FeedRowTypes makeFeedRowTypes(TimestampBinder tsBinder, ItemContext itemContext, @Nullable LikeChanges likeInfo) {
        // The initial capacity of 5 is only a hint; the list grows to one entry per FeedItemType.
        List<FeedRowType> rt = new ArrayList<FeedRowType>(5); 
        for (FeedItemType feedItemType : FeedItemType.values()) {
            switch(feedItemType) {
                case CONTENT_POST: {
                    rt.add(new FeedRowType(
                            feedItemType, 
                            new ContentPostBinder(tsBinder, itemContext, likeInfo), 
                            makeColumns("contentTitle", "contentDescription", "contentVersionId", 
                                "contentMimeType", "contentFileSize", "contentImagePreviewUriString",
                                "contentFileExtension")));
                    break;
                }
                case LINK_POST: {
                    rt.add(new FeedRowType(
                            feedItemType, 
                            new LinkPostBinder(tsBinder, itemContext, likeInfo), 
                            makeColumns("linkTitle", "linkUrl")));
                    break;
                }
                // These two types share one binder and one column set; getLayoutId maps both to
                // the link-post layout as well.
                case BASIC_TEMPLATE:
                case THANKS_POST:
                {
                    rt.add(new FeedRowType(
                            feedItemType, 
                            new BasicTemplateBinder(tsBinder, itemContext, likeInfo), 
                            makeColumns("attachmentTitle", "attachmentLinkUrl", "attachmentIconUrl", "attachmentIconHeight", "attachmentIconWidth", "attachmentDescription")));
                    break;
                }
                // Three event types share one binder and column set; getLayoutId also gives all
                // three the link-post layout.
                case EMAIL_MESSAGE_EVENT:
                case CASE_COMMENT_POST:
                case ATTACH_ARTICLE_EVENT: {
                    rt.add(new FeedRowType(
                            feedItemType,
                            new EmailEventsPostBinder(tsBinder, itemContext, likeInfo),
                            makeColumns("iconUrl", "linkTitle", "attachmentDescription")));
                    break;
                }
                case COLLABORATION_GROUP_CREATED: {
                    // No columns beyond BASE_COLUMNS are read for this type.
                    rt.add(new FeedRowType(
                            feedItemType,
                            new CollaborationGroupCreatedBinder(tsBinder, itemContext, likeInfo),
                            makeColumns()));
                    break;
                }
                case TEXT_POST: {
                    rt.add(new FeedRowType(
                            feedItemType,
                            new TextPostBinder(tsBinder, itemContext, likeInfo),
                            makeColumns()));
                    break;
                }
                // CREATE_RECORD_EVENT, APPROVAL_POST and TRACKED_CHANGE share one layout in
                // getLayoutId, but each has its own binder and columns.
                case CREATE_RECORD_EVENT: {
                    rt.add(new FeedRowType(
                            feedItemType,
                            new CreateRecordEventBinder(tsBinder, itemContext, likeInfo),
                            makeColumns("iconUrl", "contentTitle", "createRecordEventItems")));
                    break;
                }
                case APPROVAL_POST: {
                    rt.add(new FeedRowType(feedItemType,
                            new ApprovalPostBinder(tsBinder, itemContext, likeInfo),
                            makeColumns("iconUrl", "contentTitle", "createRecordEventItems", "approvalId")));
                    break;
                }
                case TRACKED_CHANGE: {
                    rt.add(new FeedRowType(feedItemType,
                            new TrackedChangeBinder(tsBinder, itemContext, likeInfo),
                            makeColumns("iconUrl", "contentTitle", "trackedChangeCount", "trackedChangeItems", "isContent")));
                    break;
                }
                case DBC_SNAPSHOT:
                    rt.add(new FeedRowType(feedItemType, new DashboardPostBinder(tsBinder, itemContext, likeInfo),
                            makeColumns("dashboardComponentName", "dashboardLastRefreshDate", "dashboardName", "dashboardRunningUserName", "dashboardThumbnailUrl")));
                    break;
                case POLL_POST:
                    rt.add(new FeedRowType(feedItemType, new PollPostBinder(tsBinder, itemContext, likeInfo),
                            makeColumns("pollChoices", "pollVoteCount", "pollVoteCountRatio", "pollMyChoiceId", "pollChoiceId")));
                    break;
                case CANVAS_POST:
                    rt.add(new FeedRowType(feedItemType, new CanvasPostBinder(tsBinder, itemContext, likeInfo),
                            makeColumns("attachmentIconUrl", "canvasTitle", "canvasDeveloperName", "canvasNamespacePrefix", "canvasParameters", "attachmentDescription")));
                    break;
                // Uses the base columns only, with the call-log layout from getLayoutId.
                case CALL_LOG_POST:
                    rt.add(new FeedRowType(feedItemType, new SmartActionPostBinder(tsBinder, itemContext, likeInfo),
                            makeColumns()));
                    break;
                default: {
                    // every other type is shown as a plain text post
                    rt.add(new FeedRowType(feedItemType, new TextPostBinder(tsBinder, itemContext, likeInfo),
                            makeColumns()));
                    break;
                }
            }
        }
        
        // Types added later in the loop would overwrite earlier ones with the same FeedItemType;
        // here each value appears once.
        return new FeedRowTypes(rt);
    }

    /**
     * Used to define the set of columns that the binder will read from the cursor.
     *
     * @param additionalColumns Additional columns required by the binder.
     *
     * @return The set of columns the binder reads.
     */
    private static ColumnSet makeColumns(String... additionalColumns) {
        // Presized to the base count plus the extra names, so neither addAll needs to grow the
        // list.
        ArrayList<String> cols = new ArrayList<String>(BASE_COLUMNS.size() + additionalColumns.length);
        cols.addAll(BASE_COLUMNS);
        cols.addAll(Arrays.asList(additionalColumns));
        return new ColumnSet(cols);
    }

    /**
     * Each type of list (ie, view of a list) supplies a different layout id for
     * each item. This enum associates a layout id to a feed item type.
     */
    public static enum ItemContext {
        LIST(true),
        DETAIL(false),
        /** The phone and tablet @me lists, flat (no nested comments). */
        PHONE_ATME_FLATVIEW(true),
        TABLET_ATME_FLATVIEW(true),
        /** The tablet's detail pane, and its composer. */
        TABLET_DETAIL(false),
        TABLET_DETAIL_COMPOSER(false);

        /**
         * Set only by the constructor: true for LIST and false for DETAIL.
         */
        public final boolean isListView;
        ItemContext(boolean isListView) {
            this.isListView =isListView;
        }

        /**
         * When the user last saw this list (the @me lists keep it across visits); 0 until set.
         */
        private long lastTimeStamp;

        public long getLastTimeStamp() {
            return lastTimeStamp;
        }

        public void setLastTimeStamp(long lastTimeStamp) {
            this.lastTimeStamp = lastTimeStamp;
        }

        /**
         * Both constants share this one switch, so LIST and DETAIL currently return the same
         * layout for a given FeedItemType.
         */
        public int getLayoutId(FeedItemType feedItemType) {
            // Any type not listed below, including TEXT_POST, falls back to the text-post layout.
            int i = R.layout.feed_list_row_text_post;
            switch (feedItemType) {
                case BASIC_TEMPLATE:
                case LINK_POST:
                case THANKS_POST:
                case CASE_COMMENT_POST:
                case ATTACH_ARTICLE_EVENT:
                case EMAIL_MESSAGE_EVENT: {
                    i = R.layout.feed_list_row_link_post;
                    break;
                }
                case CALL_LOG_POST: {
                    i = R.layout.feed_list_row_call_log_post;
                    break;
                }
                case COLLABORATION_GROUP_CREATED:
                    i = R.layout.feed_list_row_collaboration_group_created_post;
                    break;
                case CONTENT_POST: {
                    i = R.layout.feed_list_row_content_post;
                    break;
                }
                case CREATE_RECORD_EVENT:
                case APPROVAL_POST:
                case TRACKED_CHANGE: {
                    i = R.layout.feed_list_row_create_record_event_post;
                    break;
                }
                case DBC_SNAPSHOT: {
                    i = R.layout.feed_list_row_dashboard_post;
                    break;
                }
                case POLL_POST: {
                    i = R.layout.feed_list_row_poll_post;
                    break;
                }
                case CANVAS_POST: {
                    i = R.layout.feed_list_row_canvas_post;
                    break;
                }
                default:
                    break;
            }
            return i;
        }
    }
}
