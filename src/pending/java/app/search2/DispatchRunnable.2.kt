// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.search2

import android.widget.Button
import com.salesforce.analytics.chart.base.BaseChartView
import com.salesforce.security.core.ui.data.PolicyActivityDataLoader

/**
 * The shown constructor always sets kind to 1, and run dispatches on kind.
 */
class DispatchRunnable : Runnable {
    constructor(chartView: BaseChartView, message1: String, message2: String, isStandaloneValue: Boolean) {
        this.kind = 1
        target = chartView
        extra = message1
        payload = message2
        flag = isStandaloneValue
    }

    override fun run() {
        when (kind) {
            // Kind 1 passes extra then payload, in constructor order. Kind 3 passes payload before
            // extra, so the two fields swap roles there. Any other kind does nothing.
            1 -> BaseChartView.updateRendererModel(target as BaseChartView, extra as String, payload as String, flag)
            3 -> PolicyActivityDataLoader.bindButton(target as PolicyActivityDataLoader, payload as Button, extra as String, flag)
        }
    }
}
