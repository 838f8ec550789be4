/*
 * Holds one feed row view for a RecyclerView and binds a laid-out component model to it. bind
 * records the root cell's first data identifier and wires tap and long-press to the shared
 * CellClickListener, reporting that identifier. It then pushes the model into the view and sets an
 * accessibility description from the adapter position.
 */
package com.salesforce.feedsdk.ui.layout;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.FlexboxView;
import com.salesforce.layout.LayoutComponentModel;

import java.util.ArrayList;
import java.util.Collections;

public class FeedItemViewHolder extends RecyclerView.ViewHolder {

    private final CellClickListener listener;
    private String id;

    public FeedItemViewHolder(View itemView, CellClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Nullable
    public static String getHolderIdentifier(FeedItemViewHolder holder) {
        return holder.id;
    }

    public static CellClickListener getClickListener(FeedItemViewHolder holder) {
        return holder.listener;
    }

    public void bind(LayoutComponentModel model) {
        FlexboxView view = (FlexboxView) itemView;
        // The root cell needs at least one data identifier; the stored id is what both click
        // handlers report, so it is set before they are attached.
        id = (String) model.getRootCell().getDataIdentifiers().get(0);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getClickListener(FeedItemViewHolder.this).onCellClicked(new ArrayList<String>(Collections.singletonList(getIdentifier())), null);
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return getClickListener(FeedItemViewHolder.this)
                        .onCellLongClicked(getHolderIdentifier(FeedItemViewHolder.this));
            }
        });

        view.setLayoutComponentModel(model);

        // The adapter position is only valid while the holder is tied to adapter data; the row
        // carries it as its description but is marked not important for accessibility.
        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
            itemView.setContentDescription(String.valueOf(getAdapterPosition()));
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else { // element's position is no longer valid
            itemView.setContentDescription("");
        }
    }

    @Nullable
    public String getIdentifier() {
        return this.id;
    }

}
