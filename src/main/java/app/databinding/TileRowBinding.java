/*
 * Builds an ActionRowBinding from a view array that has already been inflated. The public
 * constructor passes in the array returned by l(), called with 6 and VIEW_IDS, and the private
 * constructor casts those slots into the superclass fields. After clearing three view tags it
 * calls r(views) and then i(). One dirty flag is set to 1 by i(), cleared by b() and reported by
 * g().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public final class TileRowBinding extends ActionRowBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, which is non-zero, and is overwritten with 1 by the i() call at the end of
     * construction.
     */
    public long dirtyFlags = -1;

    static {
        // Fills slots 3, 4 and 5; the constructor also reads slots 0, 1 and 2.
        VIEW_IDS.put(R.id.tcrm_two_row_widget_image_view, 3);
        VIEW_IDS.put(R.id.tcrm_two_row_widget_text_view, 4);
        VIEW_IDS.put(R.id.tcrm_two_row_widget_image_view_2, 5);
    }

    public TileRowBinding(DataBindingComponent dataBindingComponent, View[] views) {
        this(dataBindingComponent, views, androidx.databinding.v_2.l(dataBindingComponent, views, 6, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private TileRowBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // Slot to field: 3 firstIcon, 5 secondIcon, 0 topDivider, 1 bottomDivider, 2
        // optionsLayout, 4 label. Changing VIEW_IDS without changing this line puts a view in the
        // wrong field or fails a cast.
        super(dataBindingComponent, views[0], (ImageView) bindings[3], (ImageView) bindings[5], (View) bindings[0], (View) bindings[1], (LinearLayoutCompat) bindings[2], (TextView) bindings[4]);
        // Tags are cleared only on the views from slots 0 to 2, which have no VIEW_IDS entry.
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.optionsLayout.setTag(null);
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
