/*
 * Shows a CollectionMatch as a card row: b() copies the collection's color, label and pinned flag
 * onto a CardView, a TextView and a pin ImageView. setItem() and i() only set bits in mDirtyFlags
 * (1 for a new item, 2 for a full refresh). b() takes and clears those bits under the object lock
 * and writes the views only when one of them is set. s() reaches setItem() through variable id 21.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import collection.CollectionMatch;

public final class CardItemBinding extends CheckBoxBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final CardView card;
    public final TextView labelView;
    /**
     * Starts at -1, all bits set, so the first b() writes every view even before an item arrives.
     */
    public long mDirtyFlags = -1;
    public final ImageView pinIcon;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_item_binding_4, 4);
    }

    @Override
    public final void b() {
        long j;
        // Reading and zeroing in one lock means a bit set by setItem() on another thread is never
        // lost between the read and the clear.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CollectionMatch collectionMatch = this.item;
        long j2 = j & 3;
        String str = null;
        int color = 0;
        int visibility;
        if (j2 != 0) {
            boolean pinned;
            String label;
            // With no item the card gets color 0 (fully transparent), no label and a hidden pin
            // icon.
            if (collectionMatch != null) {
                str = collectionMatch.collection.getColor();
                pinned = collectionMatch.collection.isPinned();
                label = collectionMatch.collection.getLabel();
            } else {
                label = null;
                pinned = false;
            }
            if (j2 != 0) {
                j |= pinned ? 8 : 4;
            }
            // Color.parseColor throws IllegalArgumentException on a string it can't read;
            // "#FF0000" gives 0xFFFF0000.
            color = str != null ? Color.parseColor(str) : 0;
            // 0 is View.VISIBLE and 8 is View.GONE, so an unpinned row leaves no space for the
            // icon.
            visibility = pinned ? 0 : 8;
            str = label;
        } else {
            visibility = 0;
        }
        if ((j & 3) != 0) {
            this.card.setCardBackgroundColor(color);
            TextViewBindingAdapter.setText(this.labelView, str);
            this.pinIcon.setVisibility(visibility);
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

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setItem(CollectionMatch collectionMatch) {
        this.item = collectionMatch;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(21);
        o();
    }

    @Override
    public final boolean s(int i, Object obj) {
        if (21 != i) {
            return false;
        }
        setItem((CollectionMatch) obj);
        return true;
    }

    public CardItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, androidx.databinding.v_2.k(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views found by k() so the view tree is scanned only once.
    private CardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 4, the one view in the id table, becomes the base's CheckBox; slots 0 to 3 are the
        // root LinearLayout, card, label and pin icon.
        super(dataBindingComponent, view, (CheckBox) mapBindings[4]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.card = (CardView) mapBindings[1];
        this.card.setTag(null);
        this.labelView = (TextView) mapBindings[2];
        this.labelView.setTag(null);
        this.pinIcon = (ImageView) mapBindings[3];
        this.pinIcon.setTag(null);
        q(view);
        i();
    }
}
