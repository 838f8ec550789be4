/*
 * Computes a phone layout for a dashboard by handing the dashboard JSON and a device description
 * to a JavaScript layout helper in the shared V8 runtime, then turns the helper's per-page output
 * into WidgetLayoutInfo maps. All of this work happens once, in the constructor. The grid layout
 * JSON chosen by the helper's layout name then answers the page, style and row height queries.
 * Later, layout walks the stored pages in order, asks each widget's presenter for a view and
 * places it at absolute coordinates in the page's first child container.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.layout

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.AbsoluteLayout
import app.capture.LayoutLambda
import app.dashboard.async.WidgetPresenterRegistry
import app.dashboard.layout.WidgetLayoutInfo
import app.dashboard2.DashboardWidget as ComponentWidgetPresenter
import app.json.V8JsonConverter
import app.runtime.JSValue
import app.runtime.JsonMapper
import app.ui.layout.WidgetType
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.data.LayoutInfo
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel
import forms.FieldIndex
import forms.FieldInfo

internal class JSLayoutManager(
    private val context: Context,
    private val containerWidth: Int,
    private val containerHeight: Int,
    val dashboard: Dashboard
) : DashboardLayoutManager {

    private val gridlayout: JsonNode
    override val layoutName: String
    private val details: FieldIndex
    /**
     * Holds one map per built page, in the helper's page order, keyed by widget name; the list
     * index is the page number used by every page-indexed method here.
     */
    private val widgetLayoutInfos: List<Map<String, WidgetLayoutInfo>>
    init {
        val layoutHelper = jsLayoutHelper
        // The helper and the device spec are released by use once they are done. gridlayout is
        // assigned inside this block, before mapIndexed runs, because the conversion reads widget
        // styles and row spans from it.
        widgetLayoutInfos = layoutHelper.use {
            deviceSpec.use { spec ->
                val layoutStr = layoutHelper.invokeMethod("build", spec).getJsonString()
                layoutName = layoutHelper.invokeMethod("getLayoutName").asString
                gridlayout = dashboard.getGridLayout(layoutName)
                details = FieldIndex.fromJson(gridlayout.path("pages"))
                JsonMapper.instance
                    .readValue(layoutStr, object : TypeReference<List<Map<String, LayoutInfo>>>() {})
            }
        }.mapIndexed { idx, layoutInfoMap -> layoutInfoMap.mapToWidgetLayoutInfos(idx)}
    }

    /**
     * Searches pages in order and returns the style of the first widget with this name, so a name
     * repeated on several pages yields the first page's style; first throws when no page holds the
     * name.
     */
    override fun getWidgetStyle(widgetName: String): ObjectNode {
        return gridlayout.path("pages").first { page->page.path("widgets").any { it.path("name").asText() == widgetName } }.path("widgets").first {
            it.path("name").asText() == widgetName
        }.path("widgetStyle") as ObjectNode
    }

    /**
     * This is a getter, so each access evaluates a new JS DeviceSpec from the container size and
     * the display density; init reads it once and releases it through use.
     */
    private val deviceSpec: JSValue
        get() = JSRuntime.rootContext.evaluate(
            "new window.MobileExport.DeviceSpec($containerWidth, $containerHeight, "
                    + "window.MobileExport.DeviceSpec.Platform.ANDROID, "
                    + "window.MobileExport.DashboardLayoutTemplate.PHONE, "
                    + EaSdkManager.context.resources.displayMetrics.density + ")"
        )
    /**
     * Runs on the V8 runtime at normal priority. The dashboard is exposed as the global pDashboard
     * only while the helper constructor reads it. The non-null assertion throws if the work
     * returns nothing.
     */
    private val jsLayoutHelper: JSValue
        get() = JSRuntime.rootContext.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
            JSRuntime.rootContext.setProperty(
                V8JsonConverter.toV8Object(
                    JSRuntime.rootContext.v8Runtime,
                    JsonMapper.instance.valueToTree(dashboard)
                ), "pDashboard"
            )
            val jsLayoutHelper = JSRuntime.rootContext.evaluate(
                "new window.MobileExport.MobileLayoutHelper(pDashboard)"
            )
            JSRuntime.rootContext.removeKeys("pDashboard")
            jsLayoutHelper
        }!!

    /**
     * Looks up the widget on the grid layout page at the same index as the built page; a missing
     * rowspan field reads as 0.
     */
    private fun getRowSpan(widgetName: String, pageNumber: Int) = gridlayout.path("pages")[pageNumber]
        .path("widgets").first { it.path("name").asText() == widgetName }.path("rowspan").asInt()

    private fun Map<String, LayoutInfo>.mapToWidgetLayoutInfos(
        pageNumber: Int
    ) = entries.associate { (key, value) ->
        key to value.toWidgetLayoutInfo(key, getWidgetStyle(key), getRowSpan(key, pageNumber))
    }

    override val pageDetails: List<FieldInfo>
        get() {
            return details.fields
        }

    /**
     * Returns -1 when no page has that name.
     */
    override fun getPageIndex(pageName: String): Int {
        return gridlayout.path("pages").indexOfFirst { it.path("name").asText() == pageName }
    }

    /**
     * An out-of-range number gives empty text rather than an exception, unlike the list-backed
     * page methods, which throw.
     */
    override fun getPageName(pageNumber: Int): String {
        return gridlayout.path("pages").path(pageNumber).path("name").asText()
    }

    override val rowHeight: String
        get() {
            return gridlayout.path("rowHeight").asText()
        }

    /**
     * A widget counts as visible when its top-left corner lies inside the container, even if it
     * runs past the edge: in a 1080x1920 container a widget at y=1900 is kept, and one at y=1920
     * is dropped.
     */
    override fun getVisibleWidgetIds(pageNumber: Int): List<String> {
        val layoutForPage: Map<String, WidgetLayoutInfo> = widgetLayoutInfos[pageNumber]
        return layoutForPage.filterValues {
            it.y < containerHeight && it.x < containerWidth
        }.keys.toList()
    }

    override fun getWidgetLayoutForPage(pageNumber: Int): List<WidgetLayoutInfo> {
        return widgetLayoutInfos[pageNumber].values.toList()
    }

    override fun hasMobileLayout(): Boolean {
        // A missing selectors node has size 0, so a dashboard without selectors reports no mobile
        // layout.
        return gridlayout.path("selectors").size() > 0
    }

    override fun hasWidget(widgetName: String): Boolean {
        for (layoutInfo in widgetLayoutInfos) {
            if (layoutInfo.containsKey(widgetName)) return true
        }
        return false
    }

    override fun layout(
        pages: SparseArray<ViewGroup>,
        widgetPresenters: WidgetPresenterRegistry
    ) {
        val rowHeightMode = rowHeight
        // Counts built pages in step with forEach and serves as the key into pages; a page number
        // with no entry in pages makes the lookup below fail.
        var page = 0
        widgetLayoutInfos.forEach { layoutInfoMap ->
            (pages[page].getChildAt(0) as ViewGroup).run {
                removeAllViews()
                layoutInfoMap.forEach { (widgetId, layoutInfo) ->
                    val widgetPresenter = widgetPresenters.getPresenter(widgetId)
                    if (widgetPresenter != null) {
                        widgetPresenter.setWidgetLayoutInfo(page, layoutInfo)
                        // The rowspan passed here is read from the merged style node, so a rowspan
                        // in the widget style wins over the grid value.
                        val modView = widgetPresenter.getView(
                            this@JSLayoutManager.context,
                            this,
                            page,
                            layoutInfo.style.path("rowspan").asInt(),
                            rowHeightMode
                        )
                        if (modView != null) {
                            // Some view might already be part of a layout container
                            (modView.parent as ViewGroup?)?.removeView(modView)

                            // Apply the measured bounds to layout params of the modView
                            modView.layoutParams = AbsoluteLayout.LayoutParams(
                                layoutInfo.width, layoutInfo.height, layoutInfo.x, layoutInfo.y
                            )

                            // Ensure container widgets are always rendered in the lowest layer
                            if (widgetPresenter.getWidgetType() == WidgetType.CONTAINER) {
                                modView.z = -1f
                            }

                            // Add the modView to the container
                            addView(modView)
                        }
                        // Records a LayoutLambda for this page only if the presenter has no entry
                        // for the page yet, so the first registration per page is kept.
                        if (widgetPresenter.getWidgetType() == WidgetType.COMPONENT) {
                            (widgetPresenter as ComponentWidgetPresenter).pageOrder.computeIfAbsent(
                                page,
                                LayoutLambda(layoutInfo.width, layoutInfo.height, 1, widgetPresenter)
                            )
                        }
                    }
                }
            }
            page += 1
        }
    }

    override val pageSize: Int
        get() {
            return widgetLayoutInfos.size
        }

    override fun wasPageLayoutSuccessful(pageNumber: Int): Boolean {
        // A page counts as failed when the helper placed no widgets on it.
        return widgetLayoutInfos[pageNumber].isNotEmpty()
    }
}
/**
 * Flattens the helper's bounds and the page-specific rowspan into one JSON node, then merges the
 * widget style on top. setAll replaces existing keys, so a style field named x, y, width, height
 * or rowspan overrides the computed value.
 */
private fun LayoutInfo.toWidgetLayoutInfo(
    widgetName: String,
    widgetStyle: ObjectNode,
    rowSpan: Int
): WidgetLayoutInfo {
    val node: ObjectNode = JsonMapper.instance.createObjectNode()
    node.put("x", left)
    node.put("y", top)
    node.put("width", width)
    node.put("height", height)
    // the rowspan is stored inside the widget style as well
    node.put("rowspan", rowSpan)
    node.setAll<ObjectNode>(widgetStyle)
    return WidgetLayoutInfo(widgetName, node)
}
