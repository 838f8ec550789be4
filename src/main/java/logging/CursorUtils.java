package logging;

import android.database.Cursor;

/**
 * Closes database cursors without letting a failure to close reach the caller.
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    /** Closes the cursor if there is one and it is still open; a failure to close is ignored. */
    public static void closeQuietly(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return;
        }
        try {
            cursor.close();
        } catch (RuntimeException ignored) {
            // Nothing more can be done with a cursor that fails to close.
        }
    }

    /** Same as {@link #closeQuietly}. */
    public static void close(Cursor cursor) {
        closeQuietly(cursor);
    }
}
