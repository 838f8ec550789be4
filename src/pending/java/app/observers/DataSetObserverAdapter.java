package app.observers;

import android.database.DataSetObserver;

/**
 * Observer of an adapter's data set; kind selects the handler on the target (2 is
 * FileShareFragment's observer of the share search adapter).
 */
public final class DataSetObserverAdapter extends DataSetObserver {
    public final int kind;

    public final Object target;

    public DataSetObserverAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
