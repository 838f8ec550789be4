// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.dispatch2

import androidx.core.view.l_2
import com.salesforce.analytics.chart.base.BaseChartView

class TouchDispatcher(val kind: Int, val target: Any?, val argument: Any?) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            // Only this branch's result can consume the touch.
            1 -> return BaseChartView.onChartScrollTouch((target as BaseChartView), (argument as l_2), view, event)
        }
    }
}
