/*
 * Binds one comment row of a feed cursor into its views. onNewView wires one-time listeners on a
 * freshly inflated row, and bindViewRow fills the row from cursor columns through the
 * BaseRowBinder getters. The actor name becomes a link to the person-detail URI when links are
 * enabled, and a disabled-colour span otherwise. The row and its delete control are tagged with
 * the comment id, and the shared click handler passes the clicked delete view to
 * CommentDeleteHandler.
 */
package com.salesforce.chatter;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.salesforce.chatter.fragment.CommentDeleteHandler;
import com.salesforce.ui.NoDisplayChangeURLSpan;
import com.salesforce.util.DateUtil;

/**
 * CommentBinder binds the text, image, and other items for a
 * comment for a given row in a feed.  It also handles the delete
 * button and text links as appropriate.
 */
public class CommentBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder, View.OnClickListener {

    /**
     * When null, bindViewRow hides the delete control, so its click listener only fires while a
     * handler is set.
     */
    private CommentDeleteHandler commentDeleteHandler;
    private boolean hasMore;
    protected boolean enableLinks;
    private boolean showMoreArrow;

    public CommentBinder(boolean enableLinks, CommentDeleteHandler commentDeleteHandler, boolean showMoreArrow) {
        this.enableLinks = enableLinks;
        this.commentDeleteHandler = commentDeleteHandler;
        this.showMoreArrow = showMoreArrow;
    }

    /**
     * One listener serves every row; the clicked view carries the comment id as the tag set in
     * bindViewRow.
     */
    public void onClick(View v) {
        commentDeleteHandler.onDeleteComment(v);
    }

    /**
     * Runs once per inflated row, so listeners are not set again on each bind. The movement method
     * makes the URL span added in bindViewRow respond to taps.
     */
    public void onNewView(Context ctx, View view, RowType rowType, Fragment fragment) {
        final TextView delete = (TextView) view.findViewById(R.id.comment_delete);
        delete.setOnClickListener(this);

        TextView actor = (TextView) view.findViewById(R.id.comment_actor);
        actor.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private String formatTimestamp(Cursor cursor, RowType rowType) {
        long ts = getLong("timestamp", cursor, rowType);
        return DateUtil.formatDateTime(ts);
    }

    public void bindViewRow(Context ctx, View view,
                            Cursor cursor, RowType rowType) {
        boolean isActorExternal = getBoolean(ctx, "isActorExternal",
                cursor, rowType);

        bindImage(ctx, view,
                R.id.feed_user_pic,
                "actorImageUriString",
                cursor, rowType,
                enableLinks);
        // The banner is reset to INVISIBLE on every bind because rows are reused; it keeps its
        // layout space in both states.
        View externalBanner = view.findViewById(R.id.external_banner);
        if (externalBanner != null) {
            externalBanner.setVisibility(View.INVISIBLE);
        }
        if (isActorExternal && externalBanner != null) {
            externalBanner.setVisibility(View.VISIBLE);
        }
        String actorName = getString(ctx, "actorName",
                cursor, rowType);
        SpannableStringBuilder actorNameSpanBuilder = new SpannableStringBuilder(actorName);
        String actorId = getString(ctx, "actorId", cursor, rowType);
        // The span covers the whole name, from 0 to its length, before the external-actor styling
        // is applied over the same range.
        if (enableLinks) {
            NoDisplayChangeURLSpan span = new NoDisplayChangeURLSpan(Uris.personDetailUri(actorId).toString());
            actorNameSpanBuilder.setSpan(span, 0, actorName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan span = new ForegroundColorSpan(ctx.getResources().getColor(R.color.disabled_title_link));
            actorNameSpanBuilder.setSpan(span, 0, actorName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        actorNameSpanBuilder = ExternalTextStyleHelper.styleText(actorNameSpanBuilder,0,actorName.length(),isActorExternal);
        setText(view, R.id.comment_actor, actorNameSpanBuilder);
        styleCommentBody(view, ctx, cursor, rowType);
        // The default tag holds the comment id, and the keyed tags hold the parent and feed item
        // ids for later handlers.
        view.setTag(getString(ctx, "id", cursor, rowType));
        view.setTag(R.id.parentIdTag, getString(ctx, "parentId", cursor, rowType));
        view.setTag(R.id.feedItemIdTag, getString(ctx, "feedItemId", cursor, rowType));
        setText(view, R.id.comment_timestamp, formatTimestamp(cursor, rowType));
        final View delete = view.findViewById(R.id.comment_delete);
        // Deletion needs both a handler and a true "deletable" column.
        delete.setVisibility(commentDeleteHandler != null && getBoolean(ctx, "deletable", cursor, rowType)
                ? View.VISIBLE : View.GONE);
        delete.setTag(getString(ctx, "id", cursor, rowType));
        // The up arrow appears only on the cursor's first row, when showMoreArrow is set and
        // hasMore is false.
        bindVisible(view, R.id.comment_up_arrow, cursor.getPosition() == 0 && !hasMore && showMoreArrow);

    }

    /**
     * Protected so subclasses can change how the body is rendered; links in at-mentions follow
     * enableLinks.
     */
    protected void styleCommentBody(View view, Context ctx, Cursor cursor, RowType rowType) {
        TextView commentBody = (TextView)view.findViewById(R.id.comment_body);
        final SpannableStringBuilder finalText = FeedItemRowTypes.getAtMentionText(ctx, FeedItemRowTypes.getItemText(ctx, "richText", cursor, rowType, true),
                commentBody, enableLinks,!enableLinks);
        // With no rich-text result, the plain "text" column is bound instead.
        if (finalText == null) {
            bindText(ctx, view, R.id.comment_body, "text", cursor, rowType);
        } else {
            commentBody.setText(finalText, TextView.BufferType.SPANNABLE);
        }
    }
}
