/*
 * Reacts to a dashboard ViewPager coming to rest on a page. When the scroll offset is exactly
 * zero, it lays out widget presenters for that position. It then offers a tooltip for a text
 * widget whose text is cut off. Last, it reports the selected page to the page view's listener. If
 * the page's root view still needs layout, that report is handed to a PageSelectOnLayoutListener,
 * which sends it after the next layout pass.
 */
package app.dashboard.async;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.salesforce.easdk.impl.ui.OnboardingManager;
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageView;
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageViewListener;
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter;

import dashboard.visualization.DashboardOnboardingManager;
import ui.repeater.RepeaterTextCell;

public final class DashboardPageChangeListener
extends ViewPager.SimpleOnPageChangeListener {
    public final Context context;
    public final DashboardPageView view;

    public DashboardPageChangeListener(DashboardPageView dashboardPageView, Context context) {
        this.view = dashboardPageView;
        this.context = context;
    }

    /**
     * Runs for every scroll callback, but only one with a zero pixel offset does any work, and
     * each such call repeats all the steps below.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only act once the page has settled.
        if (positionOffsetPixels == 0) {
            DashboardPageView dashboardPageView = this.view;
            WidgetPresenterRegistry widgetPresenterRegistry = dashboardPageView.presenters;
            if (widgetPresenterRegistry != null) {
                // Pages are laid out first, before the cut-off-text lookup below reads those
                // presenters.
                widgetPresenterRegistry.layoutPages(position, dashboardPageView.pageDetails);
            }
            // presenters is read again rather than reused, so a presenter registry present after
            // layoutPages is the one searched.
            WidgetPresenterRegistry currentPresenters = dashboardPageView.presenters;
            if (currentPresenters != null) {
                BaseWidgetPresenter baseWidgetPresenter = currentPresenters.findEllipsizedPresenter();
                if (baseWidgetPresenter != null) {
                    // The cell is taken from the presenter's view list at the presenter's own
                    // current page, not at the pager position.
                    RepeaterTextCell repeaterTextCell = (RepeaterTextCell)baseWidgetPresenter.getMViews().get(baseWidgetPresenter.getCurrentPage());
                    if (repeaterTextCell != null) {
                        DashboardOnboardingManager onboardingManager = (DashboardOnboardingManager) OnboardingManager.get();
                        // The pager's measured width is passed as the width available for the
                        // tooltip.
                        int measuredWidth = dashboardPageView.binding.viewPager.getMeasuredWidth();
                        onboardingManager.showTextWidgetOverflownTooltip(this.context, repeaterTextCell, measuredWidth);
                    }
                }
            }
            View currentRootView = dashboardPageView.getCurrentRootView();
            if (currentRootView == null) return;

            // Reporting the page before its view is laid out could act on stale sizes, so the
            // report waits for the next layout pass; the listener removes itself after one use.
            if (!currentRootView.isLaidOut() || currentRootView.isLayoutRequested()) {
                PageSelectOnLayoutListener pageSelectOnLayoutListener = new PageSelectOnLayoutListener(dashboardPageView, position);
                currentRootView.addOnLayoutChangeListener((View.OnLayoutChangeListener)pageSelectOnLayoutListener);
                return;
            }
            DashboardPageViewListener dashboardPageViewListener = dashboardPageView.getDashboardPageViewListener();
            // With no listener attached, the page change is dropped without error.
            if (dashboardPageViewListener == null) return;
            dashboardPageViewListener.onPageSelected(position);
            return;
        }
        return;
    }
}
