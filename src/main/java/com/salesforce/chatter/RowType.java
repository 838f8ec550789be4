/*
 * Describes one kind of row for RowTypeCursorAdapter: the layout to inflate, the binder that fills
 * it, and the cursor columns it needs. The varargs constructor wraps the column names in a
 * ColumnSet.
 */
package com.salesforce.chatter;

public class RowType {

    public final int layoutId;
    public final RowTypeCursorAdapter.RowBinder rowBinder;

    // Index of this type in the overall adapter
    private int typeIndex;

    public final ColumnSet columns;

    public RowType(int layoutId, RowTypeCursorAdapter.RowBinder rowBinder, String... colNames) {
        this(layoutId, rowBinder, new ColumnSet(colNames));
    }

    public RowType(int layoutId, RowTypeCursorAdapter.RowBinder rowBinder, ColumnSet columns) {
        this.layoutId = layoutId;
        this.rowBinder = rowBinder;
        this.columns = columns;
    }

    /**
     * typeIndex stays 0 until this is called.
     */
    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    int getTypeIndex() {
        return typeIndex;
    }

}
