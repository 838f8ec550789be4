/*
 * One-shot layout listener that reports a stored page index to the page view's listener after the
 * next layout pass of the view it is attached to.
 */
package app.dashboard.async;

import android.view.View;

import com.salesforce.easdk.impl.ui.dashboard.DashboardPageView;
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageViewListener;

public final class PageSelectOnLayoutListener
implements View.OnLayoutChangeListener {
    /**
     * The page position to report, fixed when the listener is built.
     */
    public final int index;
    public final DashboardPageView view;

    public PageSelectOnLayoutListener(DashboardPageView dashboardPageView, int index) {
        this.view = dashboardPageView;
        this.index = index;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so later layout passes do not report the same page again.
        view.removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
        // The page-view listener is looked up now, at layout time, not when this object was built;
        // if none is set, nothing is reported.
        DashboardPageViewListener dashboardPageViewListener = this.view.getDashboardPageViewListener();
        if (dashboardPageViewListener != null) {
            dashboardPageViewListener.onPageSelected(this.index);
        }
    }
}
