package com.salesforce.chatterbox.lib.ui.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * All wrapper content details for the collapsed and expanded states of the
 * group adapter.
 */
public abstract class ListGroup {
    /**
     * Fixed per group and passed through the constructor.
     */
    public final int viewType;
    public int selectedIndex;

    public ListGroup(int viewType) {
        this.viewType = viewType;
    }

    public abstract BaseAdapter getAdapter();

    public abstract View getView(boolean isExpanded, View convertView, ViewGroup parent);

    public abstract boolean hasCursor();
}
