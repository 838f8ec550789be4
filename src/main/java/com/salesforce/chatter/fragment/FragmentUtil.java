package com.salesforce.chatter.fragment;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import javax.annotation.Nullable;

/**
 * Utility functions that operates on fragments.
 */
public final class FragmentUtil {

    /**
     * Replaces the most recent header view we added to a list view, since our {@link HeaderViewListAdapter}
     * does not allow an updateable content.
     *
     * @param   lv      the target ListView.
     * @param   hv      the header view that should be added.
     *
     */
    public static void replaceLastHeaderView(ListView lv, View hv) {
        // Silently does nothing if either the list or the new header is null.
        if ((null == lv) || (null == hv))
                return;

        View existingHeaderView = null;

        int hvCount = lv.getHeaderViewsCount();
        if (0 < hvCount) {
            // Header views occupy the first adapter positions; the wrapping HeaderViewListAdapter
            // returns the header view itself for those positions, regardless of scroll position.
            ListAdapter adp = lv.getAdapter();
            if (adp instanceof HeaderViewListAdapter)
                existingHeaderView = adp.getView(hvCount - 1, null, lv);
        }

        replaceHeaderViewInternal(lv, hv, existingHeaderView);
        
    }

    /**
     * Replace a specific header view we added to a list view, since our {@link HeaderViewListAdapter}
     * does not allow an updateable content.
     *
     * @param   lv                  the target ListView.
     * @param   hv                  the header view that should be added.
     * @param   existingHeaderView  the header view that currently exists.
     *
     */
    public static void replaceHeaderView(ListView lv, View hv, @Nullable View existingHeaderView) {
        if ((null == lv) || (null == hv))
                return;

        replaceHeaderViewInternal(lv, hv, existingHeaderView);
        
    }

    /**
     * The adapter is detached before addHeaderView and set again afterwards, so that the list
     * re-wraps a plain adapter in a new HeaderViewListAdapter that includes the new header.
     */
    public static void replaceHeaderViewInternal(ListView lv, View hv, @Nullable View existingHeaderView) {
        
        if (null != existingHeaderView) {
            lv.removeHeaderView(existingHeaderView);
        }
        
        ListAdapter existingAdp = lv.getAdapter();
        
        HeaderViewListAdapter hvlAdp = null;
        if (null != existingAdp) {
            // An adapter that is already a HeaderViewListAdapter is left in place, and its header
            // list is updated by addHeaderView.
            if (existingAdp instanceof HeaderViewListAdapter)
                hvlAdp = (HeaderViewListAdapter)existingAdp;
            else
                lv.setAdapter(null);
        }
        
        // add the new header view
        lv.addHeaderView(hv, null, false);
        
        if ((null != existingAdp) && (null == hvlAdp))
            lv.setAdapter(existingAdp);

    }

}
