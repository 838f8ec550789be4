/*
 * Binds poll posts. onNewView saves the vote button's layout label in a tag so that list binding
 * can restore it on recycled rows. In a list, the button reads "view results" once the user has
 * voted, and tapping it opens the item. On the detail screen, the choices, vote ratios and choice
 * ids are split from whitespace-separated strings, stored as tags on the results view, and passed
 * to FeedItemDetailFragment to draw.
 */
package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.fragment.FeedItemDetailFragment;

/**
 * Binder for poll posts.
 */
public class PollPostBinder extends TextPostBinder {

    public PollPostBinder(TimestampBinder tsBinder, FeedItemRowTypes.ItemContext itemContext, LikeChanges likeUpdates) {
        super(tsBinder, itemContext, likeUpdates);
    }

    @Override
    public void onNewView(final Context ctx, View view, RowType rowType, Fragment fragment) {
        super.onNewView(ctx, view, rowType, fragment);
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
        holder.pollVoteButton = (Button) view.findViewById(R.id.poll_vote_button);
        if (holder.pollVoteButton != null) {
            // The button's original label is kept in a tag under its own id; list binding restores
            // it on rows where the user has not voted.
            holder.pollVoteButton.setTag(R.id.poll_vote_button, holder.pollVoteButton.getText());
        }
        // The holder is also stored as the view's default tag, besides R.id.viewHolder.
        view.setTag(holder);
    }

    @Override
    public void bindViewRow(final Context ctx, final View view, final Cursor cursor, final RowType rowType) {
        super.bindViewRow(ctx, view, cursor, rowType);
        ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

        if (itemContext.isListView) {
            bindViewRowForList(ctx, view, holder);
        } else {
            bindViewRowForDetail(ctx, view);
        }
    }

    private void bindViewRowForList(final Context ctx, final View view, final ViewHolder holder) {

        String myChoiceId = getItemText(feedItemRow.pollMyChoiceId);
        // Only a non-empty choice id, meaning the user has already voted, switches the button to
        // "view results". Otherwise the layout's default label is restored.
        if (!("").equals(myChoiceId)) {
            holder.pollVoteButton.setText(ctx.getString(R.string.view_results_button));
        } else {
            holder.pollVoteButton.setText((CharSequence) holder.pollVoteButton.getTag(R.id.poll_vote_button));
        }
        holder.pollVoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button calls this binder's onClick with the whole row view, so it acts like
                // a tap on the row.
                PollPostBinder.this.onClick(view);
            }
        });
    }

    private void bindViewRowForDetail(final Context ctx, final View view) {
        String myChoiceId = getItemText(feedItemRow.pollMyChoiceId);
        TextView pollResults = (TextView) view.findViewById(R.id.poll_results);
        // The three strings are split on whitespace and matched by position, so index i of each
        // array describes the same choice. Choices are URI-encoded, so a space inside a choice
        // does not split it: "Yes%20please No" gives ["Yes please", "No"].
        String[] choices = decodeStringArray(getItemText(feedItemRow.pollChoices).split("\\s"));
        String[] voteCountRatio = getItemText(feedItemRow.pollVoteCountRatio).split("\\s");
        String[] choiceIds = getItemText(feedItemRow.pollChoiceId).split("\\s");
        TextView pollCount = (TextView) view.findViewById(R.id.poll_count);
        // The total vote count is placed into the localized vote_count format string.
        pollCount.setText(ctx.getString(R.string.vote_count, feedItemRow.pollVoteCount));
        pollCount.setVisibility(View.VISIBLE);
        pollResults.setVisibility(View.VISIBLE);
        // The parsed poll data is kept as tags on the results view so that code holding only the
        // view can read it later.
        pollResults.setTag(R.id.pollChoices, choices);
        pollResults.setTag(R.id.pollCountRatio, voteCountRatio);
        pollResults.setTag(R.id.pollMyChoiceId, myChoiceId);
        pollResults.setTag(R.id.pollChoiceIds, choiceIds);
        // Choices or results are drawn only when the hosting fragment is a FeedItemDetailFragment;
        // with any other fragment just the count and tags are set.
        if(fragment instanceof FeedItemDetailFragment) {
            ((FeedItemDetailFragment) fragment).viewPollChoicesOrResults(ctx, view, myChoiceId, choices, choiceIds, voteCountRatio);
        }
    }

    private String[] decodeStringArray(String[] strArray) {
        int arrayLength = strArray.length;
        for(int i = 0; i < arrayLength; i++) {
            // Each element is decoded in place, so the returned array is the same one that was
            // passed in.
            strArray[i] = Uri.decode(strArray[i]);
        }
        return strArray;
    }
}
