package app.cursor;

import android.database.Cursor;
import android.database.MatrixCursor;

import com.salesforce.contentproviders.database.ListCursorWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A cursor that carries result objects rather than rows: providers return it, and callers unwrap it
 * and read {@link #items}. Count and position come from the items list, as in
 * app.provider2.ResultCursor; the wrapped cursor supplies only closing and notification. It is the
 * list cursor that the older screens read back (ListCursorWrapper.fromContentProviderCursor).
 */
public class SearchResultCursor extends ListCursorWrapper {

    /**
     * The current position of the cursor.
     */
    public int position = -1;

    /**
     * The result objects the cursor carries.
     */
    public ArrayList items;

    public SearchResultCursor(Cursor cursor) {
        super(cursor);
        items = new ArrayList();
    }

    /**
     * An empty result.
     */
    public SearchResultCursor() {
        this(new ArrayList());
    }

    /**
     * Holds a copy of the given results (a null list gives an empty result).
     */
    public SearchResultCursor(List items) {
        super(new MatrixCursor(new String[0]));
        this.items = items == null ? new ArrayList() : new ArrayList(items);
    }

    @Override
    public List getList() {
        return items;
    }

    @Override
    public int getCount() {
        // A null items list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public boolean isAfterLast() {
        return getCount() == 0 || position == getCount();
    }

    @Override
    public boolean isBeforeFirst() {
        return getCount() == 0 || position == -1;
    }

    @Override
    public boolean isFirst() {
        return position == 0 && getCount() != 0;
    }

    @Override
    public boolean isLast() {
        int count = getCount();
        return position == count - 1 && count != 0;
    }

    @Override
    public boolean move(int offset) {
        return moveToPosition(position + offset);
    }

    @Override
    public boolean moveToFirst() {
        return moveToPosition(0);
    }

    @Override
    public boolean moveToLast() {
        return moveToPosition(getCount() - 1);
    }

    @Override
    public boolean moveToNext() {
        return moveToPosition(position + 1);
    }

    @Override
    public boolean moveToPrevious() {
        return moveToPosition(position - 1);
    }

    /**
     * Out-of-range targets clamp to -1 or count and return false.
     */
    @Override
    public boolean moveToPosition(int target) {
        int count = getCount();
        if (target >= count) {
            position = count;
            return false;
        } else if (target < 0) {
            position = -1;
            return false;
        }
        position = target;
        return true;
    }
}
