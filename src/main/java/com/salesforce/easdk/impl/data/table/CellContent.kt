/*
 * Sealed contract for table cell content, giving each kind a layout gravity, a color and display
 * text.
 */
package com.salesforce.easdk.impl.data.table

import android.view.Gravity

sealed interface CellContent {
    /**
     * Holds Android Gravity flags. The presets below are built by OR-ing a horizontal flag with
     * TOP.
     */
    val gravity: Int

    val contentColor: Int

    val displayValue: String

    companion object {
        const val START_TOP: Int = Gravity.START or Gravity.TOP
        const val CENTER_TOP: Int = Gravity.CENTER or Gravity.TOP
        const val END_TOP: Int = Gravity.END or Gravity.TOP
    }
}
