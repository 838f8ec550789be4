/*
 * Exposes the rows of an Android Cursor as a read-only observable list, building each element on
 * demand through the supplied CursorItem factory. Both get and size read the cursor field under
 * the shared lock, so code that replaces the cursor while holding the same lock never leaves a
 * read half done. Change callbacks are only stored in the registry; nothing in this class notifies
 * them.
 */
package app.cursor;

import app.log.AppLogger;

import android.database.Cursor;

import androidx.databinding.ObservableList;
import androidx.databinding.ListChangeRegistry;

import com.salesforce.common.collections.CursorItem;

import java.util.AbstractList;

public final class CursorList extends AbstractList implements ObservableList {
    public final ListChangeRegistry observers = new ListChangeRegistry();
    /**
     * Guards every read of cursor; get() calls size() while already holding it, which works
     * because Java monitors are reentrant.
     */
    public final Object lock = new Object();
    /**
     * Null means an empty list: size() reports 0, and get() logs a warning and returns null for
     * every index.
     */
    public Cursor cursor = null;
    public final CursorItem itemFactory;

    public CursorList(CursorItem itemFactory) {
        this.itemFactory = itemFactory;
    }

    @Override
    public final void addOnListChangedCallback(ObservableList.OnListChangedCallback callback) {
        this.observers.add(callback);
    }

    @Override
    public final Object get(int i) {
        synchronized (this.lock) {
            // Bounds are checked before the cursor moves; for example, with 3 rows index 3 fails
            // here and goes to the warning instead of a cursor move.
            if (i >= 0 && i < size()) {
                Cursor cursor = this.cursor;
                if (cursor != null) {
                    // A failed move returns null without logging the warning.
                    if (!cursor.moveToPosition(i)) {
                        return null;
                    }
                    // The factory reads the cursor field after it has been positioned, so it sees
                    // row i; holding the lock keeps another get() from moving the cursor in
                    // between.
                    Object create = this.itemFactory.create(this.cursor);
                    return create;
                }
            }
            // Reached for out-of-range indexes and whenever the cursor is null, since size() is
            // then 0.
            AppLogger.logWarning("Invalid index " + i + ", size is " + size());
            return null;
        }
    }

    @Override
    public final void removeOnListChangedCallback(ObservableList.OnListChangedCallback callback) {
        this.observers.remove(callback);
    }

    @Override
    public final int size() {
        int count;
        synchronized (this.lock) {
            Cursor cursor = this.cursor;
            if (cursor == null) {
                count = 0;
            } else {
                count = cursor.getCount();
            }
        }
        return count;
    }
}
