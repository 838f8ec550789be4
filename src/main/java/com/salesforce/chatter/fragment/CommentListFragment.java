/*
 * Shows the comments of one feed item as a paged list whose "more" row sits at the top and fetches
 * further comments ten at a time. setFeedItemId points the list at a cached comment URI; after the
 * first cached result arrives, postOnQueryResult switches to the uncached URI and renders again.
 * Newly posted comments are fetched through their own loaders, with ids counting up from
 * NEW_COMMENT_LOADER_ID, and appended to the end of the adapter, while paging loads go to the
 * superclass. Likes, deletes and render completion are reported to the rest of the app through
 * FeedLikeObservable, ActivityEventsObservable and broadcasts.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.os.Bundles;
import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.LoadMorePosition;
import com.salesforce.chatter.MoreCursorAdapter;
import com.salesforce.chatter.PostWorker;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.feedbackengine.ChatterFeedbackManager;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.chatter.screen.FeedItemDetailScreen;
import com.salesforce.chatter.screen.ICommentScreen;
import com.salesforce.chatter.screen.PostCommentWorker;
import com.salesforce.chatterbox.lib.ChatterBoxAnalytics;
import com.salesforce.connect.LikeQueryHandler;
import com.salesforce.contentproviders.ChatterProvider;
import com.salesforce.contentproviders.Uris;
import com.salesforce.contentproviders.database.FeedLikeObservable;
import com.salesforce.ui.binders.feed.CommentBinder;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.ViewUtil;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * List of comments that are attached to a feed. This class manages the listview for
 * a single FeedItem
 * 
 */
public class CommentListFragment extends PagingListFragment implements DeleteDialogFragment.DeleteDialogClickListener {
    private static Logger logger = LogFactory.getLogger(CommentListFragment.class);
    private static String TAG = CommentListFragment.class.getSimpleName();

    /**
     * Bundle key holding the URI of a just-posted comment; onPostComment puts it into the loader
     * arguments and onCreateLoader reads it back.
     */
    static final String PARAM_COMMENT_URI = "CommentListFragment.CommentUri";

    private String feedItemId;
    private String parentId;
    /**
     * Loader ids at or above this value are treated as new-comment loaders in onCreateLoader and
     * onLoadFinished; lower ids are handled by the superclass.
     */
    protected static final int NEW_COMMENT_LOADER_ID = 102;
    private RowType commentsRowType;
    private P1ModalDialog<String> deleteDialog;
    /**
     * Set after a successful like or unlike; the next postListRender publishes every row's like
     * state once and then clears the flag.
     */
    private boolean notifyLikeChange;

    public static final String COMMENT_POSTED = "com.salesforce.chatter.INTENT_COMMENT_POSTED";

    public static final String PARENT_ID = "parentId";
    public static final String ENABLE_LINKS = "enableLinks";
    
    /**
     * Next loader id for a posted comment. It grows by one per post so that each post starts a
     * fresh loader, because initLoader with an id already in use would reuse the earlier loader.
     */
    private int commentPostLoaderCount = NEW_COMMENT_LOADER_ID;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        Bundle args = getArguments();

        // build the row types
        FeedItemRowTypes.ItemContext itemContext = FeedItemRowTypes.ItemContext.DETAIL;

        CommentBinder binder = new CommentBinder(null, itemContext);

        // row type of comments
        commentsRowType = new RowType(R.layout.comment_item, binder, "id", "parentId", "feedItemId", "actorId",
                "actorName", "actorImageUriString", "text", "deletable", "timestamp", "richText",
                "isActorExternal", "isParentExternal", "nextPageUrl",
                "countLikes", "isLikedByCurrentUser", "myLikeId", "contentDescription",
                "contentDocumentId", "contentFileSize",
                "renditionUrl", "contentHasPdfPreview",
                "contentImagePreviewUriString", "contentMimeType",
                "downloadUrl", "contentTitle",
                "contentFileExtension", "contentVersionId");
        addRowType(commentsRowType);
        if (args != null) {
            // The arguments supply the feed item under entityId, together with its parent id.
            setFeedItemId(args.getString("entityId"), args.getString("parentId"));
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader;
        // The posted comment's URI is queried with the same columns as the main list, so its rows
        // fit the existing adapter.
        if (id >= NEW_COMMENT_LOADER_ID) {
            String uri = args.getString(PARAM_COMMENT_URI);
            loader = new CursorLoader(getActivity(), Uri.parse(uri), getRawSelectColumns(), null, null, null);
        } else {
            loader = super.onCreateLoader(id, args);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() >= NEW_COMMENT_LOADER_ID) {
            onNewCommentQueryResult(data);
        } else {
            super.onLoadFinished(loader, data);
        }
    }

    @Override
    public void onDestroy() {
        // The inherited like listener is released before the superclass tears the fragment down.
        if(likeChangesListener != null) {
            likeChangesListener.onDestroy();
            likeChangesListener = null;
        }
        super.onDestroy();
    }

    public void setFeedItemId(String newFeedItemId, String newParentId) {
        feedItemId = newFeedItemId;
        parentId = newParentId;
        // A null id clears the URI, leaving the list with nothing to query.
        if (feedItemId == null) {
            setUri(null);
        } else {
            // Dropping the old cursor and adapter keeps rows of the previous feed item from
            // showing while the new one loads.
            if (currentCursor != null) {
                currentCursor = null;
            }
            setListAdapter(null);

            // The first query asks for cached data through getCached, with a pageSize of
            // getPageSize(), which is 10.
            setUri(Uris.commentListUri(parentId, feedItemId).buildUpon()
                    .appendQueryParameter("pageSize", String.valueOf(getPageSize()))
                    .appendQueryParameter("getCached", TextUtil.TRUE).build());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logger.logp(Level.INFO, TAG, "onCreateView", "Entering onCreateView");
        return inflater.inflate(R.layout.comment_list, null);
    }

    @Override
    protected Uri getUriForNextPage() {
        // for comments, "loading more" means querying before the current next page. the provider is built to support this.
        // here we need to remember enough stuff so we can perform this query. it will be a function of the first feed item in the last page.
        Cursor c = adapter.getCursor();
        // The cursor is shared with the adapter, so its position is saved and restored.
        int p = c.getPosition();
        // The first row carries the nextPageUrl used to ask the provider for the page before the
        // loaded rows.
        c.moveToFirst();
        RowType rt = rowTypes.get(0);

        // read the nextPageUrl from the cursor.
        String nextPageUrl;
        nextPageUrl = c.getString(rt.columns.getCursorIndex("nextPageUrl", c));
        // A leading slash is removed only when more characters follow it: /abc becomes abc, while
        // a lone / stays unchanged.
        if (nextPageUrl != null && nextPageUrl.length() > 1 && nextPageUrl.charAt(0) == '/') {
            nextPageUrl = nextPageUrl.substring(1, nextPageUrl.length());
        }
        Uri uri;
        if (nextPageUrl == null) {
            // special value to indicate that there is no next page
            c.moveToPosition(p);
            uri = Uri.EMPTY;
        } else {
            // we restore the cursor now so that any code that depends on the cursor is oblivious to the happenings here.
            c.moveToPosition(p);
            // The query goes to the Comment provider's before path, with the stripped nextPageUrl
            // as a query parameter.
            Uri.Builder buidler = Uris.getAuthorityUri("com.salesforce.chatter.provider.Comment").buildUpon().appendEncodedPath("before")
                    .appendQueryParameter("nextPageUrl", nextPageUrl);
            uri = buidler.build();
        }
        return uri;
    }

    @Override
    public RowType getItemRowType(Cursor c, List<RowType> rowTypes) {
        // Every row is drawn with the comment row type.
        return commentsRowType;
    }

    @Override
    protected int getMoreLayoutId() {
        return R.layout.more_comments_row;
    }

    @Override
    protected int getPageSize() {
        // Used for the pageSize query parameter of both the cached and the uncached list URIs.
        return 10;
    }

    @Override
    protected LoadMorePosition getMoreType() {
        return LoadMorePosition.MoreAtTop;
    }

    @Override
    protected boolean useSmartPaging() {
        return true;
    }

    /* Only a view made from the more_comments_row is treated like a normal more button click. */
    @Override
    protected synchronized void onMoreClicked(View v) {
        // Taps on any other view that reaches this method are ignored.
        if (v != null && v.findViewById(R.id.more_text) != null) {
            super.onMoreClicked(v);
        }
    }

    /**
     * Shows the confirmation dialog for deleting the given comment.
     */
    public void deleteComment(String commentId, boolean isSelf) {
        logger.logp(Level.INFO, TAG, "deleteComment", "Delete clicked for comment " + commentId);
        // The comment URI is the Comment provider authority with the comment id appended; this
        // fragment is passed as the listener that receives onDialogDeleteClicked.
        Uri commentUri = Uri.withAppendedPath(Uris.getAuthorityUri("com.salesforce.chatter.provider.Comment"), commentId);
        deleteDialog = DeleteDialogFragment.getInstance(this, commentUri, isSelf, true);
        deleteDialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onDialogDeleteClicked(Uri comment) {
        // A null URI is ignored, with no toast and no delete.
        if (comment != null) {
            ActivityHelpers.showToast(getActivity(), R.string.deleting, Toast.LENGTH_SHORT);
            {
                // The delete runs asynchronously; onDeleteComplete asks the hosting ChatterScreen
                // to sync and then queues the DeleteComplete event.
                AsyncQueryHandler q = new AsyncQueryHandler(getContentResolver()) {
                    @Override
                    protected void onDeleteComplete(int token, Object cookie, int result) {
                        ChatterScreen screen = (ChatterScreen) getActivity();
                        if (screen != null) {
                            screen.onSyncNow((View) null);
                        }
                        postDeleteAfterListRender();
                    }
                };
                q.startDelete(1, null, comment, null, null);
            }
        }
    }

    /**
     * Posts the comment described by the given intent data.
     *
     * @param data
     */
    public void onPostComment(Intent data) {
        logger.logp(Level.INFO, TAG, "onPostComment", "CLF onPostComment");

        // The callback runs once the worker reports the URI of the inserted comment.
        PostCommentWorker.postComment(this.getActivity(), data, new PostWorker.InsertCompleted() {

            @Override
            public void onInsertCompleted(Uri uri) {
                logger.logp(Level.INFO, TAG, "onInsertCompleted", "got callback");
                // Asks listeners of the local refresh action to reload the feed list, and counts
                // the added content for the feed session.
                Intent onSyncNowIntent = new Intent("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(onSyncNowIntent );
                AnalyticsHelper.FEED_SESSION.incrementContentAdded();

                // The mention count and the attachment flag come from the intent extras,
                // defaulting to 0 and false.
                boolean hasAttachment = data.getBooleanExtra("hasAttachment", false);
                int mentionsCount = data.getIntExtra("mentionsCount", 0);

                AnalyticsHelper.tagFeedInteraction("Comment", mentionsCount ,hasAttachment, parentId);

                Activity act = getActivity();

                // The remaining steps only run when the host is a FeedItemDetailScreen.
                if (act instanceof FeedItemDetailScreen) {
                    
                    ((FeedItemDetailScreen) act).resetAttachedFileInfo(true);
                    
                    // The new comment URI is loaded under a fresh loader id, and its rows reach
                    // onNewCommentQueryResult through onLoadFinished.
                    Bundle uriForLoader = new Bundles.Builder().put(PARAM_COMMENT_URI, uri.toString()).build();
                    getLoaderManager().initLoader(commentPostLoaderCount++, uriForLoader, CommentListFragment.this);

                    String attachedFileSource = data.getStringExtra("uploadFileSource");
                    // File analytics are recorded only when the comment came with an upload
                    // source.
                    if (attachedFileSource != null) {
                        String fileType = data.getStringExtra("FileType");
                        ChatterBoxAnalytics.tagFileAdded(ChatterApp.APP, "Comment", attachedFileSource, fileType,
                                "Comment");
                    }

                    // When the feedback condition is met, the feedback prompt is shown; an
                    // IllegalStateException from a fragment transition after state saving is
                    // logged instead of being thrown.
                    if (ChatterFeedbackManager.getInstance().incrementCondition(act, "PostOrComment")) {
                        try {
                            ((ChatterScreen) act).onFeedbackClick();
                        } catch (IllegalStateException e) {
                           logger.logp(Level.INFO, TAG, "onPostComment" , "Caught IllegalStateException: fragment transition occurred after onSaveInstanceState was called");
                        }
                    }

                }
            }
        });

    }

    /**
     * We get the response found for the query we had set off for the just posted comment
     * 
     * @param result
     */
    private void onNewCommentQueryResult(final Cursor result) {
        logger.logp(Level.INFO, TAG, "onNewCommentQueryResult", "got callback");
        CursorAdapter a = adapter;
        // If the adapter is gone, the result is dropped and no broadcast is sent.
        if (a == null) {
            logger.logp(Level.INFO, TAG, "onNewCommentQueryResult", "adapter is null");
        } else {
            // The new rows are appended after the existing ones, and the list then jumps to the
            // last position so the new comment is visible.
            adapter.addRows(result, LoadMorePosition.MoreAtEnd);

            startManagingCursor(adapter.getCursor());
            // goto position of last item
            getListView().setSelection(adapter.getCount());
            Intent intent = new Intent(CommentListFragment.COMMENT_POSTED);
            // Sent as a global broadcast, unlike the local refresh broadcast in onPostComment.
            getActivity().sendBroadcast(intent);
            logger.logp(Level.INFO, TAG, "onNewCommentQueryResult", "send intent");
        }
    }
    /** Check if the query returns results for the current feed item ID, if so the super method is called;
     *  otherwise, the results are ignored so the list position is not cleared.
     */
    @Override
    public void onQueryResult(Object cookie, Cursor cursor) {
        // Only the first row's feedItemId is compared with the current id; a mismatch means the
        // result belongs to a previously shown feed item, so it is dropped and the list keeps its
        // position. Null or empty cursors always pass through.
        if(cursor != null && cursor.getCount() > 0) {
            if(cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("feedItemId");
                if(!cursor.getString(index).equals(feedItemId)) {
                    return;
                }
            }
        }
        super.onQueryResult(cookie, cursor);
        // Each accepted result is followed by any pending like notifications and then the
        // RenderComplete event.
        postListRender();
    }

    /**
     * After a cached result, switches to the non-cached uri and renders again.
     */
    @Override
    protected void postOnQueryResult(Cursor cursor) {
        // The cached URI built by setFeedItemId carries getCached; once that result is shown, the
        // URI is rebuilt without it and rendered again, so fresh data replaces the cached rows.
        if (ChatterProvider.isCacheCall(getUri())) {
            setUri(Uris.commentListUri(parentId, feedItemId)
                    .buildUpon()
                    .appendQueryParameter("pageSize", String.valueOf(getPageSize()))
                    .build());
            startRender();
        }
        // onDone runs whether or not the URI was switched.
        onDone();
    }

    /**
     * Runs after onQueryResult: publishes pending like changes and signals render completion.
     */
    private void postListRender() {
        // The flag is cleared after publishing, so one like change leads to one round of
        // notifications.
        if(notifyLikeChange) {
            notifyLikeChange();
            notifyLikeChange = false;
        }
        // post to end of msg queue
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                // onPostExecute runs on the main thread after the empty background step, so
                // RenderComplete is sent only after the current main-thread work finishes.
                renderComplete();
            }
        }.execute();
    }
    private void notifyLikeChange() {
        // A closed cursor is skipped; otherwise each row from first to last sends its comment id,
        // the user's like id, the liked flag and the like count to FeedLikeObservable.
        if(currentCursor.isClosed()) return;
        if (currentCursor.moveToFirst()) {
            int currentUserLikeCol = currentCursor.getColumnIndex("isLikedByCurrentUser");
            int currentUserLikeCountCol = currentCursor.getColumnIndex("countLikes");
            int currentCommentId = currentCursor.getColumnIndex("id");
            int currentLikeId = currentCursor.getColumnIndex("myLikeId");

            do {
                // The liked flag is stored as text and read through TextUtil.isTrue.
                boolean likes = TextUtil.isTrue(currentCursor.getString(currentUserLikeCol));
                int count = currentCursor.getInt(currentUserLikeCountCol);

                String commentId = currentCursor.getString(currentCommentId);
                String myLikeId = currentCursor.getString(currentLikeId);

                FeedLikeObservable observable = FeedLikeObservable.get();
                observable.notifyUserLikeChanged(commentId, myLikeId, likes, count);

            } while (currentCursor.moveToNext());
        }
    }

    public void onCommentLikeUnlike(View v) {
        // The view's plain tag holds the current liked state as a Boolean, while its id tags hold
        // the comment id and the user's like id.
        boolean currentlyLikes = (Boolean) v.getTag();
        Uri likeUri = Uris.commentLikeUnlikeUri((String) v.getTag(R.id.entityIdTag),
                (String) v.getTag(R.id.myLikeIdTag));
        View listItemContainer = (View) ViewUtil.findParentById(v, R.id.comment_item_chunk);
        // The handler is tied to the comment's row container, found by walking up from the tapped
        // view.
        LikeQueryHandler liker = new LikeQueryHandler(getActivity(), listItemContainer){

            @Override
            public void done(boolean success, int errorMessageStringId) {
                super.done(success, errorMessageStringId);
                // On success the list is re-rendered between saving and restoring its scroll
                // position, and the flag makes the next render publish the like state.
                if(success){
                    notifyLikeChange = true;
                    saveCurrentListPosition();
                    startRender();
                    restoreListPosition();
                }
            }};
            // The request asks for the opposite of the current liked state.
            liker.startLikeUnlike(likeUri, !currentlyLikes, getActivity());
    }

    private void postDeleteAfterListRender() {
        // Deferred in the same way as postListRender, so DeleteComplete is sent after the
        // main-thread work of onDeleteComplete has finished.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.DeleteComplete);
            }
        }.execute();
    }

    protected void renderComplete() {
        // Listeners learn that the comment list has finished rendering.
        ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.RenderComplete);
    }

    @Override
    protected CursorAdapter makeAndBindAdapter(Cursor cursor, boolean isRefresh) {
        CursorAdapter commentsAdapter = super.makeAndBindAdapter(cursor, isRefresh);
        // Only send on loaded when the adapter is actually rendered
        sendOnLoaded();
        return commentsAdapter;
    }

    @Override
    protected void addMorePageRows(Cursor pageRows) {
        super.addMorePageRows(pageRows);
        // Only send on loaded when the more are actually rendered
        sendOnLoaded();
    }

    /**
     * Informs the screen that the list has been loaded
     */
    private void sendOnLoaded() {
        Activity screen = getActivity();
        // Only hosts that implement ICommentScreen are told that the list has loaded.
        if (screen != null && screen instanceof ICommentScreen) {
            ((ICommentScreen) getScreen()).onCommentListLoaded();
        }
    }

    public void onShowItemOptions(String commentId, boolean isSelf){
        // Opens the options dialog for one comment, shown under this class's simple name as its
        // tag.
        OptionsDialogFragment dialog = OptionsDialogFragment.newInstance(commentId, true, true, 0, false, isSelf);
        dialog.show(getFragmentManager(), TAG);
    }
}
