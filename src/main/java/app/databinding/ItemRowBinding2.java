/*
 * Binds one SelectableSavedView to a saved-view row. The label becomes both the name text and the
 * root's tag, isSelected shows or hides iconView, and isDefault shows or hides subtitleView.
 * setItem, or s with id 21, stores the item and sets dirty bit 1, and i sets bit 2. b copies and
 * clears the flags, then applies the item when either bit is set. The constructor pulls eight
 * views from k using VIEW_IDS. It hands slots 4 to 7 to IconRowBinding and keeps slots 0 to 3
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import savedview.SelectableSavedView;

public final class ItemRowBinding2 extends IconRowBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Replaced by 2 when the constructor calls i, so the first b pass refreshes every bound view.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout root;
    public final TextView nameView;
    public final ImageView iconView;
    public final TextView subtitleView;

    public ItemRowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, k(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ItemRowBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        
        // The order here differs from VIEW_IDS: the start icon is slot 5, the middle icon slot 6,
        // the end icon slot 7 and the container slot 4.
        super(bindingComponent, root, (ImageView) views[5], (ImageView) views[6], (ImageView) views[7],
                (LinearLayoutCompat) views[4]);
        
        this.root = (RelativeLayout) views[0];
        this.root.setTag(null);
        this.nameView = (TextView) views[1];
        this.nameView.setTag(null);
        this.iconView = (ImageView) views[2];
        this.iconView.setTag(null);
        this.subtitleView = (TextView) views[3];
        this.subtitleView.setTag(null);

        // q receives the constructor parameter root, not the RelativeLayout field of the same
        // name.
        q(root);
        i();
    }

    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        
        SelectableSavedView item = this.item;
        // These defaults matter only inside the branch. When neither dirty bit is set, the final
        // block is skipped and the views are left untouched.
        int subtitleVisibility = 0;
        int iconVisibility = 0;
        String label = null;
        boolean isDefault = false;
        boolean isSelected = false;
        
        if ((flags & 3L) != 0L) {
            // A null item keeps isDefault and isSelected false and label null. Both optional views
            // are then hidden, and the name and tag are set to null.
            if (item != null) {
                isDefault = item.isDefault();
                isSelected = item.isSelected();
                label = item.getLabel();
            }

            // Bits 4/8 and 16/32 record which branch of each condition was taken
            if ((flags & 3L) != 0L) {
                if (isDefault) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            if ((flags & 3L) != 0L) {
                if (isSelected) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. Example: isDefault false and isSelected true
            // give subtitleVisibility 8 and iconVisibility 0.
            subtitleVisibility = isDefault ? 0 : 8;
            iconVisibility = isSelected ? 0 : 8;
        }

        if ((flags & 3L) != 0L) {
            // Code that reads the row's tag gets the same label string that nameView shows.
            root.setTag(label);
            TextViewBindingAdapter.setText(nameView, label);
            iconView.setVisibility(iconVisibility);
            subtitleView.setVisibility(subtitleVisibility);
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
            dirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        boolean bound = true;
        // Only id 21 is accepted. A non-SelectableSavedView object passed with that id throws
        // ClassCastException.
        if (21 == i) {
            setItem((SelectableSavedView) obj);
        } else {
            bound = false;
        }
        
        return bound;
    }

    @Override
    public final void setItem(SelectableSavedView item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        a(21);
        o();
    }

    static {
        VIEW_IDS.put(R.id.item_checkimageview, 4);
        VIEW_IDS.put(R.id.item_imageview, 5);
        VIEW_IDS.put(R.id.middle_icon, 6);
        VIEW_IDS.put(R.id.item_lockimageview, 7);
    }
}
