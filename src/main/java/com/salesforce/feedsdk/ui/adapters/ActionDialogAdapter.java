package com.salesforce.feedsdk.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.ui.layout.FeedLayoutLocalizer;
import com.salesforce.layout.LayoutAction;

import java.util.ArrayList;

/**
 * Recycler Adapter to handle the rows for the action dialog. Populates the list of actions for the element the dialog is associated with.
 */
public class ActionDialogAdapter extends RecyclerView.Adapter<ActionDialogAdapter.DialogViewHolder> {

    public interface OnDialogItemClickListener {
        /**
         * Interface through which the received click events are propagated to the interested party.
         * @param v view object on which the click event occurred.
         * @param position the position in the list of actions.
         * @param dialogTag the tag that uniquely identifies the dialog.
         */
        void onDialogItemClick(View v, int position, String dialogTag);
    }

    /**
     * Localized once in the constructor, so a locale change needs a new adapter; entry i matches
     * action i.
     */
    private final String[] dialogItems;
    private final String dialogTag;
    private final FeedBranding feedBranding;
    private float dialogTextSize;
    private final OnDialogItemClickListener listener;

    public static class DialogViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;
        
        public DialogViewHolder(TextView v) {
            super(v);
            textView = v;
        }
    }

    /**
     * Every action is resolved through the localizer up front; an empty action list gives an empty
     * dialog.
     */
    public ActionDialogAdapter(FeedLayoutLocalizer localizer, FeedBranding branding, ArrayList<LayoutAction> actions, OnDialogItemClickListener onDialogItemClickListener, String tag, float textSize) {
        feedBranding = branding;
        listener = onDialogItemClickListener;
        dialogTag = tag;
        dialogTextSize = textSize;
        ArrayList<String> list = new ArrayList<>();
        for (LayoutAction action: actions) {
            list.add(localizer.localizedText(action.getActionId()));
        }
        // Stays in action order, so the position handed to the listener is the index in the
        // original actions list.
        dialogItems = list.toArray(new String[list.size()]);
    }


    @Override
    public void onBindViewHolder(final DialogViewHolder holder, int position) {
        holder.textView.setText(dialogItems[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than captured from position, because the row may have
                // moved since it was bound.
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or the data was reset; such clicks
                // are dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onDialogItemClick(v, pos, dialogTag);
                }
            }
        });
    }

    @Override
    public DialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The cast requires the root of feedsdk_dialog_item to be a TextView.
        TextView view = (TextView) inflater.inflate(FeedResources.layout.feedsdk_dialog_item, parent, false);
        view.setTextColor(feedBranding.getColor(BrandingColor.TEXT_BOTTOM_DIALOG));
        view.setBackgroundColor(feedBranding.getColor(BrandingColor.BACKGROUND_BOTTOM_DIALOG));
        // TextView.setTextSize treats the value as scaled pixels.
        view.setTextSize(dialogTextSize);
        return new DialogViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dialogItems != null ? dialogItems.length : 0;
    }
}
