package com.salesforce.easdk.impl.bridge.eclairng

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.easdk.impl.data.featureflag.FeatureFlagFacade
import app.ui.layout.ItemStyle as WidgetStyle
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetContract
import app.dashboard.layout.WidgetLayoutInfo
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
/**
 * Creates a [ChartView] based on given parameters.
 */
object ChartViewFactory {

    /**
     * Returns a [SkiaChartView] when the Skia renderer feature flag is enabled, otherwise a
     * [LegacyChartView].
     */
    @JvmStatic
    fun getChartView(
        context: Context,
        width: Int,
        height: Int,
        dashboardActionListener: ChartWidgetContract.UserActionsListener? = null,
        onChartSelection: ((chartPayload: ArrayNode) -> Unit)? = null
    ): ChartView {
        // The flag is read on every call, so a change takes effect for charts created after it.
        return when (FeatureFlagFacade.instance.isSkiaRendererEnabled()) {
            true -> SkiaChartView(context, width, height, dashboardActionListener, onChartSelection)
            false -> LegacyChartView(context, width, height, dashboardActionListener, onChartSelection)
        }
    }

    /**
     * Creates a [ChartView] to be used as a repeater cell, sized by [widgetLayoutInfo] and styled
     * by [widgetStyle].
     */
    fun createRepeaterCell(context: Context, widgetStyle: WidgetStyle, widgetLayoutInfo: WidgetLayoutInfo) = getChartView(
                context,
                widgetLayoutInfo.width,
                widgetLayoutInfo.height).apply {
                    setRoundedBackground(widgetStyle)
                    addBorder(widgetStyle)
    }
}
