/*
 * Renders one header cell. bindCell sets the text through the base class and picks a sort icon
 * from the sort direction and the pivot flag. It tints that icon with the text color and shows a
 * second icon only for custom formula columns. Cell metadata is applied last.
 */
package com.salesforce.easdk.impl.ui.widgets.table.view.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import app.databinding.ActionRowBinding
import app.insights.sort.BaseTableCellView

@StabilityInferred(parameters = 0)
internal class HeaderTextTableCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseTableCellView(context, attrs) {
    val binding = ActionRowBinding.inflate(LayoutInflater.from(context), this, true)

    override val contentContainer: View get() = binding.optionsLayout

    override val textView: TextView get() = binding.label

    override val rightBorder: View get() = binding.topDivider

    override val topBorder: View get() = binding.bottomDivider

    override fun bindCell(cell: Cell<*>) {
        // The cast throws if the cell carries any content type other than HeaderTextCellContent.
        val cellContent = cell.cellContent as HeaderTextCellContent
        
        bindTextContent(cellContent, cell.isSelected)

        binding.secondIcon.apply {
            // The when covers Descending, Ascending and None, and its value becomes the icon's
            // visibility. For example, Descending on a pivot row sort cell shows
            // ic_sort_pivot_desc. None hides the icon without changing its image.
            visibility = when(cellContent.sort) {
                JSInsightsRuntimeColumn.Sort.Descending -> {
                    if(cellContent.isPivotRowSortCell) {
                        setImageResource(R.drawable.ic_sort_pivot_desc)
                    } else {
                        setImageResource(R.drawable.ic_sort_desc_fill)
                    }
                    View.VISIBLE
                }
                JSInsightsRuntimeColumn.Sort.Ascending -> {
                    if (cellContent.isPivotRowSortCell) {
                        setImageResource(R.drawable.ic_sort_pivot_asc)
                    } else {
                        setImageResource(R.drawable.ic_sort_asc_fill)
                    }
                    View.VISIBLE
                }
                JSInsightsRuntimeColumn.Sort.None -> {
                    View.GONE
                }
            }
            // The tint is applied in every case, so a hidden icon already has the current text
            // color if a later bind shows it.
            setColorFilter(cellContent.textColor)
        }

        binding.firstIcon.visibility = if(cellContent.isCustomFormulaColumn) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The metadata runs after the text and icons have been bound.
        applyMetadata(cell.cellMetaData, cell.isSelected)
    }
}
