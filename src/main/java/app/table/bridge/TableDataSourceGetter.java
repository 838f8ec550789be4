/*
 * Deferred getter that reads one pivot property from a table data source when invoked, picking the
 * property by the index fixed at construction.
 */
package app.table.bridge;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource;

import kotlin.jvm.functions.Function0;

// Reads one pivot property of the data source, chosen by property
public final class TableDataSourceGetter implements Function0 {
    public final int property;
    public final JSRuntimeTableDataSource dataSource;

    public TableDataSourceGetter(JSRuntimeTableDataSource dataSource, int property) {
        this.property = property;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 map to their own cases, and any other value, negative ones included,
        // falls through to the column render types. Primitive results are boxed.
        switch (property) {
            case 0:
                return dataSource.isPivoting();
            case 1:
                return dataSource.getPivotHeaderRowDisplayValue();
            case 2:
                return dataSource.getPivotRowCellSpanInfo();
            case 3:
                return dataSource.getPivotRowHeight();
            default:
                return dataSource.getPivotColumnRenderTypes();
        }
    }
}
