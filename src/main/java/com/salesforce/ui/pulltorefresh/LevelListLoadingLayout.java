/*
 * Draws the pull-to-refresh indicator as an image whose drawable level follows how far the user
 * has pulled, then swaps it for an animated progress drawable while refreshing. onPullImpl sets
 * the level, refreshingImpl hides the image and shows progress, and resetImpl restores level 0 and
 * the image. The pull, release and drawable-set hooks do nothing.
 */
package com.salesforce.ui.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.salesforce.chatter.R;

public class LevelListLoadingLayout extends LoadingLayout {

    public LevelListLoadingLayout(Context context, PullToRefreshBase.Mode mode, TypedArray attrs) {
        // This form fixes the orientation to vertical; both constructors replace the progress
        // view's indeterminate drawable with the refreshing animation.
        super(context, mode, PullToRefreshBase.Orientation.VERTICAL, attrs);
        mHeaderProgress.setIndeterminateDrawable(
                getResources().getDrawable(R.drawable.cb__ptr_refreshing_anim));
    }

    public LevelListLoadingLayout(Context context, PullToRefreshBase.Mode mode,
            PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        mHeaderProgress.setIndeterminateDrawable(
                getResources().getDrawable(R.drawable.cb__ptr_refreshing_anim));
    }

    @Override
    protected void onLoadingDrawableSet(Drawable imageDrawable) {
    }

    @Override
    protected void pullToRefreshImpl() {
    }

    @Override
    protected void refreshingImpl() {
        mHeaderImage.setVisibility(View.INVISIBLE);
        mHeaderProgress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void releaseToRefreshImpl() {
    }

    @Override
    protected void resetImpl() {
        // Level 0 returns the image to its unpulled state before it is shown again.
        mHeaderImage.getDrawable().setLevel(0);
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getDefaultDrawableResId() {
        return R.drawable.cb__ptr_flip;
    }

    @Override
    protected void onPullImpl(float scaleOfLayout) {
        // The level is 100 times the pull scale, truncated; for example, a scale of 0.5 gives
        // level 50 and a scale of 1.0 gives level 100.
        mHeaderImage.getDrawable().setLevel((int) (100 * scaleOfLayout));
    }

}
