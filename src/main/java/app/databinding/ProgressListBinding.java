/*
 * Binding for a list panel whose views come from k, called with the count 6 and VIEW_IDS. Slots 2,
 * 1, 5, 3 and 4 go to ListPanelBinding as header, container, progress bar, footer and recycler.
 * Slot 0, the root FrameLayout, only has its tag cleared. No variables are bound: s accepts any
 * id, m reports no change, and b only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding extends ListPanelBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Set to 1 when the constructor calls i, so g returns true until b runs.
     */
    public long dirtyFlags = -1L;

    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, k(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {

        super(bindingComponent, root, (TextView) views[2], (LinearLayoutCompat) views[1],
                (ProgressBar) views[5], (TextView) views[3], (RecyclerView) views[4]);

        ((FrameLayout) views[0]).setTag(null);

        // q and i run only after the super call has stored all five views and the root's tag is
        // cleared.
        q(root);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }

    static {
        VIEW_IDS.put(R.id.progress_list, 1);
        VIEW_IDS.put(R.id.list_panel_header, 2);
        VIEW_IDS.put(R.id.list_panel_footer, 3);
        VIEW_IDS.put(R.id.list_recycler, 4);
        VIEW_IDS.put(R.id.list_panel_progress, 5);
    }
}
