/*
 * A pull-to-refresh scroll view that keeps the library's constructors and behavior unchanged but
 * supplies LevelListLoadingLayout as its loading indicator.
 */
package com.salesforce.ui.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class ChatterPullToRefreshScrollView extends PullToRefreshScrollView {

    public ChatterPullToRefreshScrollView(Context context) {
        super(context);
    }

    public ChatterPullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatterPullToRefreshScrollView(Context context, PullToRefreshBase.Mode mode) {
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
