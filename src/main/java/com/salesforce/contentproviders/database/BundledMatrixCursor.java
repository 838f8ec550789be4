/*
 * A MatrixCursor whose extras start as the shared Bundle.EMPTY and are swapped for a new Bundle on
 * the first put call, so getExtras never returns null and setExtras(null) resets to the empty
 * bundle.
 */
package com.salesforce.contentproviders.database;

import android.database.MatrixCursor;
import android.os.Bundle;

/**
 * {@link android.database.Cursor} implementation which stores extra data in an Extra Bundle.
 */

public class BundledMatrixCursor extends MatrixCursor{

    private Bundle bundle = Bundle.EMPTY;

    public BundledMatrixCursor(String[] columnNames) {
        super(columnNames);
    }

    public BundledMatrixCursor(String[] columnNames, int initialCapacity) {
        super(columnNames, initialCapacity);
    }

    @Override
    public Bundle getExtras() {
        return bundle;
    }

    @Override
    public void setExtras(Bundle extras) {
        bundle = (extras == null) ? Bundle.EMPTY : extras;
    }

    public void putBoolean(String key, boolean value) {
        initIfNecessary();

        bundle.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        initIfNecessary();

        bundle.putInt(key, value);
    }

    public void putString(String key, String value) {
        initIfNecessary();

        bundle.putString(key, value);
    }

    private void initIfNecessary() {
        // Compared by identity, so only the shared Bundle.EMPTY constant is replaced and never
        // written into, while a bundle handed to setExtras is written into directly.
        if (bundle == Bundle.EMPTY) {
            bundle = new Bundle();
        }
    }
}
