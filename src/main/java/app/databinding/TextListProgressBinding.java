/*
 * Binding for a FrameLayout holding a TextView, a LinearLayoutCompat, a ProgressBar and a
 * RecyclerView, each found by id and handed to ProgressRecyclerBindingBase. It binds no variables:
 * s() accepts any id, m() returns false and b() only clears the flags that i() sets to 1.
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

public final class TextListProgressBinding extends ProgressRecyclerBindingBase {
    /**
     * Maps four ids to slots 1 to 4; slot 0, the root FrameLayout, has no id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_list_progress_binding_1, 1);
        sViewsWithIds.put(R.id.text_list_progress_binding_2, 2);
        sViewsWithIds.put(R.id.tcrm_widget_repeater_recycler_view, 3);
        sViewsWithIds.put(R.id.text_list_progress_binding_4, 4);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    public TextListProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.v_2.k(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views found by k() so the view tree is scanned only once.
    private TextListProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots are passed out of order: the TextView from 2, the LinearLayoutCompat from 1, the
        // ProgressBar from 4 and the RecyclerView from 3.
        super(dataBindingComponent, view, (TextView) mapBindings[2], (LinearLayoutCompat) mapBindings[1], (ProgressBar) mapBindings[4], (RecyclerView) mapBindings[3]);
        ((FrameLayout) mapBindings[0]).setTag(null);
        q(view);
        // i() comes last, leaving the flags at 1, so g() is true until the first b().
        i();
    }
}
