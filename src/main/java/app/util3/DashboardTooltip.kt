/*
 * Configures a tooltip for a dashboard anchor view when the object is constructed. The tooltip
 * shows below the anchor, can be cancelled, and has no arrow. The builder is keyed by the anchor's
 * hash code. Its dismiss listener sets dismissed, and its view listener captures the created
 * TooltipView.
 */
package app.util3

import android.content.Context
import app.runtime.DensityUtils
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipFlags
import app.tooltip.TooltipPosition
import app.ui.layout.AnchorView
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.tooltip.lib.Tooltip.TooltipView
import kotlin.math.min

internal class DashboardTooltip(
    @JvmField internal val context: Context,
    anchorView: AnchorView,
    maxWidth: Int,
    text: String
) {
    @JvmField internal val buildConfig = TooltipBuilder(anchorView.hashCode())
    @JvmField internal val delegate: TooltipDelegate = TooltipDelegate()
    /**
     * Reading this before the builder's listener has delivered a view throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var tooltipView: TooltipView
    @JvmField internal var visible: Boolean = false
    @JvmField internal var dismissed: Boolean = false

    init {
        with(buildConfig) {
            setAnchorView(anchorView)
            setGravity(TooltipPosition.BOTTOM)
            setFlags(TooltipFlags().apply { markVisible(); markHidden() }.flags)
            setDelay(-1L)
            setText(text)
            // The width is 400dp converted to pixels, capped at maxWidth; for example, if 400dp
            // comes to 800 px and maxWidth is 600, the width is 600.
            setWidth(min(DensityUtils.dpToPx(context, 400).toInt(), maxWidth))
            setCancelable(true)
            setDismissListener { this@DashboardTooltip.dismissed = true }
            setTooltipTag("dashboard_widget_tooltip")
            setTextViewTag("dashboard_widget_tooltip_text_view")
            setDismissed(false)
            setLayoutRes(R.layout.tooltip_view_normal)
            setOffset(0)
            setStyle(R.style.TooltipWidgetView)
            setShowArrow(false)
            setListener { view ->
                tooltipView = view
            }
            build()
        }
    }

    companion object
}
