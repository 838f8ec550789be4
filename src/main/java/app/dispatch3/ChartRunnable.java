/*
 * Runnable that refreshes a chart widget view when run, with the action code fixed at
 * construction.
 */
package app.dispatch3;

import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetView;

public final class ChartRunnable implements Runnable {
    public final int action;
    public final ChartWidgetView chartWidgetView;

    public ChartRunnable(ChartWidgetView chartWidgetView, int action) {
        this.action = action;
        this.chartWidgetView = chartWidgetView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ChartWidgetView chartWidgetView = this.chartWidgetView;
        // Case 0 and the default branch both call refreshChart, so every action value gives the
        // same result.
        switch (i) {
            case 0:
                chartWidgetView.refreshChart();
                return;
            default:
                chartWidgetView.refreshChart();
                return;
        }
    }
}
