/*
 * Builds a list selector row that adds a ListSelectorView to the parts of ListSelectorAltBinding.
 * The public constructor passes the array that v_2.l() returns for the roots, a count of 5 and
 * sViewsWithIds to a private constructor, which casts five slots of that array to field types. The
 * private constructor then clears two tags, calls r() on the roots and ends with i(), so a
 * finished instance holds dirtyFlags equal to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView;

/**
 * List selector view binding.
 */
public final class ListSelectorBinding extends ListSelectorBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The -1 sets all bits, so g() is true during construction until i() overwrites the value with
     * 1.
     */
    public long dirtyFlags = -1;

    public ListSelectorBinding(DataBindingComponent bindingComponent, View[] views) {
        // Computed inside this() because nothing may run before that call; the private constructor
        // reuses the same array for every field.
        this(bindingComponent, views, v_2.l(bindingComponent, views, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout roots.
    private ListSelectorBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 0 becomes container, 1 view, 2 title, 3 button and 4 selector; a slot holding some
        // other type throws ClassCastException.
        super(bindingComponent, views[0],
                (View) bindings[1],
                (Button) bindings[3],
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (ListSelectorView) bindings[4]);

        // Only these two views lose their tags; button, title and selector keep theirs.
        this.view.setTag(null);
        this.container.setTag(null);
        r(views);
        // Called after every field is set, so o() runs on a fully built binding.
        i();
    }

    static {
        // The ids map to slots 2, 3 and 4, the ones cast to title, button and selector above.
        sViewsWithIds.put(R.id.tcrm_widget_list_flex_one_row_text_view, 2);
        sViewsWithIds.put(R.id.tcrm_widget_list_flex_one_row_button, 3);
        sViewsWithIds.put(R.id.tcrm_widget_list_flex_three_rows_list_selector_view, 4);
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
