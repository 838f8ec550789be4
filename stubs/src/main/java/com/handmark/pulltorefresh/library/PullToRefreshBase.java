// Stands in for com.handmark.pulltorefresh.library.PullToRefreshBase of the Android
// PullToRefresh library, which no registry serves: a vertical layout holding a loading header
// above a scrollable view. Dragging down while the view is at its start pulls the header into
// sight; let go past the header's height, it stays shown while the refresh listener runs, until
// onRefreshComplete.
package com.handmark.pulltorefresh.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

/**
 * Lays a loading header above a scrollable child and turns a downward drag into a pull, a
 * release-to-refresh and a refresh. Unlike the library, it pulls only from the top and only
 * vertically, and it has no footer.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    static final float FRICTION = 2.0f;
    static final int SMOOTH_SCROLL_DURATION_MS = 200;
    static final int HEADER_HEIGHT_DP = 64;

    /**
     * The library also has PULL_FROM_END, BOTH and MANUAL_REFRESH_ONLY, and a HORIZONTAL
     * orientation and an OVERSCROLLING state; this stub lacks all of them, so callers can't choose
     * them.
     */
    public enum Mode {
        DISABLED,
        PULL_FROM_START
    }

    public enum Orientation {
        VERTICAL
    }

    public enum State {
        RESET,
        PULL_TO_REFRESH,
        RELEASE_TO_REFRESH,
        REFRESHING,
        MANUAL_REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final int mTouchSlop;
    private final int mHeaderHeight;
    private float mLastMotionX;
    private float mLastMotionY;
    private float mInitialMotionY;
    private boolean mIsBeingDragged = false;
    private State mState = State.RESET;
    private Mode mMode = Mode.PULL_FROM_START;
    private boolean mShowViewWhileRefreshing = true;
    private OnRefreshListener<T> mOnRefreshListener;
    private ValueAnimator mScrollAnimator;

    T mRefreshableView;
    private LoadingLayout mHeaderLayout;

    public PullToRefreshBase(Context context) {
        this(context, null, Mode.PULL_FROM_START);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        this(context, attrs, Mode.PULL_FROM_START);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, null, mode);
    }

    private PullToRefreshBase(Context context, AttributeSet attrs, Mode mode) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        mMode = mode;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header height is fixed here at 64dp times the display density, for example 168px at
        // a density of 2.625. The library sizes it from the loading layout instead.
        mHeaderHeight = Math.round(HEADER_HEIGHT_DP * context.getResources().getDisplayMetrics().density);

        mRefreshableView = createRefreshableView(context, attrs);
        // The attribute array is empty, so no XML attributes are read. The library reads its own
        // PullToRefresh styleable here.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[0]);
        mHeaderLayout = createLoadingLayout(context, Mode.PULL_FROM_START, a);
        a.recycle();

        // The header sits above the top edge; scrolling the layout up into negative values shows it.
        if (mHeaderLayout != null) {
            super.addView(mHeaderLayout, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        }
        super.addView(mRefreshableView, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        updateUIForMode();
    }

    /**
     * Makes the header shown while pulling. The default has none; the app's views give their own.
     */
    protected LoadingLayout createLoadingLayout(Context context, Mode mode, TypedArray attrs) {
        // Returning null leaves isPullToRefreshEnabled false, so touches pass through and no pull
        // happens unless a subclass overrides this. The library builds a default loading layout
        // instead.
        return null;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final State getState() {
        return mState;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
    }

    public final void setMode(Mode mode) {
        if (mode != mMode) {
            mMode = mode;
            updateUIForMode();
        }
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void setShowViewWhileRefreshing(boolean showView) {
        mShowViewWhileRefreshing = showView;
    }

    public final void setRefreshing() {
        if (!isRefreshing()) {
            setState(State.MANUAL_REFRESHING, true);
        }
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET, false);
        }
    }

    private boolean isPullToRefreshEnabled() {
        return mMode != Mode.DISABLED && mHeaderLayout != null;
    }

    private void updateUIForMode() {
        if (mHeaderLayout != null) {
            mHeaderLayout.setVisibility(mMode == Mode.DISABLED ? View.INVISIBLE : View.VISIBLE);
        }
        setPadding(0, mHeaderLayout != null ? -mHeaderHeight : 0, 0, 0);
        scrollTo(0, 0);
    }

    final void setState(State state, boolean doScroll) {
        mState = state;
        switch (state) {
            case RESET:
                mIsBeingDragged = false;
                if (mHeaderLayout != null) {
                    mHeaderLayout.reset();
                }
                smoothScrollTo(0, null);
                break;
            case PULL_TO_REFRESH:
                mHeaderLayout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                mHeaderLayout.releaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                onRefreshing(doScroll);
                break;
        }
    }

    private void onRefreshing(boolean doScroll) {
        if (mHeaderLayout != null) {
            mHeaderLayout.refreshing();
        }
        Runnable callListener = new Runnable() {
            @Override
            public void run() {
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh(PullToRefreshBase.this);
                }
            }
        };
        if (doScroll) {
            smoothScrollTo(mShowViewWhileRefreshing && mHeaderLayout != null ? -mHeaderHeight : 0, callListener);
        } else {
            callListener.run();
        }
    }

    private void smoothScrollTo(int scrollValue, final Runnable whenDone) {
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        int oldScrollValue = getScrollY();
        if (oldScrollValue == scrollValue) {
            if (whenDone != null) {
                whenDone.run();
            }
            return;
        }
        mScrollAnimator = ValueAnimator.ofInt(oldScrollValue, scrollValue);
        mScrollAnimator.setDuration(SMOOTH_SCROLL_DURATION_MS);
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && whenDone != null) {
                    whenDone.run();
                }
            }
        });
        mScrollAnimator.start();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // While refreshing, the content does not scroll.
                if (isRefreshing()) {
                    return true;
                }
                if (isReadyForPullStart()) {
                    float y = event.getY();
                    float x = event.getX();
                    float diff = y - mLastMotionY;
                    float oppositeDiff = Math.abs(x - mLastMotionX);
                    if (Math.abs(diff) > mTouchSlop && Math.abs(diff) > oppositeDiff && diff >= 1f) {
                        mLastMotionY = y;
                        mLastMotionX = x;
                        mIsBeingDragged = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                if (isReadyForPullStart()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = event.getX();
                    mIsBeingDragged = false;
                }
                break;
            }
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        if (isRefreshing()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    mLastMotionX = event.getX();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = event.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mState == State.RELEASE_TO_REFRESH && mOnRefreshListener != null) {
                        setState(State.REFRESHING, true);
                        return true;
                    }
                    setState(State.RESET, false);
                    return true;
                }
                break;
        }
        return false;
    }

    private void pullEvent() {
        // The library caps the pull at the view's height divided by FRICTION. Here the cap is
        // twice the header height.
        int newScrollValue = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        // The header can be pulled down to twice its own height.
        newScrollValue = Math.max(newScrollValue, -2 * mHeaderHeight);
        scrollTo(0, newScrollValue);
        if (newScrollValue != 0) {
            float scale = Math.abs(newScrollValue) / (float) mHeaderHeight;
            mHeaderLayout.onPull(scale);
            if (mState != State.PULL_TO_REFRESH && mHeaderHeight >= Math.abs(newScrollValue)) {
                setState(State.PULL_TO_REFRESH, false);
            } else if (mState == State.PULL_TO_REFRESH && mHeaderHeight < Math.abs(newScrollValue)) {
                setState(State.RELEASE_TO_REFRESH, false);
            }
        }
    }
}
