package com.salesforce.chatterbox.lib.ui;

import androidx.fragment.app.ListFragment;

/**
 * The list form of {@link ChatterboxFragment}: a list fragment hosted by a ChatterboxActivity.
 */
public class ChatterboxListFragment extends ListFragment {

    /**
     * The cast assumes the hosting activity is always a ChatterboxActivity.
     */
    protected ChatterboxActivity getChatterBoxActivity() {
        return (ChatterboxActivity) getActivity();
    }
}
