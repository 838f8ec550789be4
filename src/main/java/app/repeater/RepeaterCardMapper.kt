/*
 * Turns a repeater widget's per-card content and card layout into the cell bindings and per-page
 * layout data that a repeater view renders. Construction does nearly all the work eagerly:
 * paddings are converted from dp to px, then buildCellInfoMap lays out one card for every page,
 * once with the normal and once with the selected styles, and then each card's cells become text,
 * number, chart or image bindings. getRepeaterCards hands back those bindings, and getRepeaterData
 * assembles a RepeaterData per page from the precomputed maps and caches it. Property initializers
 * run top to bottom, and later ones read earlier ones, so their order matters.
 */
package app.repeater

import android.graphics.Color
import android.util.ArrayMap
import app.dashboard.layout.DashboardLayoutFacade
import app.dashboard.layout.LayoutResult
import app.dashboard.layout.LayoutUtils
import app.dashboard.layout.WidgetLayoutInfo
import app.dispatch2.ReferenceInvoker
import app.json.ColumnInfoConverter
import app.runtime.DensityUtils
import app.runtime.JsonMapper
import app.ui.layout.ItemStyle
import app.ui.layout.TextAlignment
import com.salesforce.analytics.chart.eclairng.ChartData
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.getRichTextFromArrayNode
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeRepeaterDataSource
import com.salesforce.easdk.impl.bridge.runtime.runtime2.cardProperty
import com.salesforce.easdk.impl.bridge.runtime.runtime2.cellProperty
import com.salesforce.easdk.impl.bridge.runtime.runtime2.itemsPerRow
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.DashboardLayoutManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.JSLayoutManager
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.data.featureflag.isJsLayoutEnabled
import com.salesforce.easdk.impl.data.repeater.CellInfo
import com.salesforce.easdk.impl.data.repeater.ChartCellBinding
import com.salesforce.easdk.impl.data.repeater.ChartRepeaterCellContent
import com.salesforce.easdk.impl.data.repeater.ImageCellBinding
import com.salesforce.easdk.impl.data.repeater.ImageRepeaterCellContent
import com.salesforce.easdk.impl.data.repeater.NumberCellBinding
import com.salesforce.easdk.impl.data.repeater.NumberRepeaterCellContent
import com.salesforce.easdk.impl.data.repeater.RepeaterCellType
import com.salesforce.easdk.impl.data.repeater.RepeaterCellBinding
import com.salesforce.easdk.impl.data.repeater.RepeaterData
import com.salesforce.easdk.impl.data.repeater.TextCellBinding
import com.salesforce.easdk.impl.data.repeater.TextRepeaterCellContent
import com.salesforce.easdk.impl.ui.widgets.repeater.RepeaterDataMapper
import com.salesforce.salesforcexplatform.SalesforceLayout

internal class RepeaterCardMapper(
    repeaterDataSource: JSRuntimeRepeaterDataSource,
    runtimeWidgetDefinition: RuntimeWidgetDefinition,
    widgetLayoutInfoMap: ArrayMap<Int, WidgetLayoutInfo>,
    textResolver: ReferenceInvoker?,
) : RepeaterDataMapper {
    private val widgetDefinition = runtimeWidgetDefinition
    private val textResolver = textResolver
    private val context = EaSdkManager.context
    private val cellProperties = widgetDefinition.cellProperty()
    private val cardProperties = widgetDefinition.cardProperty()
    private val styles = ItemStyle().apply { updateFromJson(cardProperties.styles) }
    private val selectedStyles = ItemStyle().apply { updateFromJson(cardProperties.selectedStyles) }
    private val layoutJson = repeaterDataSource.layoutJson
    private val allCardsContent = repeaterDataSource.allCardsContent
    private val chartConfigMap = repeaterDataSource.chartConfigMap
    /**
     * Declared ahead of cellInfoMaps because buildCellInfoMap subtracts leftPadding and
     * rightPadding; if these moved below it they would still hold 0 when the card widths are
     * computed.
     */
    private val leftPadding =
        DensityUtils
            .dpToPx(context, cardProperties.styles.path("leftPadding").asInt())
            .toInt()
    private val rightPadding =
        DensityUtils
            .dpToPx(context, cardProperties.styles.path("rightPadding").asInt())
            .toInt()
    private val topPadding =
        DensityUtils
            .dpToPx(context, cardProperties.styles.path("topPadding").asInt())
            .toInt()
    private val bottomPadding =
        DensityUtils
            .dpToPx(context, cardProperties.styles.path("bottomPadding").asInt())
            .toInt()
    /**
     * Keyed by page index, then by cell id; the same pages are laid out again for the selected
     * variant, which differs only in the border margin taken from selectedStyles.
     */
    private val cellInfoMaps = buildCellInfoMap(widgetLayoutInfoMap, styles)
    private val selectedCellInfoMaps = buildCellInfoMap(widgetLayoutInfoMap, selectedStyles)
    /**
     * Filled lazily by getRepeaterData, one entry per page index requested.
     */
    private val repeaterDataCache: MutableMap<Int, RepeaterData> = mutableMapOf()

    /**
     * Declared after cellInfoMaps because number cells read their style from it; the map index is
     * passed on as the card index so text actions know which card they came from.
     */
    private val repeaterCards: List<Map<String, Any>> = allCardsContent.mapIndexed { index, map ->
        map.mapValues { (k, v) ->
            when (v) {
                is TextRepeaterCellContent -> {
                    // The resolver is wrapped so that its result is dropped and the callback
                    // returns Unit; with no resolver, null is passed and the text gets no action
                    // handler.
                    val r = v.content.getRichTextFromArrayNode(
                        index, textResolver?.let { resolver -> { actionId: String, cardIndex: Int -> resolver.invoke(actionId, cardIndex); Unit } }
                    )
                    TextCellBinding(r)
                }
                is NumberRepeaterCellContent -> {
                    // The style comes from the first page's cell map, keyed by cell id, so all
                    // pages share it; with no pages at all, first() throws NoSuchElementException
                    // before the null check is reached.
                    val styles = cellInfoMaps.values.first()[k]?.widgetStyle
                    if (styles == null) {
                        throw IllegalStateException("widget style for $k is not available")
                    }
                    val titleColor = ItemStyle.parseColorOrDefault(Color.BLACK, v.titleColor)
                    val numberColor = ItemStyle.parseColorOrDefault(Color.BLACK, v.numberColor)
                    // An explicit background on the content wins; otherwise the cell's configured
                    // background is used. Both colors parsed here fall back to black when the
                    // string does not parse.
                    val svgBackgroundColor = if (v.backgroundColor != null) {
                        ItemStyle.parseColorOrDefault(Color.BLACK, v.backgroundColor)
                    } else {
                        styles.getBackgroundColor()
                    }
                    NumberCellBinding(
                        titleColor = titleColor,
                        numberColor = numberColor,
                        backgroundColor = svgBackgroundColor,
                        number = v.number,
                        title = styles.title,
                        gravity = TextAlignment.safeValueOf(styles.textAlignment).androidGravity
                    )
                }
                is ChartRepeaterCellContent -> {
                    // Every chart cell id must have an entry in chartConfigMap; a missing one
                    // aborts construction of the whole mapper.
                    val chartConfig = chartConfigMap[k]
                    if (chartConfig == null) {
                        throw IllegalStateException("$k is missing in chart config")
                    }
                    val rawS = chartConfig.config
                    // The shared config is reused as is when there are no reference lines;
                    // otherwise a copy gets them under "referenceLines", replacing any value of
                    // that key, so other cards using the same config are not affected.
                    val config =
                        if (v.referenceLines.isEmpty()) {
                            rawS
                        } else {
                            rawS.toMutableMap().apply {
                                put("referenceLines",v.referenceLines)
                            }
                        }
                    // The config, rows and row metadata are converted into values of this chart JS
                    // context before ChartData is built.
                    val jsContext = EclairNGSdkManager.getJSContext(ACLChartType.Flavor.EclairNG)
                    val chartData = ChartData(
                        chartConfig.scriptName,
                        ColumnInfoConverter.toJSMap(config,jsContext),
                        ColumnInfoConverter.toJSList(v.rows, jsContext),
                        ColumnInfoConverter.toJSList(chartConfig.rowsMetaData, jsContext),
                        null
                    )
                    ChartCellBinding(chartData)
                }
                is ImageRepeaterCellContent -> {
                    ImageCellBinding(v.source)
                }
            }
        }
    }

    /**
     * The cast is unchecked; each value was produced by one of the four binding constructors in
     * repeaterCards.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getRepeaterCards(): List<Map<String, RepeaterCellBinding>> =
        repeaterCards as List<Map<String, RepeaterCellBinding>>

    override fun getRepeaterData(pageIndex: Int): RepeaterData {
        // getOrPut stores a value only after the block returns, so a page whose maps are missing
        // throws on every call and is never cached.
        return repeaterDataCache.getOrPut(pageIndex) {
            val itemsPerRow = widgetDefinition.itemsPerRow()

            val rowHeight = cardProperties.rowHeight

            // Only page indices that were keys of the widgetLayoutInfoMap given to the constructor
            // exist here.
            val cellInfoMap = cellInfoMaps[pageIndex] ?: throw IllegalStateException(
                "cellInfoMap for page $pageIndex is not available"
            )
            val selectedCellInfoMap = selectedCellInfoMaps[pageIndex] ?: throw IllegalStateException(
                "selectedCellInfoMap for page $pageIndex is not available"
            )

            RepeaterData(
                itemsPerRow,
                leftPadding,
                topPadding,
                rightPadding,
                bottomPadding,
                rowHeight,
                cellInfoMap,
                selectedCellInfoMap,
                styles,
                selectedStyles
            )
        }
    }

    /**
     * Returns, per page, every configured cell's type, position and style. The style argument only
     * feeds the border margin; the cell styles themselves come from each cell's position and
     * parameters.
     */
    fun buildCellInfoMap(
        widgetLayoutInfoMap: ArrayMap<Int, WidgetLayoutInfo>,
        style: ItemStyle
    ): Map<Int, Map<String, CellInfo>> {
        // Example: width 1080 px, border 3 px, itemsPerRow 2, paddings 16 px each side: (1080 - 3)
        // / 2 = 538 by integer division, minus 32 gives 506; left and right borders of 2 px each
        // leave 502 px.
        val dpToPxWidth: Map<Int, Int> = widgetLayoutInfoMap.mapValues { (_, value) ->
            val adjustedPageWidth: Int = value.width - DensityUtils.dpToPx(
                EaSdkManager.context, value.getBorderThickness()
            ).toInt()
            var cardWidth =
                (adjustedPageWidth) / widgetDefinition.itemsPerRow() - leftPadding - rightPadding
            val borderWidth = style.borderWidth
            var borderHorizontalMargin = 0
            if (style.hasLeftBorder()) borderHorizontalMargin += borderWidth
            if (style.hasRightBorder()) {
                borderHorizontalMargin += borderWidth
            }
            cardWidth - borderHorizontalMargin
        }

        // One layout manager per page, both built with that page's card width; the JS path parses
        // layoutJson again for every page.
        val layoutManagerMap: Map<Int, DashboardLayoutManager> = widgetLayoutInfoMap.mapValues { (key, _) ->
            if (isJsLayoutEnabled()) {
                val parsedLayout = JsonMapper.instance.readValue(layoutJson, Dashboard::class.java)
                JSLayoutManager(
                    context,
                    dpToPxWidth[key]?:
                    throw IllegalStateException(
                        "Card width for page $key is not available"
                    ),
                    1,
                    parsedLayout
                )
            } else {
                // The native path works on a new empty Dashboard and keeps the layout result on
                // the facade, which then serves as the page's layout manager.
                val dashboard = Dashboard()
                val layoutContext = EaSdkManager.context
                val cardWidth = dpToPxWidth[key]?:
                    throw IllegalStateException(
                        "Card width for page $key is not available"
                    )
                val facade = DashboardLayoutFacade(layoutJson, dashboard, layoutContext, cardWidth, 1)
                // Run the native layout once and keep its result on the facade
                val facadeContext = facade.context
                // The native layout runs only when the facade has no result yet, and its result is
                // stored before the facade is returned.
                if (facade.layoutResult == null) {
                    // The parameter map, the layout properties and the layout info list are closed
                    // by use once the layout call returns, whether it succeeds or throws.
                    SalesforceLayout.StringStringIntMap().use { params ->
                        val layoutInfoList = SalesforceLayout.LayoutInfoList()
                        // The call writes into layoutInfoList, and the result wraps that list; it
                        // is stored inside the use blocks, before the native objects are closed.
                        LayoutUtils.buildLayoutProperties(facadeContext).use { layoutProperties -> layoutInfoList.use {
                            val layout = SalesforceLayout.component.layout(
                                facade.dashboardId,
                                params,
                                layoutProperties,
                                facade.width,
                                facade.height,
                                LayoutUtils.buildRowHeightMap(facadeContext),
                                facadeContext.resources.displayMetrics.density.toDouble(),
                                14,
                                2,
                                layoutInfoList,
                                0
                            )
                            facade.layoutResult = LayoutResult(layout, layoutInfoList)
                        } }
                    }
                }
                facade
            }
        }

        // Cells are looked up on layout page 0 of each page's manager, by widget id equal to the
        // cell id.
        return widgetLayoutInfoMap.mapValues { (key, _) ->
            cellProperties.mapValues {
                val type = RepeaterCellType.valueOfIgnoreCase(it.value.type)
                // The elvis only covers a missing manager or layout list; when no entry matches
                // the cell id, first throws NoSuchElementException instead.
                val layoutInfo =
                    layoutManagerMap[key]?.getWidgetLayoutForPage(0)?.first { info ->
                        info.widgetId == it.key
                    } ?: throw IllegalStateException(
                        "LayoutInfo for page$key: ${it.key} is not available"
                    )
                // The position's widgetStyle is applied first and the cell parameters second, on
                // an ItemStyle independent of the card-level styles.
                val positionSpecificStyles = ItemStyle().apply {
                    updateFromJson(it.value.position.path("widgetStyle"))
                    updateFromJson(it.value.parameters)
                }
                CellInfo(type, layoutInfo, positionSpecificStyles)
            }
        }
    }
}
