/*
 * Copies a text cell's display value and styling onto the TextView a subclass supplies. The cell's
 * own text color is replaced with white while the cell is selected.
 */
package app.insights.sort

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.salesforce.easdk.impl.data.table.TextCellContentInterface

abstract class BaseTableCellView(context: Context, attrs: AttributeSet?) : ColumnConfig(context, attrs) {
    abstract val textView: TextView

    fun bindTextContent(cellContent: TextCellContentInterface, isSelected: Boolean) {
        val textView = this.textView
        textView.text = cellContent.displayValue
        if (isSelected) {
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            textView.setTextColor(-1)
        } else {
            textView.setTextColor(cellContent.textColor)
        }

        // TextView's float setter reads this value as scaled pixels (sp).
        textView.textSize = cellContent.textSize.toFloat()
        textView.gravity = cellContent.gravity
        textView.typeface = cellContent.typeface
        textView.maxLines = cellContent.maxNumOfLines
    }
}
