/*
 * A pull-to-refresh expandable list view that keeps the library's constructors and behavior
 * unchanged but supplies LevelListLoadingLayout as its loading indicator.
 */
package com.salesforce.ui.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class ChatterPullToRefreshExpandableListView extends PullToRefreshExpandableListView {

    public ChatterPullToRefreshExpandableListView(Context context) {
        super(context);
    }

    public ChatterPullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatterPullToRefreshExpandableListView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    /**
     * Hook the library calls to build its loading view; every mode gets the same layout class,
     * which receives the mode and the styled attributes.
     */
    @Override
    protected LoadingLayout createLoadingLayout(Context context, PullToRefreshBase.Mode mode, TypedArray attrs) {
        LoadingLayout layout = new LevelListLoadingLayout(context, mode, attrs);
        return layout;
    }

}
