package logging;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.salesforce.contentproviders.database.ProtectedCloseCursor;

/**
 * Wraps a plain cursor so its close() can be turned into a no-op; reallyClose() always closes it.
 * Closing is allowed until setAllowClose(false) is called.
 */
public class ProtectedCursorWrapper extends CursorWrapper implements ProtectedCloseCursor {
    private boolean allowClose = true;

    public ProtectedCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public void close() {
        if (allowClose) {
            super.close();
        }
    }

    @Override
    public boolean getAllowClose() {
        return allowClose;
    }

    @Override
    public void setAllowClose(boolean allowClose) {
        this.allowClose = allowClose;
    }

    // always closes, regardless of allowClose
    @Override
    public void reallyClose() {
        super.close();
    }
}
