package com.salesforce.chatterbox.lib.ui;

import android.widget.AbsListView;

/**
 * Scroll status to hold the scrolling state.  Plug it into an {@link AbsListView} and you
 * can see the current scrolling status by calling {@link #isScrollIdle},
 * {@link #isScrollFling} or {@link #isScrollTouch}.
 */
public class ScrollStatus implements AbsListView.OnScrollListener {
    
    /**
     * Optional scroll listener that is also told about the {@link AbsListView} scrolling.
     */
    private AbsListView.OnScrollListener delegate;
    /**
     * State holding the current scroll state.  See
     * <a href='http://developer.android.com/reference/android/widget/AbsListView.OnScrollListener.html'>OnScrollListener</a>
     */
    private int scrollState = SCROLL_STATE_IDLE;
    
    /**
     * Constructor passing a delegate scroll listener to listen when appropriate.
     * @param aDelegate Scroll listener to set as delegate.
     */
    public ScrollStatus(AbsListView.OnScrollListener aDelegate){
        // The delegate may be null; every callback checks it before forwarding.
        delegate = aDelegate;
    }
    
    /**
     * The state is stored before forwarding, so a delegate that queries this object sees the new
     * state.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int aScrollState) {
        // Starts as SCROLL_STATE_IDLE until the list reports its first change.
        scrollState = aScrollState;
        if (null != delegate) {
            // Tell anybody interested about the state change of scrolling.
            delegate.onScrollStateChanged(view, aScrollState);
        }
    }

    /**
     * Position updates are only forwarded; nothing here changes the stored state.
     */
    @Override
    public void onScroll(
        AbsListView view,
        int firstVisibleItem,
        int visibleItemCount,
        int totalItemCount
    )
    {
        if( null != delegate) {
            // Tell anybody interested about the scrolling happening.
            delegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
    
    /**
     * Current scroll status as reported to
     * <a href='http://developer.android.com/reference/android/widget/AbsListView.OnScrollListener.html'>OnScrollListener</a>
     * which is also passed onto the delegate if is set.
     * @return Current scroll status. i.e. {@link AbsListView.OnScrollListener#SCROLL_STATE_IDLE}, etc.
     */
    public int getScrollState() {
        return scrollState;
    }

    /**
     * Same as {@link AbsListView.OnScrollListener#SCROLL_STATE_IDLE}
     * @return <code>true</code> if not scrolling.
     */
    public boolean isScrollIdle() {
        return SCROLL_STATE_IDLE == scrollState;
    }

    /**
     * Same as {@link AbsListView.OnScrollListener#SCROLL_STATE_TOUCH_SCROLL}
     * @return <code>true</code> if it is scrolling via touch.
     */
    public boolean isScrollTouch() {
        return SCROLL_STATE_TOUCH_SCROLL == scrollState;
    }

    /**
     * Same as {@link AbsListView.OnScrollListener#SCROLL_STATE_FLING}
     * @return <code>true</code> if the list is flinging.
     */
    public boolean isScrollFling() {
        return SCROLL_STATE_FLING == scrollState;
    }
}
