/*
 * Supplies the widget tooltip builder with a factory that renders each tooltip as a
 * BottomSheetDialog built from the given configuration.
 */
package app.util3

import android.content.Context
import app.tooltip.BottomSheetDialog
import app.tooltip.TooltipBuilder
import com.salesforce.easdk.impl.ui.tooltip.WidgetTooltip
import com.salesforce.easdk.impl.ui.tooltip.lib.Tooltip.TooltipView

internal class TooltipDelegate : WidgetTooltip.BuilderDelegate {
    override fun make(context: Context, buildConfig: TooltipBuilder): TooltipView {
        return BottomSheetDialog(context, buildConfig)
    }
}
