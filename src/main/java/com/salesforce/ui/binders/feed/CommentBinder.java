/*
 * Binds a Chatter comment row: actor avatar and name link, an optional attached-file preview that
 * opens a download, likes, a title with the timestamp, a rich-text body, and an options button.
 * onNewView wires the options and like listeners, which forward taps to the hosting
 * CommentListFragment or ControllableFeedListFragment. bindViewRow fills the views from the cursor
 * and tags them with the comment, parent, feed item and actor ids, which the listeners and onClick
 * read back at tap time. A CommentViewHolder is created on the first bind of a view and cached
 * under R.id.commentViewHolder. Pending LikeChanges entries take priority over the like values in
 * the cursor.
 */
package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.FileDownloadInfo;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.fragment.CommentListFragment;
import com.salesforce.chatter.fragment.ControllableFeedListFragment;
import com.salesforce.mocha.data.RichText;
import com.salesforce.ui.binders.ChatterLinkTouchHandler;
import com.salesforce.util.WidgetHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * A {@link FeedItemBinder} for chatter comments
 */
public class CommentBinder extends DefaultBinder implements RowTypeCursorAdapter.RowBinder {

    private static final String TAG = "CommentBinder";

    /**
     * One shared Jackson mapper parses every comment's rich-text JSON.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * The logger is obtained for FeedItemRowTypes, so warnings from this class are reported under
     * that name.
     */
    private static Logger logger = LogFactory.getLogger(FeedItemRowTypes.class);

    /**
     * Stateless singleton shared by every row. It reads the actor id from the clicked view's tag
     * at click time, so one instance serves all recycled views.
     */
    private static class EntityNameOnClick implements View.OnClickListener {

        private EntityNameOnClick() {}

        public static View.OnClickListener getInstance() {
            return INSTANCE;
        }

        static final EntityNameOnClick INSTANCE = new EntityNameOnClick();

        @Override
        public void onClick(View v) {
            // Use the tag id that is set in bindViewRow.
            final Object currentEntity = v.getTag(R.id.view_tag_entity_id);

            // Without the actor tag the click only logs a warning and opens nothing.
            if (currentEntity == null) {
                logger.logp(Level.WARNING, "EntityNameOnClick", "onClick",
                            "Failed to find entity tag");
            } else {
                String personId = String.valueOf(currentEntity);

                final Intent i = Intents.getRecordHomeIntent(
                        v.getContext(), personId);

                // A null intent is ignored.
                if (i != null) {
                    startActivity(i, v.getContext());
                }
            }
        }
    }

    /**
     * A view holder pattern used for faster view binding of the comment
     * content views.
     */
    static class CommentViewHolder {
        /**
         * Views looked up once per row view by getCommentViewHolder and reused on every later bind
         * of that view.
         */
        public View optionsButton;
        public TextView commentTitle;
        public TextView commentDesc;
        public View commentPreview;
    }

    /**
     * One shared listener, attached by bindContentPreviewAction only together with a
     * FileDownloadInfo tag on the same view.
     */
    private static View.OnClickListener contentDownload = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            DefaultBinder.onDownloadClick(v);
        }
    };

    /**
     * May be null; bindViewRow then takes all like values from the cursor.
     */
    protected final LikeChanges likeUpdates;
    protected final FeedItemRowTypes.ItemContext itemContext;

    public CommentBinder(@Nullable LikeChanges likeUpdates,
                         FeedItemRowTypes.ItemContext itemContext) {
        super(new TimestampBinder(), itemContext, likeUpdates);

        this.itemContext = itemContext;
        this.likeUpdates = likeUpdates;
    }

    @Override
    public void onNewView(Context ctx, final View view, RowType rowType,
                          @Nullable final Fragment fragment) {
        super.onNewView(ctx, view, rowType, fragment);

        View options = view.findViewById(R.id.options);

        // Acts only when hosted in a CommentListFragment and the button's tag is a String, the
        // comment id set in bindViewRow. isSelf checks the captured row view at click time, so it
        // sees the actor of whatever comment is bound then.
        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment instanceof CommentListFragment ) {
                    Object commentId = v.getTag();

                    if (commentId instanceof String) {
                        ((CommentListFragment)fragment).onShowItemOptions(
                                (String) commentId, isSelf(view));
                    }
                }
            }
        });

        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

        // Required for the clickable actor span added by addDetailLink in the title to respond to
        // taps.
        holder.feedTitle.setMovementMethod(LinkMovementMethod.getInstance());

        // Routes like taps to whichever fragment type hosts the list; any other or null fragment
        // ignores the tap.
        holder.likeUnlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment instanceof CommentListFragment) {
                    ((CommentListFragment)fragment).onCommentLikeUnlike(v);
                } else if (fragment instanceof ControllableFeedListFragment) {
                    ((ControllableFeedListFragment)fragment).onLikeUnlike(v);
                }
            }
        });

        // Comment rows never show a comment count.
        holder.numComments.setVisibility(View.GONE);
    }

    /**
     * Returns false when the title has no actor tag; otherwise asks ChatterApp whether the actor
     * is the current user.
     */
    private boolean isSelf(View v) {
        boolean self = false;

        // Use the id from the entity name view.
        final Object currentEntity = v.findViewById(R.id.feed_title).getTag(R.id.view_tag_entity_id);
        if (currentEntity == null) {
            logger.logp(
                Level.WARNING,
                "CommentBinder",
                "isSelf",
                "Failed to find entity tag");
        } else {
            self = ChatterApp.APP.isSelf(String.valueOf(currentEntity));
        }

        return self;
    }

    @Override
    public void bindViewRow(final Context ctx, View view, Cursor cursor, RowType rowType) {

        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        CommentViewHolder commentViewHolder = (CommentViewHolder) view.getTag(R.id.commentViewHolder);

        // Created only on the first bind of a view; recycled views reuse the cached holder.
        if (commentViewHolder == null) {
            commentViewHolder = getCommentViewHolder(view);
            view.setTag(R.id.commentViewHolder, commentViewHolder);
        }

        final boolean isActorExternal = getBoolean(ctx, "isActorExternal",
                cursor, rowType);

        //Get actor name from cursor
        final String actorName = getString(ctx, "actorName", cursor, rowType);
        final String actorId = getString(ctx, "actorId", cursor, rowType);
        final String avatarUri = getString(ctx, "actorImageUriString", cursor, rowType);

        // bind profile image
        holder.profilePic.setImageURI(Uri.parse(avatarUri));
        // The actor name serves as the avatar's accessibility description.
        holder.profilePic.setContentDescription(actorName);
        // The listener captures this row's actorId and is replaced on each rebind.
        holder.profilePic.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
		        final Intent i = Intents.getEntityIntent(
				        ctx,
				        actorId);

		        if (i != null) {
			        startActivity(i, ctx);
		        }
	        }
        });

        // The banner may be missing from the layout. INVISIBLE rather than GONE keeps its layout
        // space taken for internal actors.
        if (holder.externalBanner != null) {
            if (isActorExternal) {
                holder.externalBanner.setVisibility(View.VISIBLE);
            } else {
                holder.externalBanner.setVisibility(View.INVISIBLE);
            }
        }


        final String commentId = getString(ctx, "id", cursor, rowType);

        showContent(ctx, view, cursor, rowType, commentViewHolder);

        // A pending local change for this comment wins over every cursor value. If the cursor says
        // countLikes 2 but LikeInfo holds likeCount 3, then 3 is shown along with its userLikes
        // and likeId.
        LikeChanges.LikeInfo updatedLike = likeUpdates == null ? null :
	        likeUpdates.getLikeInfo(commentId);

        int likeCount = updatedLike != null ? updatedLike.likeCount :
		        getInt("countLikes", cursor, rowType);

        boolean iLike = updatedLike != null ? updatedLike.userLikes :
		        getBoolean(ctx, "isLikedByCurrentUser", cursor, rowType);

        String likeId = updatedLike != null ? updatedLike.likeId :
		        getString(ctx, "myLikeId", cursor, rowType);

        bindLikes(ctx, holder, commentId, likeId, iLike, likeCount, true);

        // bind timestamp
        final long ts = getLong("timestamp", cursor, rowType);

        // The actor name and the formatted timestamp are inserted into the title string resource.
        final String title = ctx.getString(R.string.feed_item_title_entity, actorName,
		        WidgetHelper.formatTimestamp(ctx, ts));

        final SpannableStringBuilder ssb = new SpannableStringBuilder(title);

        // The link covers the first actorName.length() characters, which matches the name only
        // while the title format places the actor name first.
        addDetailLink(ctx, ssb, actorId, 0, actorName.length(), isActorExternal);

        setText(view, R.id.feed_title, ssb);
        styleCommentBody(view, holder, ctx, cursor, rowType);

        final View entityNameView = view.findViewById(R.id.feed_title);
        if (entityNameView != null) {
            // We use the tag id here so we do not overwrite the tag containing
            // the cursor position.
            entityNameView.setTag(R.id.view_tag_entity_id, actorId);
            entityNameView.setOnClickListener(EntityNameOnClick.getInstance());
        }
        // Tag the view with the comment, parent and feed item ids
        view.setTag(getString(ctx, "id", cursor, rowType));
        // The default tag just set holds the comment id. These two keyed tags are what onClick
        // reads to select the owning feed item.
        view.setTag(R.id.parentIdTag, getString(ctx, "parentId", cursor, rowType));
        view.setTag(R.id.feedItemIdTag, getString(ctx, "feedItemId", cursor, rowType));

        // The options button appears only for comments marked deletable.
        final int visibility = getBoolean(ctx, "deletable",
                cursor, rowType) ? View.VISIBLE : View.GONE;

        commentViewHolder.optionsButton.setVisibility(visibility);
        // The comment id tag here is what the options listener checks and passes to
        // onShowItemOptions.
        commentViewHolder.optionsButton.setTag(getString(ctx, "id", cursor, rowType));

        final StringBuilder sb = new StringBuilder();
        // Reads likeFeedText after bindLikes has filled it for this row. With zero likes the
        // content description is an empty string.
        if (likeCount > 0) {
            sb.append(holder.likeFeedText.getText().toString()).append(' ');
        }

        view.setContentDescription(sb.toString());
    }

    @Override
    public void onClick(View v) {
        // String.valueOf turns a missing tag into the text "null" rather than a null reference.
        final String feedId = String.valueOf(v.getTag(R.id.feedItemIdTag));
        final String parentId = String.valueOf(v.getTag(R.id.parentIdTag));

        selectFeedItem(feedId, parentId);
    }

    private CommentViewHolder getCommentViewHolder(View view) {
        CommentViewHolder commentViewHolder = new CommentViewHolder();
        commentViewHolder.optionsButton = view.findViewById(R.id.options);
        commentViewHolder.commentTitle = (TextView)view.findViewById(R.id.comment_content_title);
        commentViewHolder.commentDesc = (TextView)view.findViewById(R.id.comment_content_description);
        commentViewHolder.commentPreview = view.findViewById(R.id.comment_content_preview);
        return commentViewHolder;
    }

    protected void showContent(Context ctx, View view, Cursor cursor, RowType rowType,
                               CommentViewHolder commentViewHolder) {
        final String docId = getString(ctx, "contentDocumentId", cursor, rowType);
        // Only a null document id hides the preview, title and description; an empty id still goes
        // through the preview path.
        if (docId != null) {
            ImageView contentPreview = bindImage(
                    ctx,
                    view,
                    R.id.comment_content_preview,
                    "contentImagePreviewUriString",
                    cursor,
                    rowType,
                    null);
            // Made visible here because the else branch hides it when the view is recycled for a
            // comment without a file.
            contentPreview.setVisibility(View.VISIBLE);
            bindContentPreviewAction(ctx, contentPreview, cursor, rowType);


            String titleText = cursor.getString(rowType.columns
                    .getCursorIndex("contentTitle", cursor));
            // A missing title becomes an empty string, so the title view is still shown.
            if (titleText == null) {
                titleText = "";
            }
            Spannable sp = new SpannableString(titleText);
            commentViewHolder.commentTitle.setText(sp);
            commentViewHolder.commentTitle.setVisibility(View.VISIBLE);
            bindContentPreviewAction(ctx, commentViewHolder.commentTitle, cursor, rowType);

            String descText = cursor.getString(rowType.columns
                    .getCursorIndex("contentDescription", cursor));
            commentViewHolder.commentDesc.setText(descText);
            // The description is shown only when it is non-null and has at least one character.
            commentViewHolder.commentDesc.setVisibility(
                    descText != null && descText.length() > 0 ? View.VISIBLE : View.GONE);
        } else {
            commentViewHolder.commentPreview.setVisibility(View.GONE);
            commentViewHolder.commentTitle.setVisibility(View.GONE);
            commentViewHolder.commentDesc.setVisibility(View.GONE);
        }
    }

    private void bindContentPreviewAction(Context ctx, View v, Cursor cursor, RowType rowType) {
        final String versionId = getString(ctx, "contentVersionId", cursor, rowType);
        // Without a version id, any earlier download listener and tag are cleared from a recycled
        // view.
        if (versionId != null && versionId.length() > 0) {
            String filename = getString(ctx, "contentTitle", cursor, rowType);
            String fileExtension = getString(ctx, "contentFileExtension", cursor, rowType);
            // The file name, extension, size, MIME type and URL are bundled into one
            // FileDownloadInfo for the shared download listener.
            long filesize = getLong("contentFileSize", cursor, rowType);
            String mimeType = getString(ctx, "contentMimeType", cursor, rowType);
            String downloadUrl = getString(ctx, "downloadUrl", cursor, rowType);
            FileDownloadInfo download = new FileDownloadInfo(filename, fileExtension, mimeType, filesize, downloadUrl);
            v.setTag(R.id.img_view_version_id, download);
            v.setOnClickListener(contentDownload);
        } else {
            // setOnClickListener(null) leaves the view clickable, so clickable is reset to false
            // explicitly.
            v.setTag(R.id.img_view_version_id, null);
            v.setOnClickListener(null);
            v.setClickable(false);
        }
    }

    @Override
    protected String getLikeText(Context ctx, int likeCount) {
        // likeCount both picks the plural form and fills the format argument. For example, 1
        // selects the "one" form showing 1.
        return ctx.getResources()
                .getQuantityString(R.plurals.like_count_list, likeCount, likeCount);
    }

    /**
     * Styles a rich-text comment body, falling back to plain text rendering
     * when no rich text segments can be built.
     *
     * @param view The comment view.
     */
    protected void styleCommentBody(View view, ViewHolder holder, Context ctx, Cursor cursor, RowType rowType) {
        // Any failure (missing column, bad JSON) is logged and the body falls back to plain text.
        try {
            final int textColumn = rowType.columns.getCursorIndex(
                "richText", cursor);

            final String rawRichText = cursor.getString(textColumn);

            // Any failure here, including a missing column or malformed JSON, goes to the catch
            // and renders plain text.
            final RichText richText = MAPPER.readValue(rawRichText, RichText.class);

            final SpannableStringBuilder finalText =
                messageSegmentBuilder(ctx, richText);

            // fall back to plain text rendering
            if (finalText == null) {
                bindText(ctx, view, R.id.feed_detail, "text", cursor, rowType);
            } else {
                holder.feedDetail.setText(finalText, TextView.BufferType.SPANNABLE);
            }

            // A new touch handler is attached on each bind so link taps in the body are handled.
            holder.feedDetail.setOnTouchListener(new ChatterLinkTouchHandler());

            // Set the feed item detail text to be selectable.
            holder.feedDetail.setTextIsSelectable(true);
        } catch (Exception ex) {
            logger.logp(Level.WARNING, "CommentBinder", "styleCommentBody",
                "Error while parsing JSON", ex);
            // The same plain-text fallback used when no segments can be built.
            bindText(ctx, view, R.id.feed_detail, "text", cursor, rowType);
        }
    }
}
