package com.salesforce.easdk.impl.ui.widgets.table

import com.salesforce.easdk.impl.data.table.TableData
import com.salesforce.easdk.impl.ui.visibility.VisibilityListener
import com.salesforce.easdk.impl.ui.widgets.table.view.TableClickListener

/**
 * The MVP Contract for the Table Widget.
 */
internal interface TableWidgetContract {
    /**
     * Interface implemented by Views for the Table Widget. Displays the Table Widget.
     */
    interface View {
        /**
         * Displays the table for a set of data.
         * @param tableData the table data to display
         */
        fun bindTableData(tableData: TableData)
    }

    /**
     * Interface implemented by Presenters for the Table Widget.
     */
    interface Presenter : VisibilityListener, TableClickListener {
        /**
         * Triggered when a Table Widget is tapped.
         */
        fun onTableWidgetTap()

        /**
         * Triggered when a Table Widget is double-tapped.
         */
        fun onTableWidgetDoubleTap()

    }
}
