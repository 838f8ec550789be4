/*
 * Shows a fixed list of string resource ids as dialog rows and reports taps through the default
 * EventBus rather than a listener. Each row's TextView gets the branding text and background
 * colours and the given text size when it is created, and its text when bound. A tap posts a
 * DialogClickEvent carrying the tapped resource id and the dialog tag, so subscribers can tell
 * which dialog and which item was chosen.
 */
package com.salesforce.feedsdk.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.events.DialogClickEvent;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.FeedBranding;

import org.greenrobot.eventbus.EventBus;

/**
 * Recycler Adapter to handle the rows for the action dialog.
 */
public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.DialogViewHolder> {

    /**
     * Holds string resource ids, not text: setText(int) resolves each id at bind time, and the
     * same id is what a click event carries.
     */
    private final int[] dialogItems;
    private final String dialogTag;
    private final FeedBranding feedBranding;
    private float dialogTextSize;

    public static class DialogViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public DialogViewHolder(TextView v) {
            super(v);
            textView = v;
        }
    }

    public DialogAdapter(@StringRes int[] items, String tag, FeedBranding branding, float textSize) {
        dialogItems = items;
        dialogTag = tag;
        feedBranding = branding;
        dialogTextSize = textSize;
    }


    @Override
    public void onBindViewHolder(final DialogViewHolder holder, int position) {
        holder.textView.setText(dialogItems[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, because
                // rows may have moved since; NO_POSITION means the holder is no longer attached to
                // a position, and the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    EventBus.getDefault().post(new DialogClickEvent(v, dialogItems[pos], dialogTag));
                }
            }
        });
    }

    @Override
    public DialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextView view = (TextView) inflater.inflate(FeedResources.layout.feedsdk_dialog_item, parent, false);
        view.setTextColor(feedBranding.getColor(BrandingColor.TEXT_BOTTOM_DIALOG));
        view.setBackgroundColor(feedBranding.getColor(BrandingColor.BACKGROUND_BOTTOM_DIALOG));
        view.setTextSize(dialogTextSize);
        return new DialogViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null items array yields an empty list instead of failing.
        return dialogItems != null ? dialogItems.length : 0;
    }
}
