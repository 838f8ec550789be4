/*
 * Pairs a cursor column index with a row binder and a ColumnSet built from the given field names.
 * position is its only mutable field. The binder is cast to BaseRowBinder, so any other RowBinder
 * fails with a ClassCastException.
 */
package com.salesforce.chatter;

import com.salesforce.ui.binders.BaseRowBinder;

public final class RowBindingSpec
{
    public final int columnIndex;
    public final BaseRowBinder binder;
    public final ColumnSet fieldFilter;
    public int position;

    public RowBindingSpec(final int columnIndex, final ChatterRowCursorAdapter.RowBinder binder, final String... args) {
        final ColumnSet filter = new ColumnSet(args);
        this.columnIndex = columnIndex;
        this.binder = (BaseRowBinder)binder;
        this.fieldFilter = filter;
    }
}
