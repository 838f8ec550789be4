/*
 * MatrixCursor that keeps byte arrays apart from its normal row values: addBlob stores them by row
 * and column, and getBlob reads them back for the cursor's current position.
 */
package com.salesforce.chatter.provider;

import android.database.MatrixCursor;

import java.util.HashMap;

/**
 * Subclass to add handling for blob column types.
 * 
 */
public class SFDCMatrixCursor extends MatrixCursor {
    private final HashMap<Integer, HashMap<Integer, byte[]>> blobColumns =
        new HashMap<Integer, HashMap<Integer, byte[]>>();

    public SFDCMatrixCursor(String[] columnNames, int initialCapacity) {
        super(columnNames, initialCapacity);
    }

    /* (non-Javadoc)
     * @see android.database.MatrixCursor#getBlob(int)
     */
    @Override
    public byte[] getBlob(int column) {
        // mPos is the current row, so a row or column with no stored blob gives null.
        final HashMap<Integer, byte[]> rowMap = blobColumns.get(mPos);
        return (rowMap == null) ? null : rowMap.get(column);
    }
    
    public void addBlob(int row, int column, byte[] blob) {
        HashMap<Integer, byte[]> rowMap = null;
        // Row maps are created on first use, and a second blob for the same cell replaces the
        // first.
        if (!blobColumns.containsKey(row)) {
            rowMap = new HashMap<Integer, byte[]>();
            blobColumns.put(row, rowMap);
        } else {
            rowMap = blobColumns.get(row);
        }
        rowMap.put(column, blob);
    }
}
