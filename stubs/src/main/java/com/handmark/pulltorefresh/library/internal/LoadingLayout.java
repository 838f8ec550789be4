// Stands in for com.handmark.pulltorefresh.library.internal.LoadingLayout of the Android
// PullToRefresh library, which no registry serves: the header shown while pulling, an image (the
// subclass's drawable) with a progress spinner over it and a text line beside it. The pull view
// tells it the pull state; the subclass's hooks draw each state.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * The mode, scroll direction and attrs arguments go unused, and nothing ever sets mHeaderText, so
 * its text line stays empty in every state; the library's LoadingLayout inflates a layout chosen
 * by the scroll direction, styles itself from attrs, and shows a pull, release or refreshing label
 * as each state begins.
 */
public abstract class LoadingLayout extends FrameLayout {
    protected final ImageView mHeaderImage;
    protected final ProgressBar mHeaderProgress;
    private final TextView mHeaderText;

    public LoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection,
            TypedArray attrs) {
        super(context);
        int size = Math.round(32 * context.getResources().getDisplayMetrics().density);

        LinearLayout inner = new LinearLayout(context);
        inner.setOrientation(LinearLayout.HORIZONTAL);
        inner.setGravity(Gravity.CENTER);

        FrameLayout imageFrame = new FrameLayout(context);
        mHeaderImage = new ImageView(context);
        mHeaderImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageFrame.addView(mHeaderImage, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        mHeaderProgress = new ProgressBar(context);
        mHeaderProgress.setIndeterminate(true);
        mHeaderProgress.setVisibility(View.GONE);
        imageFrame.addView(mHeaderProgress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        inner.addView(imageFrame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mHeaderText = new TextView(context);
        mHeaderText.setId(com.salesforce.chatter.R.id.pull_to_refresh_text);
        inner.addView(mHeaderText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        addView(inner, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        setLoadingDrawable(context.getDrawable(getDefaultDrawableResId()));
        reset();
    }

    public final void setLoadingDrawable(Drawable imageDrawable) {
        mHeaderImage.setImageDrawable(imageDrawable);
        onLoadingDrawableSet(imageDrawable);
    }

    public final void onPull(float scaleOfLayout) {
        onPullImpl(scaleOfLayout);
    }

    public final void pullToRefresh() {
        pullToRefreshImpl();
    }

    public final void refreshing() {
        refreshingImpl();
    }

    public final void releaseToRefresh() {
        releaseToRefreshImpl();
    }

    public final void reset() {
        mHeaderImage.setVisibility(View.VISIBLE);
        resetImpl();
    }

    protected abstract int getDefaultDrawableResId();

    protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

    protected abstract void onPullImpl(float scaleOfLayout);

    protected abstract void pullToRefreshImpl();

    protected abstract void refreshingImpl();

    protected abstract void releaseToRefreshImpl();

    protected abstract void resetImpl();
}
