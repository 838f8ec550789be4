package com.salesforce.chatterbox.lib.providers;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Bundle;

/**
 * A trivial extension on top of the CursorWrapper class which allows us to attach the
 * "extras" for the Cursor.
 */
public class CursorWithExtras extends CursorWrapper {
    private final Bundle extras;

    /**
     * Creates a cursor wrapper with the specified extra's attached to it.
     */
    public CursorWithExtras(Cursor cursor, Bundle extras) {
        super(cursor);
        this.extras = extras;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }
}
