/*
 * Pairs a repeater cell type with its widget layout and item style.
 */
package com.salesforce.easdk.impl.data.repeater

import app.dashboard.layout.WidgetLayoutInfo
import app.ui.layout.ItemStyle

data class CellInfo (
    val type: RepeaterCellType,
    val layoutInfo: WidgetLayoutInfo,
    val widgetStyle: ItemStyle
)
