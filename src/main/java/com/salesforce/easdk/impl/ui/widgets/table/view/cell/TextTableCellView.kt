/*
 * Renders a plain text cell. The base class's container, text and border hooks are mapped onto
 * views of FrameBindingBase. bindCell binds the text content and then the metadata, and it
 * replaces the accessibility delegate with one built from the current cell.
 */
package com.salesforce.easdk.impl.ui.widgets.table.view.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.TextCellContentInterface
import app.databinding.FrameBindingBase
import app.insights.sort.ActionBarRowAccessibilityDelegate
import app.insights.sort.BaseTableCellView

@StabilityInferred(parameters = 0)
internal class TextTableCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : BaseTableCellView(context, attrs) {
    val binding = FrameBindingBase.inflate(LayoutInflater.from(context), this, true)

    override val textView: TextView get() = binding.mLabelView

    override val contentContainer: View get() = binding.mContainer

    override val rightBorder: View get() = binding.mLeftView

    override val topBorder: View get() = binding.mRightView

    override fun bindCell(cell: Cell<*>) {
        // The cast throws if the cell's content does not implement TextCellContentInterface.
        bindTextContent(cell.cellContent as TextCellContentInterface, cell.isSelected)
        applyMetadata(cell.cellMetaData, cell.isSelected)
        // A new delegate is created on every bind, so accessibility always reflects the cell bound
        // most recently to this reused view.
        ViewCompat.setAccessibilityDelegate(this, ActionBarRowAccessibilityDelegate(cell, 0))
    }
}
