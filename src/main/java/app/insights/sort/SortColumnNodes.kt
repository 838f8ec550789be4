package app.insights.sort

import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.HeaderTextCellContent
import com.salesforce.easdk.impl.data.table.ImageCellContent
import com.salesforce.easdk.impl.data.table.TextCellContent

/**
 * Holder of a text table cell; setting the cell binds it to the view.
 */
class SortColumnViewNode(cellView: ColumnConfig) : ColumnNode(cellView) {
    var cell: Cell<TextCellContent>? = null
        set(value) {
            field = value
            value?.let { cellView.bindCell(it) }
        }
}

/**
 * Holder of a header text table cell; setting the cell binds it to the view.
 */
class SortColumnNode(cellView: ColumnConfig) : ColumnNode(cellView) {
    var cell: Cell<HeaderTextCellContent>? = null
        set(value) {
            field = value
            value?.let { cellView.bindCell(it) }
        }
}

/**
 * Holder of an image table cell; setting the cell binds it to the view.
 */
class SortColumnAltNode(cellView: ColumnConfig) : ColumnNode(cellView) {
    var cell: Cell<ImageCellContent>? = null
        set(value) {
            field = value
            value?.let { cellView.bindCell(it) }
        }
}
