/*
 * A MatrixCursor that keeps byte arrays outside its matrix, in a sparse map from row index to a
 * sparse map from column index to bytes. addBlob stores a value for a row and column. getBlob
 * reads the entry for the cursor's current position, so blobs must be added under the same row
 * numbers the rows were added at.
 */
package com.salesforce.contentproviders;

import android.database.MatrixCursor;
import android.util.SparseArray;

public class SFDCMatrixCursor extends MatrixCursor {

    private final SparseArray<SparseArray<byte[]>> blobColumns = new SparseArray<SparseArray<byte[]>>();

    public SFDCMatrixCursor(String[] columnNames, int initialCapacity) {
        super(columnNames, initialCapacity);
    }

    @Override
    public byte[] getBlob(int columnIndex) {
        // mPos is the cursor's current row, so the result depends on where the cursor has been
        // moved.
        SparseArray<byte[]> row = blobColumns.get(mPos);
        if (row == null) { // no blobs set for this row
            return new byte[]{};
        } else {
            return row.get(columnIndex);
        }
    }

    public void addBlob(int row, int column, byte[] blob) {
        SparseArray<byte[]> map = null;
        // Creates the column map for a row on the first blob; a later blob for the same row and
        // column replaces the earlier one.
        if (blobColumns.indexOfKey(row) < 0) {
            map = new SparseArray<byte[]>();
            blobColumns.put(row, map);
        } else {
            map = blobColumns.get(row);
        }
        if (map != null) {
            map.put(column, blob);
        }
    }
}
