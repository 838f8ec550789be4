package com.salesforce.easdk.impl.ui.widgets.table

import android.graphics.Rect
import android.view.View
import com.salesforce.easdk.impl.ui.visibility.VisibilityView

/**
 * Class to represent a single cell of a table, that is a [View][android.view.View].
 *
 */
internal class TableCell(private val tableProvider: TableProvider, private val rowIndex: Int, private val columnIndex: Int, view: View?) : VisibilityView {

    // Starts with the view passed to the constructor
    var view: View? = view

    /**
     * Reused across visibility checks to avoid allocating a Rect each time.
     */
    private val visibleRect = Rect()

    /**
     * Lazy, so onBindProperties runs only on the first onVisible and never again for this cell.
     */
    private val bindProperties by lazy {
        tableProvider.onBindProperties(this)
    }

    var activated = false

    /**
     * A cell with no view, or a view that is not VISIBLE, never counts as on screen.
     */
    override fun isVisibleIn(screen: Rect): Boolean {
        view?.let {
            if (it.visibility == View.VISIBLE) {
                it.getGlobalVisibleRect(visibleRect)
                return Rect.intersects(visibleRect, screen)
            }
        }
        return false
    }

    override fun onVisible() {
        view?.let {
            it.isActivated = activated
        }
        // Touching the lazy value triggers the one-time bind.
        bindProperties
    }

    /**
     * Binds data to a cell after it becomes visible.
     */
    interface TableProvider {

        /**
         * This is a callback that you should implement where you bind your data.
         * It will be called only once the first time after the view becomes visible.
         */
        fun onBindProperties(cell: TableCell)
    }
}
