package app.dashboard2;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.DashboardLayoutManager;
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageViewListener;

/**
 * Keeps the dashboard widget's page state in sync when the user changes page.
 */
public final class DashboardPageListener implements DashboardPageViewListener {
    public final DashboardWidget dashboard;
    public final DashboardLayoutManager layoutManager;

    public DashboardPageListener(DashboardWidget dashboardWidget, DashboardLayoutManager dashboardLayoutManager) {
        this.dashboard = dashboardWidget;
        this.layoutManager = dashboardLayoutManager;
    }

    @Override // com.salesforce.easdk.impl.ui.dashboard.DashboardPageViewListener
    public final void onPageSelected(int i) {
        DashboardWidget dashboardWidget = this.dashboard;
        // Stores the selected page index in pageCount before anything reads it below.
        dashboardWidget.pageCount = i;
        String layoutName = this.layoutManager.getLayoutName();
        // Without a layout name the page is not reported, but the visible views are still
        // refreshed.
        if (layoutName != null) {
            dashboardWidget.actionsListener.setLayoutAndPage(layoutName, i, dashboardWidget.getComponentName());
        }
        // Refresh runs after the page is recorded so views see the new index.
        dashboardWidget.actionsListener.getVisibleViewManager().showAllVisible();
    }
}
