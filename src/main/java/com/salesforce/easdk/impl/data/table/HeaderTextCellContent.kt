package com.salesforce.easdk.impl.data.table

import android.graphics.Typeface
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn

/**
 * This Cell Content is the placeholder for the text content to be rendered in a table's header Cell.
 */

data class HeaderTextCellContent(
    override val displayValue: String,
    override val gravity: Int,
    override val contentColor: Int,
    override val textSize: Int,
    override val typeface: Typeface,
    override val maxNumOfLines: Int = 1,
    val sort: JSInsightsRuntimeColumn.Sort = JSInsightsRuntimeColumn.Sort.None,
    val isPivotRowSortCell: Boolean = false,
    val isCustomFormulaColumn: Boolean = false
) : TextCellContentInterface {

    /**
     * Computed once on first access; safe because sort is a val in a data class. Any value other
     * than Sort.None counts as sorted, so adding a new Sort case makes it report sorted unless
     * handled here.
     */
    val isSortedColumn: Boolean by lazy { sort != JSInsightsRuntimeColumn.Sort.None }

}
