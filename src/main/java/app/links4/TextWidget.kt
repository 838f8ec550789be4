/*
 * Presents a text widget by keeping one TextWidgetView per depth and pushing the widget's text and
 * style into each. updateUI takes the text from the sixth slot of valueState, then applies base
 * styling followed by font size, color and alignment. valueState is rebuilt on every read from the
 * publisher's current definition, falling back to the one given at construction.
 */
package app.links4

import android.content.Context
import android.view.ViewGroup
import androidx.camera.camera2.internal.c1_2
import androidx.core.util.forEach
import app.ui.layout.WidgetType as BottomSheetPresenter
import app.ui.layout.TextAlignment
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter

class TextWidget(
    widgetName: String,
    runtimeWidgetDefinition: RuntimeWidgetDefinition,
    metadataBundle: MetadataBundle,
    userActionsListener: DashboardContract.UserActionsListener?,
    widgetType: BottomSheetPresenter
) : BaseWidgetPresenter(widgetName, runtimeWidgetDefinition, metadataBundle, userActionsListener, widgetType) {
    private val definition: RuntimeWidgetDefinition = runtimeWidgetDefinition

    override fun createView(context: Context, rootView: ViewGroup, depth: Int, index: Int, rowHeight: String): TextWidgetView {
        // Reuses the view cached for this depth and builds and stores one only on a miss, so
        // repeated calls return the same view.
        return mViews[depth] as TextWidgetView? ?: TextWidgetView(context, this).also { mViews.put(depth, it) }
    }

    override fun updateUI() {
        // Reading the Lazy evaluates it here, and the cast expects the sixth slot to produce a
        // String.
        val text = (valueState.sixth as Lazy<*>).value as String
        mViews.forEach { _, view ->
            (view as TextWidgetView).setText(text)
                // Base styling comes first, so the font size, color and alignment set below are
                // applied after it.
                applyStyle(view)
            val style = widgetStyle

            // A font size of 0 leaves the label's current size in place.
            if (style.fontSize != 0) {
                view.setFontSize(style.fontSize.toFloat())
            }
            if (style.hasTextColor()) {
                view.setColor(style.getTextColor())
            }
            // With no alignment in the style, the text is centered.
            style.textAlignment?.let { shorthand ->
                view.setAlignment(TextAlignment.safeValueOf(shorthand).androidGravity)
            } ?: view.setAlignment(TextAlignment.center.androidGravity)
        }
    }

    val valueState: c1_2
        get() {
            // A new c1_2 is built on each access, so every read sees the publisher's latest
            // definition when there is one.
            val definition = runtimeWidgetPublisher?.runtimeWidgetDefinition ?: definition
            val fields = definition.values
            return c1_2(fields)
        }
}
