/*
 * Builds a list selector row from its layout roots. The public constructor passes the array that
 * v_2.l() returns for the roots, a count of 4 and sViewsWithIds to a private constructor, which
 * casts each slot of that array to a field type. That constructor then clears two tags, calls r()
 * on the roots and finishes with i(), so every new instance starts with dirtyFlags equal to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

/**
 * List selector view binding.
 */
public final class ListSelectorAltBinding extends ListSelectorAltBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so g() reports true from field initialization until i()
     * replaces the value with 1 at the end of the constructor.
     */
    public long dirtyFlags = -1;

    public ListSelectorAltBinding(DataBindingComponent bindingComponent, View[] views) {
        // The array is computed inside the this() call because no statement may run before it, and
        // the private constructor then reads every field from that one array.
        this(bindingComponent, views, v_2.l(bindingComponent, views, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout roots.
    private ListSelectorAltBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 0 becomes container, 1 becomes view, 2 becomes title and 3 becomes button; a slot
        // holding some other type throws ClassCastException here.
        super(bindingComponent, views[0],
                (View) bindings[1],
                (Button) bindings[3],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]);

        // Only view and container have their tags set to null; button and title keep theirs.
        this.view.setTag(null);
        this.container.setTag(null);
        r(views);
        // Runs last, so every field is already assigned when i() writes 1 and calls o().
        i();
    }

    static {
        // The text view id maps to 2 and the button id maps to 3, the slots cast to title and
        // button in the constructor.
        sViewsWithIds.put(R.id.tcrm_widget_list_flex_one_row_text_view, 2);
        sViewsWithIds.put(R.id.tcrm_widget_list_flex_one_row_button, 3);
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
            return (this.dirtyFlags != 0) ? true : false;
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
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int localFieldId, Object object) {
        return true;
    }
}
