package app.ui.paging;

import com.salesforce.easdk.impl.ui.dashboard.DashboardPageView;

import pageanimation.PageAnimationListener;

/**
 * Ends a dynamic page transition: once the widgets have moved, the pager switches to the
 * destination page with no swipe, and the transformer hides the source page and gives the
 * destination the source's scroll offset.
 */
public final class PageTransitionEndListener implements PageAnimationListener {
    public final int page;
    public final DashboardPageView view;
    public final DynamicPageTransformer transformer;

    public PageTransitionEndListener(int page, DashboardPageView view, DynamicPageTransformer transformer) {
        this.page = page;
        this.view = view;
        this.transformer = transformer;
    }

    @Override
    public final void onPageAnimationEnded() {
        this.view.binding.viewPager.setPageTransformer(false, this.transformer);
        this.view.binding.viewPager.setCurrentItem(this.page, false);
    }
}
