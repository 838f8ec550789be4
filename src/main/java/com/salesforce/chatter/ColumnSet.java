package com.salesforce.chatter;

import android.database.Cursor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a set of fields, typically the set of fields we're interested in from a cursor or the column set
 * to put in a cursor we're executing a query on.
 */
public class ColumnSet {
    private final List<String> columns;

    private final Map<String, Integer> columnIndexes = new HashMap<String, Integer>();


    /**
     * Create a set from the varargs.
     */
    public ColumnSet(String... cols) {
        this(Arrays.asList(cols));
    }

    public ColumnSet(List<String> cols) {
        // This is a read-only view: changes to a List passed in still show through, and the
        // varargs form stays fixed-size.
        this.columns = Collections.unmodifiableList(cols);
    }

    /**
     * Get the index of the given field in the cursor, caching it for later lookups.
     *
     * @param fieldName name of the column
     * @param c cursor to look the column up in
     * @return the column index
     */
    public int getCursorIndex(String fieldName, Cursor c) {
        // The cache is keyed by name only, so one ColumnSet must be used only with cursors that
        // share the same column layout.
        Integer cursorField = columnIndexes.get(fieldName);
        if (cursorField == null) {
            cursorField = c.getColumnIndex(fieldName);
            // A missing column fails at once rather than returning -1, which would make later get
            // calls on the cursor fail in a less clear way.
            if (cursorField < 0) {
                // Tells a column never listed in this set apart from a listed column that the
                // query left out.
                boolean trueConfigIssue = !columns.contains(fieldName);
                String trouble = "Column index for column " + fieldName + " not found in cursor."
                        + (trueConfigIssue
                           ? "probably config error, field is not in the fieldlist for this columnset either."
                           : " field is in the fieldslist for this ColumnSet, potential bug in Query executor");
                throw new RuntimeException(trouble);
            } else {
                columnIndexes.put(fieldName, cursorField);
            }
        }
        return cursorField;
    }

    /**
     * The same lookup in the argument order the row binders use (a row binding spec's field
     * filter).
     */
    public int getColumnIndex(Cursor c, String fieldName) {
        return getCursorIndex(fieldName, c);
    }

    /**
     * @return readonly view of columns in this columnset
     */
    public List<String> getColumns() {
        return columns;
    }
}
