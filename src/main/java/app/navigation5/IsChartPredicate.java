/*
 * Kotlin Function1 that returns true only when the argument is a ChartWidgetView; null gives
 * false.
 */
package app.navigation5;

import kotlin.jvm.functions.Function1;

public final class IsChartPredicate implements Function1 {

    public static final IsChartPredicate instance = new IsChartPredicate();

    @Override
    public final Object invoke(Object arg) {
        return arg instanceof com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetView;
    }
}
