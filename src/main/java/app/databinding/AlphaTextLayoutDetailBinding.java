package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.salesforce.easdk.impl.ui.common.TextViewWithAlphaEffect;

public final class AlphaTextLayoutDetailBinding extends AlphaTextLayoutBinding {

    /**
     * Only bit 0 is used.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Five child ids fill slots 1 to 5; slot 0 is the root.
        sViewIds.put(2131427629, 1);
        sViewIds.put(2131428206, 2);
        sViewIds.put(2131429460, 3);
        sViewIds.put(2131428606, 4);
        sViewIds.put(2131427536, 5);
    }

    public AlphaTextLayoutDetailBinding(DataBindingComponent component, View root, TextViewWithAlphaEffect textViewWithAlphaEffect, TextViewWithAlphaEffect textViewWithAlphaEffect2, LinearLayout linearLayout, TextViewWithAlphaEffect textViewWithAlphaEffect3, TextViewWithAlphaEffect textViewWithAlphaEffect4, TextViewWithAlphaEffect textViewWithAlphaEffect5) {
        super(component, root, textViewWithAlphaEffect, textViewWithAlphaEffect2, linearLayout, textViewWithAlphaEffect3, textViewWithAlphaEffect4, textViewWithAlphaEffect5);
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
