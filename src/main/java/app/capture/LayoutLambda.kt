/*
 * Implements a one-argument function whose behaviour depends on kind. It either turns a view into
 * its window offset from an origin held in context, dropping views beyond the limits, or builds a
 * layout object from a DashboardWidget held in context, picking JSLayoutManager when the JS layout
 * check passes.
 */
package app.capture

import android.view.View
import app.dashboard.layout.DashboardLayoutFacade
import app.dashboard2.DashboardWidget
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.JSLayoutManager
import com.salesforce.easdk.impl.data.featureflag.isJsLayoutEnabled

class LayoutLambda(
    val limitX: Int, val limitY: Int,
    val kind: Int, val context: Any
) : (Any?) -> Any? {
    // kind 0 maps a widget to its offset from the given window origin, any other kind builds a layout manager
    override operator fun invoke(t: Any?): Any? = when (kind) {
        0 -> {
            val view = t as View
            val loc = IntArray(2).apply { view.getLocationInWindow(this) }
            val pos = context as IntArray
            val fs = floatArrayOf((loc[0] - pos[0]).toFloat(), (loc[1] - pos[1]).toFloat())
            // A view whose offset reaches either limit yields null. For example, with limitX 100,
            // an offset of 100 gives null. Negative offsets pass.
            if (fs[0] >= limitX || fs[1] >= limitY) null else {
                Pair(fs, view)
            }
        }
        else -> {
            if (isJsLayoutEnabled())
                JSLayoutManager(
                    (context as DashboardWidget).actionsListener.context,
                    limitX, limitY, context.component
                )

            else DashboardLayoutFacade(
                (context as DashboardWidget).component.asString(),
                context.component, EaSdkManager.context,
                limitX, limitY
            )
        }
    }
}
