/*
 * Builds a result card binding from an array of root views. The private constructor casts each
 * slot to the view type ResultCardBinding expects, clears the tags of the four views in slots 0 to
 * 3, calls r(), and then calls i(). A single dirty flag under the instance lock records pending
 * work, but b() only clears it and writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultCardListBinding extends ResultCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 is replaced by 1 when the constructor calls i().
     */
    public long mDirtyFlags = -1L;

    static {
        // These ids map to slots 4 to 15, and slots 0 to 3 are tagged views; all sixteen must match the
        // casts below.
        sViewsWithIds.put(R.id.tcrm_mobile_home_collection_card_view_card_view, 4);
        sViewsWithIds.put(R.id.tcrm_mobile_home_collection_card_view_text_view, 5);
        sViewsWithIds.put(R.id.tcrm_mobile_home_collection_card_view_image_view, 6);
        sViewsWithIds.put(R.id.tcrm_mobile_home_collection_card_view_recycler_view, 7);
        sViewsWithIds.put(R.id.tcrm_mobile_home_collection_card_view_linear_layout_compat, 8);
        sViewsWithIds.put(R.id.extra_label, 9);
        sViewsWithIds.put(R.id.collection_card_title, 10);
        sViewsWithIds.put(R.id.collection_card_body, 11);
        sViewsWithIds.put(R.id.collection_card_stencil, 12);
        sViewsWithIds.put(R.id.collection_card_error, 13);
        sViewsWithIds.put(R.id.icon_collection_pin, 14);
        sViewsWithIds.put(R.id.empty_collection_view, 15);
    }

    public ResultCardListBinding(DataBindingComponent dataBindingComponent, View[] views) {
        // Gathers sixteen views across the root array, and the constructor below reads them by index.
        this(dataBindingComponent, views, androidx.databinding.v_2.l(dataBindingComponent, views, 16, null, sViewsWithIds));
    }

    private ResultCardListBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from parameter order: contentLayout is slot 0, container 1, iconView
        // 2 and titleText 3, while slots 4 to 15 follow the id map.
        super(dataBindingComponent, views[0],
              (FrameLayout) bindings[1],
              (TextView) bindings[3],
              (ImageView) bindings[2],
              (LinearLayout) bindings[0],
              (LinearLayoutCompat) bindings[8],
              (CardView) bindings[4],
              (ImageView) bindings[6],
              (RecyclerView) bindings[7],
              (TextView) bindings[5],
              (LinearLayout) bindings[10],
              (FrameLayout) bindings[11],
              (View) bindings[12],
              (TextView) bindings[13],
              (ImageView) bindings[14],
              (TextView) bindings[15]);
        // Slot 9, the extra_label id, must still hold a TextView, or this cast throws
        // ClassCastException.
        TextView extraLabel = (TextView) bindings[9];

        // The four views cleared here are exactly slots 0 to 3, the ones without an entry in
        // sViewsWithIds.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);

        r(views);
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
