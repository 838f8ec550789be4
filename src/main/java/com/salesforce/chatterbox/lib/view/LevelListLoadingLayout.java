/*
 * Loading header for pull-to-refresh lists that moves its image by drawable level instead of
 * animating it: onPullImpl turns the pull scale into a level, refreshingImpl swaps the image for
 * an indeterminate progress animation, and resetImpl sets level 0 and shows the image again. The
 * pull and release-to-refresh states and the drawable-set hook do nothing.
 */
package com.salesforce.chatterbox.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.salesforce.chatterbox.lib.R;

public class LevelListLoadingLayout extends LoadingLayout {

	public LevelListLoadingLayout(Context context, PullToRefreshBase.Mode mode, TypedArray attrs) {
		super(context, mode, PullToRefreshBase.Orientation.VERTICAL, attrs);
		// Both constructors replace the progress bar's indeterminate drawable with the app's
		// refreshing animation, which is shown only during refreshingImpl.
		mHeaderProgress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.cb__ptr_refreshing_anim));
	}


	public LevelListLoadingLayout(Context context, PullToRefreshBase.Mode mode,
			PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
		super(context, mode, scrollDirection, attrs);
		mHeaderProgress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.cb__ptr_refreshing_anim));
	}



	@Override
	protected void pullToRefreshImpl() {
		// NO-OP
	}


	@Override
	protected void refreshingImpl() {
		mHeaderImage.setVisibility(View.INVISIBLE);
		mHeaderProgress.setVisibility(View.VISIBLE);
	}

	@Override
	protected void releaseToRefreshImpl() {
		// NO-OP
	}


	@Override
	protected void resetImpl() {
		// The level goes back to 0 before the image reappears, so the next pull starts from 0 and
		// not from the last pulled level.
		mHeaderImage.getDrawable().setLevel(0);
		mHeaderProgress.setVisibility(View.GONE);
		mHeaderImage.setVisibility(View.VISIBLE);
	}



	@Override
	protected void onLoadingDrawableSet(Drawable imageDrawable) {
		// NO-OP
	}


	@Override
	protected int getDefaultDrawableResId() {
		return R.drawable.cb__ptr_flip;
	}


	@Override
	protected void onPullImpl(float scaleOfLayout) {
		// A scale of 0.5 gives level 50 and 1.0 gives 100; the cast truncates, so 0.257 gives 25.
		mHeaderImage.getDrawable().setLevel((int)(100 * scaleOfLayout));
	}

}
