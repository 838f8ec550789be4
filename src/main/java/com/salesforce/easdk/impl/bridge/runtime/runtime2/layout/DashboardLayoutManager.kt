/*
 * Declares what a dashboard layout engine provides: page and widget lookups by index or name,
 * per-page layout results, and a layout pass that places widget views into page containers. NORMAL
 * and FINE are the accepted row height mode strings.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.layout

import android.util.SparseArray
import android.view.ViewGroup
import app.dashboard.async.WidgetPresenterRegistry
import app.dashboard.layout.WidgetLayoutInfo
import com.fasterxml.jackson.databind.JsonNode
import forms.FieldInfo

const val NORMAL = "normal"
const val FINE = "fine"

interface DashboardLayoutManager {
    fun hasMobileLayout(): Boolean

    fun getWidgetStyle(widgetName: String): JsonNode

    val pageDetails: List<FieldInfo>

    fun getVisibleWidgetIds(pageNumber: Int): List<String>

    fun getWidgetLayoutForPage(pageNumber: Int): List<WidgetLayoutInfo>

    fun hasWidget(widgetName: String): Boolean

    val layoutName: String?

    val rowHeight: String

    fun layout(pages: SparseArray<ViewGroup>, widgetPresenters: WidgetPresenterRegistry)

    val pageSize: Int

    fun wasPageLayoutSuccessful(pageNumber: Int): Boolean

    fun getPageIndex(pageName: String): Int

    fun getPageName(pageNumber: Int): String

    /**
     * Defaults to -1 for implementations that track no per-page error.
     */
    fun getErrorCode(pageNumber: Int): Int = -1
}
