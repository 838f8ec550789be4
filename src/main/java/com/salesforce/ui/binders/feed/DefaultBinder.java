/*
 * Binds one feed item from a cursor into a reusable row view, for both the feed list and the
 * single-item detail layout. onNewView runs once per inflated view: it builds a ViewHolder,
 * applies list-only or detail-only setup, and stores the holder on the view. bindViewRow then runs
 * for each cursor position. It reads the FeedItemRow into the feedItemRow field and fills in text,
 * likes, comments, timestamp, bookmark and avatar, then writes the id tags that onClick later
 * reads back. The fragment, view and feedItemRow fields are shared state that each call
 * overwrites, so helpers such as getTextWithLinks, getCommentCount and sendEPTEvents rely on
 * bindViewRow having set feedItemRow first. Static helpers build clickable rich-text spans and
 * open files from download links.
 */
package com.salesforce.ui.binders.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.ImageUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.android.compliance.presetemail.PresetEmailUtil;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedContentObserver;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.FileDownloadInfo;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.aura.PostCreatedRule;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.chatter.perf.AuraToNativePerfEvent;
import com.salesforce.chatter.screen.ChatterListScreen;
import com.salesforce.chatter.screen.FeedItemDetailScreen;
import com.salesforce.chatterbox.lib.ui.detail.FileDetailActivity;
import com.salesforce.contentproviders.database.FeedCursor;
import com.salesforce.contentproviders.database.FlatMergeCursor;
import com.salesforce.contentproviders.database.NamedCursor;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;
import com.salesforce.mocha.data.FeedItemRow;
import com.salesforce.mocha.data.Replacement;
import com.salesforce.mocha.data.RichText;
import com.salesforce.presetemail.MailtoLinkClickableSpan;
import com.salesforce.sds.R;
import com.salesforce.ui.ExternalTextStyleHelper;
import com.salesforce.ui.IntentClickableSpan;
import com.salesforce.ui.TextViewWithLinksOnClickListener;
import com.salesforce.ui.TrackedClickableSpan;
import com.salesforce.ui.binders.BaseRowBinder;
import com.salesforce.ui.binders.ChatterLinkTouchHandler;
import com.salesforce.util.DebugHelpers;
import com.salesforce.util.UrlSpanUtil;
import com.salesforce.util.ViewUtil;

import java.net.MalformedURLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * DefaultBinder is used for all posts that don't have separate binders.
 */
@SuppressLint("NewApi")
public class DefaultBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder, View.OnClickListener {
    /**
     * Shared logger for the warnings written while binding text, normalizing avatar URLs and
     * handling download clicks.
     */
    private static Logger logger = LogFactory.getLogger(DefaultBinder.class);
    /**
     * Used as the source class name in every logp call.
     */
    private static final String TAG = DefaultBinder.class.getSimpleName();

    /** The maximum number of characters to show for the preview in the list. */
    protected static final int MAX_TEXT_PREVIEW_LENGTH = 200;
    /**
     * Link color, read once from the app resources when the class loads; addDetailLink uses it for
     * entity links of non-external users.
     */
    protected static final int COLOR_LINK = ChatterApp.APP.getResources().getColor(R.color.SDS_COLOR_TEXT_LINK);

    /**
     * Path segment that comes right before the file id in a download URL; fileIdFromUri looks for
     * it.
     */
    private static final String STEP_FILES = "files";
    /**
     * File extension that sends a download click to the note editor instead of the file detail
     * screen.
     */
    private static final String SNOTE_EXTENSION = "snote";

    /**
     * Query parameter of the download URL whose value is passed to the file detail screen as the
     * version.
     */
    private static final String PARAM_VERSION_NUMBER = "versionNumber";

    /**
     * Formats the item time, either into the list's timestamp view or into the whole detail view.
     */
    protected final TimestampBinder timestampBinder;
    /**
     * itemContext.isListView is the switch between list behavior and detail behavior throughout
     * this class.
     */
    protected final FeedItemRowTypes.ItemContext itemContext;
    /**
     * Optional source of pending like changes; when null, like state comes only from the feed item
     * row.
     */
    private final LikeChanges likeUpdates;
    /**
     * Set on each bindViewRow; stays null when the cursor type is not one getFeedItem recognizes,
     * and then the row is not bound.
     */
    protected FeedItemRow feedItemRow;
    /**
     * Set by onNewView; selectFeedItem needs it attached to an activity to forward clicks.
     */
    protected Fragment fragment;
    /**
     * The view most recently passed to onNewView, which onNewViewForList and onNewViewForDetail
     * configure; bindViewRow works on its own view parameter instead.
     */
    protected View view;

    /**
     * Protected, so binders are created by subclasses or classes in this package; likeUpdates may
     * be null.
     */
    protected DefaultBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext,
            @Nullable LikeChanges likeUpdates) {
        timestampBinder = tsBinder;
        this.itemContext = itemContext;
        this.likeUpdates = likeUpdates;
    }

    public FeedItemRowTypes.ItemContext getItemContext() {
        return itemContext;
    }

    /**
     * Gets the feed item row from the binder's cursor, unwrapping a CursorWrapper if needed.
     * Returns null when the cursor does not provide feed items.
     */
    protected FeedItemRow getFeedItem(Cursor cursor) {
        // Stays null unless a FlatMergeCursor supplies the item; the FeedCursor branches return
        // directly.
        FeedItemRow fi = null;
        // A FlatMergeCursor already knows the feed item at its current position.
        if (cursor instanceof FlatMergeCursor) {
            fi = ((FlatMergeCursor)cursor).getFeedItem();
        } else if (cursor instanceof FeedCursor) {
            // The provider's own cursor, where no resolver wraps it (a provider in this process)
            return ((FeedCursor) cursor).getFeedItems().get(cursor.getPosition());
        } else if (cursor instanceof CursorWrapper) {
            // Only one level of wrapping is removed; a wrapped FeedCursor is indexed with the
            // wrapper's position, and any other wrapped type gives null.
            Cursor wrappedCursor = ((CursorWrapper) cursor).getWrappedCursor();
            if (wrappedCursor instanceof FlatMergeCursor) {
                return ((FlatMergeCursor)wrappedCursor).getFeedItem();
            } else if (wrappedCursor instanceof FeedCursor) {
                return ((FeedCursor)wrappedCursor).getFeedItems().get(cursor.getPosition());
            }
        }
        // Any other cursor type yields null, and bindViewRow then skips the row.
        return fi;
    }

    @Override
    public void onNewView(Context ctx, View view, RowType rt, @Nullable Fragment fragment) {
        // Both fields are replaced on every new view, so they always refer to the latest one
        // created.
        this.fragment = fragment;
        this.view = view;

        // The holder looks up the child views once, so later binds of this recycled view reuse
        // them.
        ViewHolder holder = ViewHolder.populateBaseViews(view);

        if(itemContext.isListView) {
            onNewViewForList(holder);
        } else {
            onNewViewForDetail();
        }

        // save this until the next run-through
        view.setTag(com.salesforce.chatter.R.id.viewHolder, holder);
    }
    /**
     * List rows hide the options and bookmark buttons here; bindViewRow later sets the bookmark to
     * visible or invisible for each item. The whole row becomes clickable through onClick.
     */
    protected void onNewViewForList(ViewHolder holder) {
        holder.options.setVisibility(View.GONE);
        holder.bookmark.setVisibility(View.GONE);
        view.setOnClickListener(this);

        // The link movement method lets spans in the preview take taps, while turning off link
        // clicks and focus keeps the row as the focus and click target.
        holder.feedDetail.setMovementMethod(LinkMovementMethod.getInstance());
        holder.feedDetail.setLinksClickable(false);
        holder.feedDetail.setFocusable(false);
    }

    /**
     * Every lookup is null-checked, so detail layouts without one of these views still bind.
     */
    protected void onNewViewForDetail(){
        // When inflating the view in detail layout, undoing some list specific customizations
        View border = view.findViewById(com.salesforce.chatter.R.id.feed_detail_chunk);
        if (border != null) {
            border.setBackgroundResource(com.salesforce.chatter.R.drawable.feed_detail_no_border);
        }

        View container = view.findViewById(com.salesforce.chatter.R.id.feed_detail_container);
        if (container != null) {
            // Keeps the left, top and right padding and clears only the bottom padding.
            container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), 0);
        }

        View bottomBorder = view.findViewById(com.salesforce.chatter.R.id.bottom_border);
        if(bottomBorder != null) {
            bottomBorder.setVisibility(View.VISIBLE);
        }

        View divider = view.findViewById(com.salesforce.chatter.R.id.divider);
        if(divider != null) {
            // The cast expects the divider's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)(divider.getLayoutParams());
            if(lp != null) {
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                divider.setLayoutParams(lp);
            }
        }

        View optionsButton = view.findViewById(com.salesforce.chatter.R.id.options);
        if(optionsButton != null) {
            // increase the touch area for the options button in detail views
            int touchPadding = (int)(ChatterApp.APP.getResources().getDimensionPixelSize(com.salesforce.chatter.R.dimen.feed_option_button_touch_padding));
            ViewUtil.increaseTouchArea(optionsButton, touchPadding, touchPadding);
        }
    }

    @Override
    public void onClick(View v) {
        // Reads the tags written by bindViewRow; String.valueOf turns a missing tag into the text
        // "null" rather than a null reference.
        String feedId = String.valueOf(v.getTag(com.salesforce.chatter.R.id.entityIdTag));
        String parentId = String.valueOf(v.getTag(com.salesforce.chatter.R.id.parentIdTag));
        // Unboxes the cursor position that bindViewRow stored as an Integer tag.
        int position = (Integer)v.getTag(com.salesforce.chatter.R.id.positionTag);

        selectFeedItem(feedId, parentId, position);
    }
    /**
     * Overload for callers that have no list position; it passes 0.
     */
    protected void selectFeedItem(String feedId, String parentId) {
        selectFeedItem(feedId, parentId, 0);
    }
    protected void selectFeedItem(String feedId, String parentId, int position) {
        ChatterListScreen screen = null;
        // A missing or detached fragment yields no screen and the click is ignored.
        if(fragment != null && fragment.isAdded()) {
            // The hosting activity is expected to be a ChatterListScreen; a different activity
            // type makes this cast throw.
            screen = (ChatterListScreen)fragment.getActivity();
        }
        if(screen != null) {
            screen.selectFeedItem(feedId, parentId, position);
        }
    }

    private int getCommentCount(Cursor cursor) {
        // Starts from the stored count and adds any pending offset FeedContentObserver keeps for
        // this cursor name and item, so 3 stored plus an offset of 1 gives 4.
        int nc = feedItemRow.commentsCount;
        if (cursor instanceof NamedCursor) {
            Integer offset = FeedContentObserver.getOffsetForFeedItem(((NamedCursor)cursor).getName(), feedItemRow.id);
            if (offset != null) {
                nc += offset.intValue();
            }
        } else {
            // Cursors without a name always report zero comments, so list rows then show the
            // post-comment prompt.
            nc = 0;
        }
        return nc;
    }

    private String getCommentText(Context ctx, int numComments) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        return ctx.getResources().getQuantityString(com.salesforce.chatter.R.plurals.feed_num_comments, numComments, numComments);
    }

    /** gets the text body to show in the list */
    protected String getItemText(String text) {
        // List previews are cut to MAX_TEXT_PREVIEW_LENGTH by TextUtil.limitTo; detail views show
        // the full text.
        return itemContext.isListView ? TextUtil.limitTo(text, MAX_TEXT_PREVIEW_LENGTH) : text;
    }

    /** replacement for uri.parse - so we can override it*/
    protected Uri getUri(@Nullable String uri) {
        // A null string yields a null Uri instead of being passed to Uri.parse.
        return (uri == null) ? null : Uri.parse(uri);
    }

    /** Builds the styled, clickable message text; returns null when the rich text has no links. */
    public static SpannableStringBuilder messageSegmentBuilder(Context ctx, @Nullable RichText richText) {
        // A missing rich text gives the same null result as rich text without links, so callers
        // use the plain text.
        if(richText == null) {
            return null;
        }

        boolean linkPresent = false;
        SpannableStringBuilder finalText = new SpannableStringBuilder();
        // Arguments are appended in order; count is 1-based, so the element read is count-1.
        int numArguments = richText.arguments.size();
        for(int count = 1; count <= numArguments ; count++) {
            Replacement replacement = richText.arguments.get(count-1);

            // Mentions and referenced entities open the entity given by replacement.id.
            if(replacement.type.equals("Mention") || (replacement.type.equals("ReferencedEntity"))) {
                linkPresent = true;
                SpannableString userString;
                if(replacement.isExternalUser) {
                    // External users get ExternalTextStyleHelper styling over their full name
                    // instead of the post-title style.
                    userString = ExternalTextStyleHelper.styleText(replacement.text, 0, replacement.text.length());
                } else {
                    userString = setTextStyle(ctx, replacement.text, com.salesforce.chatter.R.style.Text_PostTitle);
                }
                // The span covers the whole argument, so every character is clickable.
                userString.setSpan(new IntentClickableSpan(Intents.ENTITY_INTENT, ctx, replacement.id), 0, userString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                finalText.append(userString);
            } else if(replacement.type.equals("Link")) {
                // Links always get the post-title style, but only a mailto link in an org with a
                // preset email client also gets a clickable span.
                final SpannableString spannableString = setTextStyle(ctx, replacement.text, com.salesforce.chatter.R.style.Text_PostTitle);
                linkPresent = true;
                SpannableString linkString = setSpanIfEmailClientPresent(ctx, PresetEmailUtil.getInstance(), replacement, spannableString);
                finalText.append(linkString);
            } else if(replacement.type.equals("EntityLink")) {
                SpannableString entityString = setTextStyle(ctx, replacement.text, com.salesforce.chatter.R.style.Text_PostTitle);
                // Same end rule as mentions: the whole argument is clickable.
                entityString.setSpan(new IntentClickableSpan(Intents.ENTITY_INTENT, ctx, replacement.id), 0, entityString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                linkPresent = true;
                finalText.append(entityString);
            } else {
                // Any other type, such as the plain text between mentions, is appended without
                // style or span.
                finalText.append(replacement.text);
            }
        }

        // without links, callers fall back to the plain text
        return linkPresent ? finalText : null;
    }

    /**
     * Package-private and static, with the PresetEmailUtil passed in. When the current user's org
     * has a preset email client and the link's scheme is mailto, the whole text gets a
     * MailtoLinkClickableSpan. Otherwise the string is returned unchanged.
     */
    static SpannableString setSpanIfEmailClientPresent(Context context, PresetEmailUtil presetUtil, Replacement r, SpannableString s) {
        boolean isEmailClientPreset = presetUtil.orgHasPresetEmailClientSet(context,
                SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(),
                SalesforceSDKManager.getInstance().getAdminSettingsManager());
        // Uri.parse is given r.url directly, so Link replacements are expected to carry a URL.
        if (isEmailClientPreset && "mailto".equals(Uri.parse(r.url).getScheme())) {
            s.setSpan(new MailtoLinkClickableSpan(r.text), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    @Override
    public void bindViewRow(final Context ctx, View view, Cursor cursor, RowType rt) {
        // The holder was stored by onNewView, so this view must have gone through onNewView before
        // its first bind.
        final ViewHolder holder = (ViewHolder)view.getTag(com.salesforce.chatter.R.id.viewHolder);
        // Overwrites the shared field so the helpers below work on this row.
        feedItemRow = getFeedItem(cursor);

        if (feedItemRow != null) {
            getTextWithLinks(ctx, holder.feedDetail, view);

            // A pending like change takes precedence over the cursor data: if the row says 2 likes
            // but LikeInfo says 3 after a local like, 3 is shown and the user counts as liking.
            LikeChanges.LikeInfo li = (likeUpdates == null) ? null : likeUpdates.getLikeInfo(feedItemRow.id);
            int likeCount = (li != null) ? li.likeCount : feedItemRow.countLikes;
            boolean iLike = (li != null) ? li.userLikes : feedItemRow.isLikedByCurrentUser;
            String likeId = (li != null) ? li.likeId : feedItemRow.myLikeId;
            bindLikesAndComments(ctx, holder, cursor, feedItemRow.id, likeId, iLike, likeCount);

            long timeStamp = feedItemRow.timestamp.getTimeInMillis();
            // The list binds into its timestamp text view; the detail layout hands the whole view
            // to the timestamp binder.
            if (itemContext.isListView) {
                timestampBinder.bindTimestamp(ctx, holder.timeStamp, timeStamp);
            } else {
                timestampBinder.bindTimestamp(ctx, view, timeStamp);
            }

            // show or hide the bookmark image
            holder.bookmark.setVisibility(feedItemRow.isBookmarkedByCurrentUser ? View.VISIBLE : View.INVISIBLE);
            // Stores the bookmark state as a Boolean tag on the bookmark view.
            holder.bookmark.setTag(Boolean.valueOf(feedItemRow.isBookmarkedByCurrentUser));

            // Reads the avatar URI column through the base binder; when it is null, the avatar
            // image and its click listener are left as they were.
            String avatarUriString = getString(ctx,
                    "actorImageUriString", cursor, rt);
            if (avatarUriString != null) {
                Uri avatarUri = Uri.parse(avatarUriString);
                // Copied into a final local so the click listener opens this row's actor even
                // after the field changes.
                final String actorId = feedItemRow.actorId;

                // If normalization throws, the URI parsed above is used as is.
                try {
                    avatarUri = ChatterImageMgr.getInstance().normalizeUrl(avatarUriString);
                } catch (MalformedURLException e) {
                    logger.logp(Level.WARNING, TAG, "bindViewRow", "Unable to parse URI", e);
                }
                holder.profilePic.setImageURI(avatarUri);
                holder.profilePic.setContentDescription(feedItemRow.actorName);
                holder.profilePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getEntityIntent may return null, and then the tap does nothing.
                        Intent i = Intents.getEntityIntent(ctx, actorId);
                        if (i != null) {
                            startActivity(i, ctx);
                        }
                    }
                });
            }

            if (holder.externalBanner != null) {
                holder.externalBanner.setVisibility(feedItemRow.isActorExternal ? View.VISIBLE : View.INVISIBLE);
            }

            // These three tags are what onClick reads to select the item.
            view.setTag(com.salesforce.chatter.R.id.entityIdTag, feedItemRow.id);
            view.setTag(com.salesforce.chatter.R.id.parentIdTag, feedItemRow.parentId);
            view.setTag(com.salesforce.chatter.R.id.positionTag, cursor.getPosition());

            // The row's content description is the like text, a space, then the comment text; each
            // part is included only when its count is positive.
            final StringBuilder sb = new StringBuilder();
            if (likeCount > 0){
                // likeFeedText was filled by bindLikes earlier in this same bind.
                sb.append(holder.likeFeedText.getText().toString()).append(' ');
            } 
            // getCommentCount is called again here, giving the same result as in
            // bindCommentsForList.
            if (getCommentCount(cursor) > 0){
                sb.append(holder.numComments.getText().toString());
            }
            view.setContentDescription(sb.toString());

            // Package-private helper; the debug flag is passed in rather than read inside.
            addFeedItemIdToProxy(view, DebugHelpers.isDebuggable(ctx));

            sendEPTEvents();
        }
    }

    /**
     * Writes the item id into the proxy view only when isDebugMode is true; otherwise the view is
     * not touched.
     */
    void addFeedItemIdToProxy(View view, boolean isDebugMode) {
        // Add the Feed Item Id to the Proxy in debug mode.
        // This is so that we can grab this id in UI Tests and fetch their content for validation.
        // The proxy is meant to be a way to add custom content to the UI tests.
        if (isDebugMode) {
            final TextView proxyView = (TextView) view.findViewById(com.salesforce.chatter.R.id.feed_detail_proxy);
            proxyView.setText(feedItemRow.id);
        }
    }

    private void sendEPTEvents() {
        // Runs on every bind, but ends the performance event only for a post that PostCreatedRule
        // marked as recently created.
        if (PostCreatedRule.wasPostRecentlyCreated(feedItemRow.id)) {
            // ends the perf event for a recently created post, tagged with its parent id when known
            String parentId = PostCreatedRule.getParentIdAndRemoveRecentPost(feedItemRow.id);
            // The lookup also removes the recent-post entry, so the event is ended once; a null
            // parent id ends it without a recordId value.
            AuraToNativePerfEvent.end(parentId == null ? null : SalesforcePerfEvent.keyValue("recordId", parentId));
        }
    }

    protected Bitmap getProfileBitmap(ViewHolder holder) {
        // Converts whatever drawable the profile image currently shows into a bitmap.
        return ImageUtil.drawableToBitmap(holder.profilePic.getDrawable());
    }

    private void bindLikesAndComments(Context ctx, ViewHolder holder, Cursor cursor, String feedItemId, String likeId, boolean iLike, int likeCount) {
        // isComment is false for feed items, so the like button's text color is set.
        boolean likesDisplayed = bindLikes(ctx, holder, feedItemId, likeId, iLike, likeCount, false);
        boolean commentsDisplayed = bindComments(ctx, holder, cursor);

        //If we have comments or likes displayed....
        bindVisible(holder.feedSummaryContainer, (likesDisplayed || commentsDisplayed));
        // the divider is only shown in the list
        bindVisible(holder.divider, itemContext.isListView);
    }

    private boolean bindComments(Context ctx, ViewHolder holder, Cursor cursor) {
        // The list shows a comment count or prompt; the detail view hides the comment link.
        return itemContext.isListView ? bindCommentsForList(ctx, holder, cursor) : bindCommentsForDetail(holder);
    }

    private boolean bindCommentsForList(Context ctx, ViewHolder holder, Cursor cursor) {
        int commentCount = getCommentCount(cursor);
        // Always true, so in the list the summary container is shown even with no likes.
        boolean commentsDisplayed = true;
        if (commentCount > 0) {
            String commentText = getCommentText(ctx, commentCount);
            holder.numComments.setText(commentText);
        } else {
            // With zero comments, the post-comment prompt text is shown instead of a count.
            int text = com.salesforce.chatter.R.string.post_comment;
            holder.numComments.setText(text);
        }
        return commentsDisplayed;
    }

    private boolean bindCommentsForDetail(ViewHolder holder) {
        //in detail view, never show the comment link
        boolean commentsDisplayed = false;
        // Hidden rather than left empty, and false is returned so only likes decide whether the
        // summary container shows.
        holder.numComments.setVisibility(View.GONE);
        return commentsDisplayed;
    }


    /** Binds the like link, the thumbs up image and the like count text. Returns whether likes are displayed. */
    protected boolean bindLikes(Context ctx, ViewHolder holder, String feedItemId, String likeId, boolean iLike, int likeCount, boolean isComment) {
        // Positive counts start as displayed; a zero count leaves the like text hidden below.
        boolean likesDisplayed = likeCount > 0;

        // The like button and thumbs-up image are shown on every bind, whatever the count.
        bindVisible(holder.likeUnlike, true);
        bindVisible(holder.thumbsup, true);
        if (iLike) {
            if (holder.thumbsup != null) {
                // Image level 1 shows the liked state and level 0 the not-liked state.
                holder.thumbsup.setImageLevel(1);
            }
            setText(ctx, holder.likeUnlike, com.salesforce.chatter.R.string.like_unlike);
            if(!isComment) {
                // Comment rows keep their own text color; only feed items switch between the
                // active and weak colors.
                holder.likeUnlike.setTextColor(ctx.getResources().getColor(R.color.SDS_COLOR_TEXT_BUTTON_DEFAULT_ACTIVE));
            }
        } else {
            if (holder.thumbsup != null) {
                holder.thumbsup.setImageLevel(0);
            }
            setText(ctx, holder.likeUnlike, com.salesforce.chatter.R.string.like_like);
            if(!isComment) {
                holder.likeUnlike.setTextColor(ctx.getResources().getColor(R.color.SDS_COLOR_TEXT_WEAK));
            }
        }

        // The like state, item id, like id and count are kept as tags on both views, so whatever
        // handles a tap on them has the state without the cursor.
        holder.likeUnlike.setTag(Boolean.valueOf(iLike));
        holder.likeUnlike.setTag(com.salesforce.chatter.R.id.entityIdTag, feedItemId);
        holder.likeUnlike.setTag(com.salesforce.chatter.R.id.myLikeIdTag, likeId);
        holder.likeUnlike.setTag(com.salesforce.chatter.R.id.likeCount, Integer.valueOf(likeCount));

        if (holder.thumbsup != null) {
            holder.thumbsup.setTag(Boolean.valueOf(iLike));
            holder.thumbsup.setTag(com.salesforce.chatter.R.id.entityIdTag, feedItemId);
            holder.thumbsup.setTag(com.salesforce.chatter.R.id.myLikeIdTag, likeId);
            holder.thumbsup.setTag(com.salesforce.chatter.R.id.likeCount, Integer.valueOf(likeCount));
        }

        // The like count text is shown only when someone likes the item.
        holder.likeFeedText.setVisibility(likeCount > 0 ? View.VISIBLE : View.GONE);

        /** Special handling if no one likes this post */
        if (likeCount == 0) {
            likesDisplayed = false;
        } else {
            // show the text if we have it
            String likeText = getLikeText(ctx, likeCount);
            SpannableString likeTextSpan = new SpannableString(likeText);

            String like_title = ctx.getString(com.salesforce.chatter.R.string.like_popover_title);
            IntentClickableSpan intentClickableSpan = new IntentClickableSpan(Intents.LIKERS_INTENT, ctx, feedItemId, like_title, isComment);
            likeTextSpan.setSpan(intentClickableSpan, 0, likeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            setText(holder.likeFeedText, likeTextSpan);
            // Needed so the span in likeFeedText responds to taps.
            holder.likeFeedText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return likesDisplayed;
    }
    protected String getLikeText(Context ctx, int likeCount) {
        // Lists and detail views use different plural resources for the like count.
        int pluralR = itemContext.isListView ?
                com.salesforce.chatter.R.plurals.like_count_list :
                com.salesforce.chatter.R.plurals.like_count_details;

        String likeText = ctx.getResources().getQuantityString(pluralR, likeCount, likeCount);
        return likeText;
    }

    /** Sets the feed item text on the view, with links when the rich text has them. */
    protected void getTextWithLinks(Context ctx, TextView tv, View view) {
        // Nothing is done when no feed item is bound.
        if (feedItemRow == null) {
            return;
        }
        // Empty text hides the body view entirely.
        if (TextUtils.isEmpty(feedItemRow.text)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            SpannableStringBuilder finalText = messageSegmentBuilder(ctx, feedItemRow.richText);
            // The continue-reading label is colored as a link and appended only to list previews
            // that end in an ellipsis.
            SpannableString continue_reading = new SpannableString(ctx.getString(com.salesforce.chatter.R.string.feed_item_continue_reading));
            continue_reading.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.SDS_COLOR_TEXT_LINK)), 0, continue_reading.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); 
            if(finalText == null) {
                //this is an older post without hydration details or a post without linked users
                try {
                    SpannableStringBuilder text = new SpannableStringBuilder();
                    text.append(getItemText(feedItemRow.text));
                    // A list preview whose text ends in the ellipsis is treated as truncated and
                    // gets the continue-reading line below it.
                    if(itemContext.isListView && text.toString().endsWith("…")) {
                        text.append("\n").append(continue_reading);
                    }
                    tv.setText(text);
                    // Plain text gets the link touch handler instead of the rich-text click
                    // listener.
                    tv.setOnTouchListener(new ChatterLinkTouchHandler());
                } catch(Exception e) {
                    // On any exception while building the text, the view is left empty.
                    logger.logp(Level.WARNING, TAG, "bindViewRow", "Error while setting feed detail text", e);
                    tv.setText("");
                }
                if(itemContext.isListView) {
                    // List only: URL spans in the plain text are swapped for tracked Chatter spans
                    // and a click listener is added.
                    fixAutoLinks(tv, view, this);
                }
            } else {
                if(itemContext.isListView) {
                    // Rich text is cut to the same preview limit as plain text before checking for
                    // the ellipsis.
                    finalText = TextUtil.limitTo(finalText, MAX_TEXT_PREVIEW_LENGTH);
                    if(finalText.toString().endsWith("…")) {
                        finalText = finalText.append("\n").append(continue_reading);
                    }
                    // The listener receives this binder as parent listener, the row view and the
                    // tracked clickable spans of the final text.
                    tv.setOnClickListener(new TextViewWithLinksOnClickListener(DefaultBinder.this, view, finalText.getSpans(0, finalText.length(), TrackedClickableSpan.class)));
                }

                // Set as a spannable buffer so the click spans stay attached.
                tv.setText(finalText, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * Replaces the URL spans of the text view with Chatter URL spans and attaches a click listener
     * that knows about those spans.
     */
    protected void fixAutoLinks(TextView textView, View parentView, View.OnClickListener parentOnClickListener)
    {
        // get the spans from the text, replace them with a new span which uses the Chatter proxy,
        // then attach the tracked spans to the on click listener.

        CharSequence text = textView.getText();

        // Only spannable text can carry URL spans, so any other text is left as it is.
        if ((text == null) || !(text instanceof Spannable)) {
            return; // bail if there's no text or the text isn't spannable
        }

        // Spans are replaced on a new SpannableString copy, which is then set back on the view.
        Spannable spannable = new SpannableString(text);
        UrlSpanUtil.replaceUrlSpansWithChatterUrlSpan(spannable);
        textView.setText(spannable);
        textView.setOnClickListener(new TextViewWithLinksOnClickListener(parentOnClickListener, parentView, spannable.getSpans(0, spannable.length(), TrackedClickableSpan.class)));
    }

    /**
     * Used to make user names bold, as well as separate them by color or style from the otherwise non-emphasized text.
     */
    private static SpannableString setTextStyle(@Nullable Context context, String text, int value) {
        // Without a context, the text is returned with no style span.
        SpannableString spannable = new SpannableString(text);
        if(context != null) {
            spannable.setSpan(new TextAppearanceSpan(context, value), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** By default, don't show any parent information */
    protected String getParentName(Context context, Cursor cursor, RowType rt) {
        // Subclasses override this to supply a parent name; the default shows none.
        return null;
    }


    /** Simple pattern match for the ".../files/nnn/..." form into just the "nnn" form */
    public static String fileIdFromUri(Uri uri) {
        // Returns the segment right after the first "files" segment, so a path of /a/files/123/b
        // gives "123"; it returns null when "files" is absent or is the last segment.
        List<String> segments = uri.getPathSegments();
        boolean next = false;
        String id = null;
        for (String seg : segments) {
            if (next) {
                id = seg;
                break;
            }
            if (STEP_FILES.equals(seg)) {
                next = true;
            }
        }
        return id;
    }

    public static void onDownloadClick(View v) {
        // The tag holds a FileDownloadInfo for this view; its URL and extension drive which screen
        // opens.
        FileDownloadInfo di = (FileDownloadInfo)v.getTag(com.salesforce.chatter.R.id.img_view_version_id);
        Context ctx = v.getContext();

        Uri uri = Uri.parse(di.downloadUrl);
        String id = fileIdFromUri(uri);
        // Notes are checked before the id, so the note editor is opened even when no id was found.
        if (SNOTE_EXTENSION.equals(di.fileExt)) {
            startActivity(Intents.getNoteEditIntent(ctx, id), ctx);
        } else if (id != null) {
            // The version is null when the URL has no such query parameter.
            String version = uri.getQueryParameter(PARAM_VERSION_NUMBER);
            Intent i = FileDetailActivity.createIntent(ctx, id, version, di.fileExt, "Chatter Feed", di.getTitle());
            // Branding data is added to the intent only when a branding manager exists.
            if (ChatterApp.APP.brandingMgr != null) {
                ChatterApp.APP.brandingMgr.populateBrandingDataForIntent(i);
            }
            // The analytics event name depends on whether the click came from the detail screen or
            // the main feed.
            if(ctx instanceof FeedItemDetailScreen) {
                // the user clicked to download a file in feed detail
                SalesforceEvent.emit("FileViewFromFeedDetail", Pair.<String,String>create(id, di.fileExt));
            } else {
                // the user clicked to download a file in the main feed
                SalesforceEvent.emit("FileViewFromFeed", Pair.<String,String>create(id, di.fileExt));
            }
            startActivity(i, ctx);
        } else {
            // Without a file id no screen opens, and the URL is logged.
            logger.log(Level.WARNING, "File download URI has no file ID: " + di.downloadUrl);
        }
    }


    /**
     * Adds an entity click span and a color span over [start, end). For example, start 4 and end 9
     * on a 20-character builder color five characters. A null id, an empty or reversed range, or
     * an end past the text length adds nothing.
     */
    public static void addDetailLink(Context ctx, SpannableStringBuilder ssb,
            String id, int start, int end, boolean external) {
        // only add spans when the range fits the text
        if (id != null && end > start && end <= ssb.length()) {
            IntentClickableSpan click_span = new IntentClickableSpan(Intents.ENTITY_INTENT, ctx, id);
            // External users get the external orange; others get COLOR_LINK.
            ForegroundColorSpan color_span = new ForegroundColorSpan(external ? ExternalTextStyleHelper.EXTERNAL_ORANGE : COLOR_LINK);

            ssb.setSpan(click_span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
            ssb.setSpan(color_span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
        }
    }
}
