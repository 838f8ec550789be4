package com.salesforce.common.collections;

import android.database.Cursor;

/**
 * Provides ability to make object factories from a {@link Cursor}.
 * @param <T> The type of object.
 */
public interface CursorItem<T> {
    /**
     * Create an instance of T from the given {@link Cursor}.
     *
     * @param cursor
     *  A {@link Cursor} from which to fill properties of T.
     * @return
     *  A filled instance of T.
     */
    T create(Cursor cursor);
}
