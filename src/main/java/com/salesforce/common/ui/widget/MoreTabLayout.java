package com.salesforce.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Adds no behaviour; exists as a distinct type that layouts can reference.
 */
public class MoreTabLayout extends TabLayout {

    /**
     * Copy of {@link TabLayout#TabLayout(Context, AttributeSet)}.
     */
    public MoreTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selects the tab at the given position; a position with no tab selects none.
     */
    public void selectTab(int position) {
        selectTab(getTabAt(position));
    }

}
