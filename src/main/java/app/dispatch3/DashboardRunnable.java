/*
 * Runnable that carries out one chart-widget action picked by an integer code fixed at
 * construction: 0 hides progress, 1 asks the user-actions listener to select the widget, and any
 * other value reapplies the selected records to the current page's chart.
 */
package app.dispatch3;

import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidget;
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetView;

public final class DashboardRunnable implements Runnable {
    public final int action;
    public final ChartWidget chartWidget;

    public DashboardRunnable(ChartWidget chartWidget, int action) {
        this.action = action;
        this.chartWidget = chartWidget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ChartWidget chartWidget = this.chartWidget;
        switch (i) {
            case 0:
                chartWidget.hideProgress();
                return;
            case 1: {
                // The listener can be null, and then selection is skipped without error.
                DashboardContract.UserActionsListener listener = chartWidget.getUserActionsListener();
                if (listener != null) {
                    listener.selectVisualizationWidget(chartWidget);
                }
                return;
            }
            default: {
                // Views are keyed by page; with no view for the current page, the selection is not
                // applied.
                ChartWidgetView page = (ChartWidgetView) chartWidget.getViewsByKey().get(chartWidget.getCurrentPage());
                if (page != null) {
                    page.getChartView().setSelection(chartWidget.getSelectedRecords());
                }
                return;
            }
        }
    }
}
