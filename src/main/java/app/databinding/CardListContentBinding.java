/*
 * Card-list binding with no variables of its own; its work is keeping its dirty state in step with
 * the included error card. b() clears its flags and calls the error card's c(). g() reports dirty
 * when either this binding or the error card is. i() resets both before calling o(). A change
 * reported on local field 0 with field id 0 raises bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.Includes;

public final class CardListContentBinding extends CardListBindingBase
{
    /**
     * Static include table of size 8, with the tcrm_include_error_card layout and its resource
     * registered through setIncludes.
     */
    public static final Includes sIncludes;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    
    static {
        (sIncludes = new Includes(8)).setIncludes(1, new String[] { "tcrm_include_error_card" }, new int[] { 2 }, new int[] { R.layout.tcrm_include_error_card });
        // Pairs five view ids with slot numbers 3 to 7.
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put(R.id.card_list_content_binding_3, 3);
        CardListContentBinding.sViewIds.put(R.id.card_list_content_binding_4, 4);
        CardListContentBinding.sViewIds.put(R.id.card_list_content_binding_5, 5);
        CardListContentBinding.sViewIds.put(R.id.card_list_content_binding_6, 6);
        CardListContentBinding.sViewIds.put(R.id.card_list_content_binding_7, 7);
    }
    
    public CardListContentBinding(final DataBindingComponent dataBindingComponent, final View view, final CardView cardView, final LinearLayoutCompat linearLayoutCompat, final TextView textView, final TextBindingBase2 textBindingBase2, final RecyclerView recyclerView) {
        super(dataBindingComponent, view, cardView, linearLayoutCompat, textView, textBindingBase2, recyclerView);
    }
    
    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Called after the flags are cleared; no view of this binding is written here.
        this.errorCard.c();
    }
    
    @Override
    public boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so a dirty error card makes this binding report dirty even
        // when its own flags are 0.
        if (this.errorCard.g()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The error card is reset along with this binding, before o() is called.
        this.errorCard.i();
        this.o();
    }
    
    @Override
    public boolean m(final int localFieldId, final int fieldId, final Object object) {
        // Any local field other than 0, or any field id other than 0 on it, is ignored and returns
        // false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final TextBindingBase2 errorCard = (TextBindingBase2)object;
                if (fieldId == 0) {
                    // the included error card changed
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }
    
    @Override
    public boolean s(final int variableId, final Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
