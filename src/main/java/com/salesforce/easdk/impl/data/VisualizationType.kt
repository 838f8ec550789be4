package com.salesforce.easdk.impl.data

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.runtime.JsonMapper
import app.ui.layout.WidgetType
import com.salesforce.easdk.R
import java.util.Locale

/**
 * The ways a widget can draw its step's results. The constant names are the codes the dashboard
 * JSON and the JS runtime use (runtimeScriptName); charts name the EclairNG script that renders
 * them, tables and the repeater have none.
 */
@Suppress("EnumEntryName")
enum class VisualizationType(
    val eclairNGScriptName: String?,
    val widgetType: WidgetType,
    @StringRes private val labelRes: Int
) {
    hbar("HBar", WidgetType.CHART, R.string.easdk_viz_hbar),
    vbar("VBar", WidgetType.CHART, R.string.easdk_viz_vbar),
    stackhbar("StackedHBar", WidgetType.CHART, R.string.easdk_viz_stackhbar),
    stackvbar("StackedVBar", WidgetType.CHART, R.string.easdk_viz_stackvbar),
    donut("Donut", WidgetType.CHART, R.string.easdk_viz_donut),
    line("Line", WidgetType.CHART, R.string.easdk_viz_line),
    time("Timeline", WidgetType.CHART, R.string.easdk_viz_time),
    timebar("TimeBar", WidgetType.CHART, R.string.easdk_viz_timebar),
    timecombo("TimeCombo", WidgetType.CHART, R.string.easdk_viz_timecombo),
    combo("Combo", WidgetType.CHART, R.string.easdk_viz_combo),
    scatter("Scatter", WidgetType.CHART, R.string.easdk_viz_scatter),
    heatmap("HeatMap", WidgetType.CHART, R.string.easdk_viz_heatmap),
    calheatmap("CalHeatmap", WidgetType.CHART, R.string.easdk_viz_calheatmap),
    matrix("Matrix", WidgetType.CHART, R.string.easdk_viz_matrix),
    waterfall("Waterfall", WidgetType.CHART, R.string.easdk_viz_waterfall),
    funnel("Funnel", WidgetType.CHART, R.string.easdk_viz_funnel),
    pyramid("Pyramid", WidgetType.CHART, R.string.easdk_viz_pyramid),
    stackpyramid("StackedPyramid", WidgetType.CHART, R.string.easdk_viz_stackpyramid),
    treemap("Treemap", WidgetType.CHART, R.string.easdk_viz_treemap),
    sankey("Sankey", WidgetType.CHART, R.string.easdk_viz_sankey),
    gauge("Gauge", WidgetType.CHART, R.string.easdk_viz_gauge),
    flatgauge("FlatGauge", WidgetType.CHART, R.string.easdk_viz_flatgauge),
    polargauge("PolarGauge", WidgetType.CHART, R.string.easdk_viz_polargauge),
    rating("Rating", WidgetType.CHART, R.string.easdk_viz_rating),
    bullet("Bullet", WidgetType.CHART, R.string.easdk_viz_bullet),
    hdot("HDot", WidgetType.CHART, R.string.easdk_viz_hdot),
    vdot("VDot", WidgetType.CHART, R.string.easdk_viz_vdot),
    parallelcoords("ParallelCoordinates", WidgetType.CHART, R.string.easdk_viz_parallelcoords),
    origami("Origami", WidgetType.CHART, R.string.easdk_viz_origami),
    choropleth("Map", WidgetType.CHART, R.string.easdk_viz_choropleth),
    bubblemap("BubbleMap", WidgetType.CHART, R.string.easdk_viz_bubblemap),
    geomap("GeoMap", WidgetType.CHART, R.string.easdk_viz_geomap),
    valuestable(null, WidgetType.TABLE, R.string.easdk_viz_valuestable),
    comparisontable(null, WidgetType.TABLE, R.string.easdk_viz_comparisontable),
    pivottable(null, WidgetType.TABLE, R.string.easdk_viz_pivottable),
    repeater(null, WidgetType.REPEATER, R.string.easdk_viz_repeater);

    /** The code the JS runtime and the dashboard JSON know this type by. */
    val runtimeScriptName: String
        get() = name

    @get:DrawableRes
    val activeIconResId: Int
        get() = if (widgetType == WidgetType.TABLE) R.drawable.slds_icon_utility_data_mapping else R.drawable.slds_icon_utility_chart

    @get:DrawableRes
    val inactiveIconResId: Int
        get() = activeIconResId

    /** The picture a chart widget shows when it can't draw its results. */
    @get:DrawableRes
    val errorResId: Int
        get() = R.drawable.easdk_image_generic_error

    fun getLabel(context: Context): String = context.getString(labelRes)

    /** The label in English whatever the device's language, for the usage summaries. */
    fun getEnglishLabel(context: Context): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.ENGLISH)
        return context.createConfigurationContext(configuration).getString(labelRes)
    }

    companion object {
        /** The types the explorer lets the user switch a lens to. */
        @JvmStatic
        val typesForExplorer: List<VisualizationType> = values().filter { it != repeater }

        /** The type of the given code; an unknown or missing code gives hbar. */
        @JvmStatic
        fun safeValueOf(value: String?): VisualizationType =
            values().firstOrNull { it.runtimeScriptName == value } ?: hbar

        /** The widget JSON fragment that names the given type. */
        @JvmStatic
        fun buildJsonString(type: VisualizationType): String =
            JsonMapper.instance.createObjectNode().put("visualizationType", type.runtimeScriptName).toString()
    }
}
