package app.cursor;

import android.database.MatrixCursor;
import android.os.Bundle;

/**
 * A MatrixCursor whose extras Bundle is an open field: the providers fill the rows, then put their
 * result flags (success, count, ...) into {@link #extras}, swapping out the shared Bundle.EMPTY first.
 */
public class IconResult extends MatrixCursor {

    public Bundle extras = Bundle.EMPTY;

    public IconResult(String[] columnNames) {
        super(columnNames);
    }

    public IconResult(int initialCapacity, String[] columnNames) {
        super(columnNames, initialCapacity);
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
