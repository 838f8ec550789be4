/*
 * Shows a SelectableAsset as a row: b() writes its label to a TextView and shows the ImageView
 * only when the asset is selected. setItem() stores the item and sets dirty bit 1, and i() sets
 * bit 2. b() reads and clears the flags under the lock and writes both views when either bit is
 * present. s() routes variable id 21 to setItem().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.assets.selection.SelectableAsset;

public final class StatusTextBinding extends androidx.databinding.v_2 {
    public static final int ZERO;
    public SelectableAsset mItem;
    public final TextView titleView;
    /**
     * Set to -1 in the constructor, all bits on, so the first b() writes the views with or without
     * an item.
     */
    public long mDirtyFlags;
    public final ImageView pinIcon;
    public final LinearLayoutCompat selector;

    static {
        ZERO = 0;
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    public StatusTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // k() gets three slots and no id or include tables: slot 0 is the selector, 1 the title, 2
        // the icon.
        this(dataBindingComponent, view, androidx.databinding.v_2.k(dataBindingComponent, view, 3, null, null));
    }

    // Takes the views found by k() so the view tree is scanned before the base is set up, and only once.
    private StatusTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(view, 0, dataBindingComponent);
        this.mDirtyFlags = -1;
        (this.selector = (LinearLayoutCompat) mapBindings[0]).setTag(null);
        this.titleView = (TextView) mapBindings[1];
        this.titleView.setTag(null);
        this.pinIcon = (ImageView) mapBindings[2];
        this.pinIcon.setTag(null);
        q(view);
        i();
    }

    @Override
    public final boolean s(int i, Object obj) {
        if (21 != i) {
            return false;
        }
        // The cast throws ClassCastException if obj is not a SelectableAsset; a null obj empties
        // the row on the next b().
        setItem((SelectableAsset) obj);
        return true;
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectableAsset selectableAsset = this.mItem;
        long j2 = j & 3;
        int i = 0;
        String str = null;
        if (j2 != 0) {
            boolean z;
            if (selectableAsset != null) {
                str = selectableAsset.getLabel();
                z = selectableAsset.isSelected();
            } else {
                z = false;
            }
            if (j2 != 0) {
                j |= z ? 8 : 4;
            }
            // The icon follows isSelected(): a selected asset labelled "Sales" shows "Sales" with
            // visibility 0 (VISIBLE); an unselected one gets 8 (GONE).
            if (!z) {
                i = 8;
            }
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
            this.pinIcon.setVisibility(i);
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
            this.mDirtyFlags = 2;
        }
        o();
    }

    public final SelectableAsset getItem() {
        return this.mItem;
    }

    public final void setItem(SelectableAsset selectableAsset) {
        this.mItem = selectableAsset;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(21);
        o();
    }
}
