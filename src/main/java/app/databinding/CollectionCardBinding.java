/*
 * Binds a Collection to a card. setCollection stores it and raises dirty bit 0x1. b() then writes
 * the label into titleView, the parsed color as the card background, and shows iconView only for a
 * pinned collection. The constructor takes four views from the array returned by v_2.k and clears
 * their tags. It then calls i(), which sets bit 0x2 so the first b() writes all three views even
 * before a collection is set. Flags are swapped out under the object's lock, so a setCollection
 * made during b() is kept for the next pass.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.data.collection.Collection;

public final class CollectionCardBinding extends v_2
{
    public static final int sLocalFieldCount = 0;
    public final CardView cardView;
    public Collection collection;
    public final ImageView iconView;
    /**
     * Bit 0x1 means a collection was set and 0x2 means a full rebind; b() decides whether to write
     * views by masking with 0x3.
     */
    public long mDirtyFlags;
    public final TextView titleView;
    
    public CollectionCardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Asks k() for 4 slots under view; the private constructor reads slots 0 to 3.
        this(dataBindingComponent, view, androidx.databinding.v_2.k(dataBindingComponent, view, 4, null, null));
    }

    private CollectionCardBinding(final DataBindingComponent dataBindingComponent, final View view, Object[] bindings) {
        super(view, 0, dataBindingComponent);
        // Replaced by 2 when i() runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        final LinearLayout linearLayout = (LinearLayout)bindings[0];
        (this.titleView = (TextView)bindings[2]).setTag((Object)null);
        linearLayout.setTag((Object)null);
        (this.cardView = (CardView)bindings[1]).setTag((Object)null);
        (this.iconView = (ImageView)bindings[3]).setTag((Object)null);
        this.q(view);
        this.i();
    }
    
    @Override
    public void b() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Collection collection = this.collection;
        final long changed = mDirtyFlags & 0x3;
        String label = null;
        // Stays 0 when the color is null, so the card background becomes 0, which is fully
        // transparent.
        int parseColor = 0;
        int visibility = 0;
        values: {
            if (changed != 0L) {
                String color = null;
                int pinned = 0;
                if (collection != null) {
                    color = collection.getColor();
                    pinned = (collection.isPinned() ? 1 : 0);
                    label = collection.getLabel();
                }
                if (changed != 0L) {
                    long pinFlag;
                    if (pinned != 0) {
                        pinFlag = 8L;
                    }
                    else {
                        pinFlag = 4L;
                    }
                    mDirtyFlags |= pinFlag;
                }
                // Skipped when the color is null, as it is when the collection is null; any other
                // color string Color.parseColor does not accept throws.
                if (color != null) {
                    parseColor = Color.parseColor(color);
                }
                // the pin icon is only shown for pinned collections
                if (pinned != 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE. A pinned collection gives 0; an
                    // unpinned or null collection gives 8.
                    visibility = 0;
                    break values;
                }
                visibility = 8;
                break values;
            }
            // Reached only when neither bit of 0x3 is set, and then nothing below is written.
            visibility = 0;
        }
        // All three views are written together, so a null collection clears the label, makes the
        // card transparent and hides the icon.
        if ((mDirtyFlags & 0x3) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, label);
            this.cardView.setCardBackgroundColor(parseColor);
            this.iconView.setVisibility(visibility);
        }
    }
    
    @Override
    public boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.o();
    }
    
    @Override
    public boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    @Override
    public boolean s(final int variableId, final Object collection) {
        boolean handled = false;
        // Variable id 21 is the only one accepted; any other id returns false.
        if (21 == variableId) {
            this.setCollection((Collection)collection);
            handled = true;
        }
        return handled;
    }
    
    public void setCollection(final Collection collection) {
        this.collection = collection;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.a(21);
        this.o();
    }
}
