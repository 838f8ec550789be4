package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.FileDownloadInfo;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.fragment.FeedItemDetailFragment;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.ui.ExternalTextStyleHelper;
import com.salesforce.ui.IntentClickableSpan;

import java.util.HashSet;
import java.util.Set;

/**
 * Renders a database row representing a text post
 */

public class TextPostBinder extends DefaultBinder {

    public TextPostBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext,
            LikeChanges likeUpdates) {
        super(tsBinder, itemContext,  likeUpdates);
    }
   
    @Override
    public void onNewView(Context ctx, View view, RowType rowType, Fragment f) {
        super.onNewView(ctx, view, rowType, f);
        // The holder was stored under R.id.viewHolder by the superclass; it is also set as the
        // plain tag so callers reading view.getTag() get the same object.
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        holder.feedTitle = (TextView) view.findViewById(R.id.feed_title);
        view.setTag(holder);
    }

    /**
     * Shared by every row because it is static; the row's download details travel on the clicked
     * view's tag, not in the listener.
     */
    private static View.OnClickListener contentDownload = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            DefaultBinder.onDownloadClick(v);
        }
    };

    @Override
    protected Uri getUri(Context ctx, String fieldName, Cursor c, RowType rowType) {
        // Only "parentId" is handled here; every other field falls through to the superclass
        // lookup.
        if (fieldName.equals("parentId")) {
            // An id shorter than three characters gets no icon and yields null rather than an
            // entity icon URI.
            if (feedItemRow.parentId != null && feedItemRow.parentId.length() >= 3) {
                return Uris.entityIconUri(feedItemRow.parentId);
            } else {
                return null;
            }
        }
        return super.getUri(ctx, fieldName, c, rowType);
    }


    /**
     * Styles the feed title. Some post types have extra requirements
     */
    protected void styleTitle(ViewHolder holder, Context ctx, Cursor cursor, RowType rowType) {
        String parentName = feedItemRow.parentName;
        // The parent counts as the actor only when a parent name is present; with a null name this
        // stays false without comparing ids, though parentId must be non-null otherwise.
        boolean same = parentName == null ? false : feedItemRow.parentId.equals(feedItemRow.actorId);
        boolean pIsUser = SfdcIdUtil.isUserId(feedItemRow.parentId);
        SpannableStringBuilder ssb = formatTitle(ctx, same, pIsUser);

        // Reshared posts get an "originally posted by" suffix linking both the original item and
        // its actor.
        if (feedItemRow.originalFeedItemId != null) {
            String reshareTitle = ctx.getString(R.string.reshare_title);
            String original = ctx.getString(R.string.originally_posted);
            String originalActor = feedItemRow.originalFeedItemActorName;
            SpannableStringBuilder reshareText = formatAndLink(ctx, reshareTitle, original, feedItemRow.originalFeedItemId, false,
                    originalActor, feedItemRow.originalFeedItemActorId, false);
            ssb.append(reshareText);
        }
        // The detail screen is told whether guests may take part, based on whether the parent is
        // external.
        if (fragment instanceof FeedItemDetailFragment) {
            ((FeedItemDetailFragment) fragment).setCanHaveGuests(feedItemRow.isParentExternal);
        }

        holder.feedTitle.setText(ssb);
        // Without LinkMovementMethod the clickable spans in the title would render but not respond
        // to taps.
        holder.feedTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Formats and links the main text with both a firstsub & secondsub. There can be a case where
     * there is only one link that is included here with the 2nd link set to be blank.
     * @param mainText Text with formatting chars (i.e., '<b> </b>')
     * @param firstSubText Text that is not blank
     * @param firstSubId Id associated with the First substitution
     * @param firstSubIsExternal True if the first substitution is external
     * @param secondSubText Text that can be blank or br
     * @param secondSubId Second substitution id
     * @param secondSubIsExternal True if the second substitution is external
     * @return The formatted and linked string
     */
    private SpannableStringBuilder formatAndLink(Context ctx, String mainText, String firstSubText, String firstSubId,
            boolean firstSubIsExternal, String secondSubText, String secondSubId, boolean secondSubIsExternal) {


        // Each substitution gets its own span objects; one span instance cannot be attached at two
        // ranges of the same text.
        Set<CharacterStyle> firstSubStyle = new HashSet<CharacterStyle>();
        firstSubStyle.add(new IntentClickableSpan(Intents.ENTITY_INTENT, ctx, firstSubId));
        // add style for the detail view
        firstSubStyle.add(new ForegroundColorSpan(firstSubIsExternal ?
                ExternalTextStyleHelper.EXTERNAL_ORANGE : COLOR_LINK));

        Set<CharacterStyle> secondSubStyle = new HashSet<CharacterStyle>();
        secondSubStyle.add(new IntentClickableSpan(Intents.ENTITY_INTENT, ctx, secondSubId));
        // add style for the detail view
        secondSubStyle.add(new ForegroundColorSpan(secondSubIsExternal ?
                ExternalTextStyleHelper.EXTERNAL_ORANGE : COLOR_LINK));

        SpannableStringBuilder formattedString = TextUtil.getFormattedStringWithMultipleSubstitution(mainText, firstSubText,
                firstSubStyle, secondSubText, secondSubStyle);

        return formattedString;
    }

    /**
     * Formats the title as actor and parent, or as the parent alone when it is also the actor
     * @param same true if parent is actor
     * @param pIsUser true if the parent is a user
     * @return Spannable string builder for title
     */
    protected SpannableStringBuilder formatTitle(Context ctx, boolean same, boolean pIsUser) {
        SpannableStringBuilder ssb;
        // A missing actor name also falls back to the parent-only title; parentName must then be
        // non-null or length() throws.
        if (same || feedItemRow.actorName == null) {
            // If the parent is also the actor, then it can be shown just once. That is, no "post to yourself"
            ssb = new SpannableStringBuilder(feedItemRow.parentName);
            addDetailLink(ctx, ssb, feedItemRow.parentId, 0, feedItemRow.parentName.length(), feedItemRow.isParentExternal);
        } else if (pIsUser) {
            String title = ctx.getString(R.string.feed_item_title_person);
            ssb = formatAndLink(ctx, title, feedItemRow.actorName, feedItemRow.actorId, feedItemRow.isActorExternal,
                    feedItemRow.parentName, feedItemRow.parentId, feedItemRow.isParentExternal);
        } else {
            String title;
            // The private title has a customer variant when the private parent is external; public
            // parents share one title.
            if (feedItemRow.isParentPrivate) {
                if (feedItemRow.isParentExternal) {
                    title = ctx.getString(R.string.feed_item_title_entity_private_customers);
                } else {
                    title = ctx.getString(R.string.feed_item_title_entity_private);
                }
            } else {
                title = ctx.getString(R.string.feed_item_title_entity);
            }
            ssb = formatAndLink(ctx, title, feedItemRow.parentName, feedItemRow.parentId, feedItemRow.isParentExternal,
                        feedItemRow.actorName, feedItemRow.actorId, feedItemRow.isActorExternal);
        }
        return ssb;
    }

    @Override
    public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
        super.bindViewRow(ctx, view, cursor, rowType);
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

        // Runs after the superclass bind so the title overrides anything the base binder wrote
        // into feedTitle.
        styleTitle(holder, ctx, cursor, rowType);

        // special case for some predefined system actor events like sales rep assigned to a case, etc.
        if (feedItemRow.feedItemType == FeedItemType.CHANGE_CASE_STATUS_POST
                || feedItemRow.feedItemType == FeedItemType.ATTACH_ARTICLE_EVENT) {
            getTextWithLinks(ctx, holder.feedTitle, view);
            holder.feedDetail.setVisibility(View.GONE); // Text goes into the title row
        }
    }


    /**
     * Only rows with a non-empty content version id become clickable; otherwise the view keeps
     * whatever listener it had.
     */
    protected void bindContentPreviewAction(Context ctx, View v, Cursor cursor, RowType rowType) {
        // try binding a file as attachment
        if (feedItemRow.contentVersionId != null && feedItemRow.contentVersionId.length() > 0) {
            FileDownloadInfo download =  new FileDownloadInfo(feedItemRow.contentTitle,
                    feedItemRow.contentFileExtension, feedItemRow.contentMimeType, feedItemRow.contentFileSize, feedItemRow.downloadUrl);
            // The click listener reads this tag back, so it must be set before the listener can
            // fire.
            v.setTag(R.id.img_view_version_id, download);
            v.setOnClickListener(contentDownload);
        }
    }
}
