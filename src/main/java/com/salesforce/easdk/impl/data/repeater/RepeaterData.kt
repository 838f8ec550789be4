/*
 * Bundles items per row, four int margins, a string row height, and separate normal and selected
 * cell-info maps and card styles.
 */
package com.salesforce.easdk.impl.data.repeater

import app.ui.layout.ItemStyle

data class RepeaterData(
    val itemPerRow: Int,
    val leftMargin: Int,
    val topMargin: Int,
    val rightMargin: Int,
    val bottomMargin: Int,
    val rowHeight: String,
    val cellInfoMap: Map<String, CellInfo>,
    val selectedCellInfoMap: Map<String, CellInfo>,
    val cardStyle: ItemStyle,
    val selectedCardStyle: ItemStyle
)
