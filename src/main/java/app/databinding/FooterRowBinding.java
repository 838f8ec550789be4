/*
 * Builds a FooterBinding from a view array that has already been inflated. The public constructor
 * passes in the array returned by l(), called with 5 and VIEW_IDS, and the private constructor
 * casts those slots into the superclass fields. One dirty flag starts at -1, is set to 1 by i() at
 * the end of construction, and is cleared by b().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class FooterRowBinding extends FooterBinding {
    /**
     * Assigns slots 2, 3 and 4; the constructor also reads slots 0 and 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Non-zero from the start; the constructor's i() then stores 1, and only b() brings it to 0.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.tcrm_fragment_manage_saved_view_view, 3);
        VIEW_IDS.put(R.id.tcrm_widget_single_number_one_row_divider_text_view, 4);
    }

    public FooterRowBinding(DataBindingComponent dataBindingComponent, View[] views) {
        this(dataBindingComponent, views, androidx.databinding.v_2.l(dataBindingComponent, views, 5, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private FooterRowBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 becomes background, 0 container, 3
        // divider, 4 titleText and 2 subtitleText.
        super(dataBindingComponent, views[0], (View) bindings[1], (FrameLayout) bindings[0], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // Only the views from slots 0 and 1 have their tags cleared; the views with VIEW_IDS
        // entries keep theirs.
        this.background.setTag(null);
        this.container.setTag(null);
        // r(views) and then i() run last, after every field has been assigned.
        r(views);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int fieldIndex, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        return true;
    }
}
