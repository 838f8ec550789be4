/*
 * Base view for table cells. Subclasses supply a content container, optional borders and bindCell.
 * Subclass binding calls applyMetadata, which sizes the view from the cell metadata in dp and pads
 * the container. It then paints the background with either the selected color or the metadata
 * color, and colors whichever borders exist.
 */
package app.insights.sort

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.runtime.DensityUtils
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.CellMetaData

/**
 * Base view of a table cell: applies the cell's size, padding, background and border colors.
 */
abstract class ColumnConfig(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Receives the horizontal and vertical padding from the metadata.
     */
    abstract val contentContainer: View
    /**
     * Nullable so a subclass can omit a border; applyMetadata then skips it.
     */
    abstract val topBorder: View?
    abstract val rightBorder: View?

    private val selectedBackgroundColor: Int get() = (selectedColor.value as Number).toInt()

    /**
     * ResourceSupplier kind 0 returns the themed handle color. The lazy resolves it on the first
     * selected bind and reuses it after that.
     */
    private val selectedColor: Lazy<Any> = lazy(ResourceSupplier(context, 0))

    /**
     * The view must already have layout params, because the cast fails on null. Assigning them
     * back through setLayoutParams triggers a new layout pass.
     */
    fun applyMetadata(metaData: CellMetaData, isSelected: Boolean) {
        val layoutParams = layoutParams as ViewGroup.LayoutParams
        // Sizes are converted from dp to whole pixels; at density 2, a width of 100 dp becomes 200
        // px.
        layoutParams.width = DensityUtils.dpToPxInt(context, metaData.width)
        layoutParams.height = DensityUtils.dpToPxInt(context, metaData.height)
        setLayoutParams(layoutParams)
        val verticalPadding = DensityUtils.dpToPxInt(context, metaData.verticalPadding)
        val horizontalPadding = DensityUtils.dpToPxInt(context, metaData.horizontalPadding)
        contentContainer.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        if (isSelected) {
            setBackgroundColor(this.selectedBackgroundColor)
        } else {
            setBackgroundColor(metaData.backgroundColor)
        }
        topBorder?.setBackgroundColor(metaData.topBorderColor)
        rightBorder?.setBackgroundColor(metaData.rightBorderColor)
    }

    abstract fun bindCell(cell: Cell<*>)
}
