/*
 * Resolves a cell click listener when attached, then lets the base attach resolve the feed
 * container and manager, so subclasses can forward cell clicks.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.content.Context;

import com.salesforce.layout.CellClickListener;

public abstract class ClickableFeedFragment extends BaseFragment {
    protected CellClickListener feedCellClickListener;

    @Override
    public void onAttach(Context context) {
        // Passing this checks the fragment itself first, then its parents, then the context; if
        // none implements the listener, this throws before the base attach runs.
        feedCellClickListener = this.getImplementer(CellClickListener.class, this, context);
        super.onAttach(context);
    }
}
