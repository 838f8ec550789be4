/*
 * A pull-to-refresh list view that only changes the library's loading-layout factory hook, so
 * every header or footer it creates is a LevelListLoadingLayout; all three constructors hand their
 * arguments straight to the library list view.
 */
package com.salesforce.chatterbox.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class CustomPullToRefreshListView extends PullToRefreshListView {

	public CustomPullToRefreshListView(Context context) {
		super(context);
	}

	public CustomPullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomPullToRefreshListView(Context context, PullToRefreshBase.Mode mode) {
		super(context, mode);
	}

	@Override
	protected LoadingLayout createLoadingLayout(Context context, PullToRefreshBase.Mode mode, TypedArray attrs) {
		// Built with the mode and attributes passed in by the base; this constructor fixes the
		// orientation to vertical.
		LoadingLayout loadingLayout = new LevelListLoadingLayout(context, mode, attrs);
		return loadingLayout;
	}
}
