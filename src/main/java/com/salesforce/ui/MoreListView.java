package com.salesforce.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the search screens, which load more rows as it scrolls to its end (their scroll
 * listener pages; the list itself is a plain list view).
 */
public class MoreListView extends ListView {

    public MoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
