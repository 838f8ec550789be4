/*
 * Specializes the table mapper for compare tables. The frozen check decides which content cells
 * TableContentMapper paints with the default background instead of the alternating row color.
 * applyRowMapping chains two mapping steps onto the lazy cell-row sequence, so they run only when
 * buildTableContent calls toList.
 */
package app.table.bridge

import app.dispatch.DispatchFunction
import app.ui.callbacks.LambdaSwitch2
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.ui.widgets.table.datamapper.ICompareTableDataMapper
import search.screens.DefaultStateFactory

/**
 * Compare table mapper — columns below [frozenColumnCount] are frozen, and content rows
 * pass through two further mapping steps.
 */
class CompareTableDataMapper(frozenColumnCount: Int, dataSource: JSRuntimeTableDataSource, tableParameters: TableWidgetParameters, allColumns: List<JSInsightsRuntimeColumn>, compact: Boolean) : TableDataMapper(frozenColumnCount, dataSource, tableParameters, allColumns, compact), ICompareTableDataMapper {
    val lazyDefault: Lazy<Any?> = lazy(DefaultStateFactory(6))

    override fun isFrozenColumn(columnIndex: Int): Boolean {
        val frozenCount = frozenColumnCount
        // For example, with frozenColumnCount 2, columns 0 and 1 are frozen and column 2 is not. A
        // count of 0 or less freezes no column.
        return columnIndex < frozenCount
    }

    override fun applyRowMapping(rows: Sequence<List<Cell<*>>>): Sequence<List<Cell<*>>> {
        // The first step receives each row's position together with its cells. The result is cast
        // back without a check.
        val transformed = rows.mapIndexed(LambdaSwitch2(this, 4)).map(DispatchFunction(this, 3))
        return transformed as Sequence<List<Cell<*>>>
    }
}
