// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.reactive

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

/**
 * Function1 that picks its body by branch, using two values bound at construction and the call
 * argument p1.
 */
class SwitchingFunction1(
    @JvmField val branch: Int,
    @JvmField val boundFirst: Any?,
    @JvmField val boundSecond: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (branch) {
        // Branch 1 is the predicate behind Sequence.minus(element). The BooleanRef records whether
        // the bound element has already been dropped, so only its first match is filtered out.
        1 -> `SequencesKt___SequencesKt$minus$1`.a(boundFirst as Ref.BooleanRef, boundSecond, p1)
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.dashboard2.DashboardWidget
import app.ui.layout.WidgetType
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeWidget
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.DashboardLayoutManager
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenterBase

class SwitchingFunction1(
    @JvmField val branch: Int,
    @JvmField val boundFirst: Any?,
    @JvmField val boundSecond: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (branch) {
        5 -> {
            // Branch 5 turns a runtime widget into a presenter for the bound DashboardWidget. When
            // that widget has no window, the let is skipped and the result is null.
            val runtimeWidget = p1 as JSInsightsRuntimeWidget
            val name = runtimeWidget.name
            val widget = RuntimeWidgetDefinition(runtimeWidget.widgetDefinition)
            (boundFirst as DashboardWidget).run {
                window?.let {
                    val presenter = WidgetType.getConvertedWidgetType(widget.widgetType, widget).newInstance(
                        name, widget, metadataBundle, userActionsListener, false
                    )
                    if (presenter != null) {
                        presenter.updateWidgetStyle(widget.values)
                        (presenter as WidgetPresenterBase).window = it
                    }
                    presenter.setWidgetProperties(widget)
                    // The layout manager's style for this widget name is applied after the
                    // definition's own style values, so it is the last style applied.
                    presenter.updateWidgetStyle((boundSecond as DashboardLayoutManager).getWidgetStyle(name))
                    (presenter as WidgetPresenterBase).ownerView = this@run
                    presenter
                }
            }
        }
        // Branch 7 passes the bound list and the AppsSource to AppsSource.update and returns its
        // result.
        7 -> AppsSource.update(boundFirst as List<*>, boundSecond as AppsSource)
    }
}
