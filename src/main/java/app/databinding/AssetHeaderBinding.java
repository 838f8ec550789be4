/*
 * Binds an AssetSelection to a header row. setListener stores it and raises dirty bit 0x1. b()
 * then puts the asset's title into mSubtitleView and the creator, passed through the
 * asset_header_binding_text format string, into mTitleView. Flags are read and cleared under the
 * object's lock, so a setListener made while b() runs stays recorded for the next pass. i() sets
 * bit 0x2, so the first pass writes both views even before a listener is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.collection.AssetSelection;

public final class AssetHeaderBinding extends ListenerRowBindingBase {

    /**
     * Pairs two view ids with slot numbers 3 and 4.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        sViewIds = viewIds;
        viewIds.put(R.id.asset_header_binding_3, 3);
        AssetHeaderBinding.sViewIds.put(R.id.asset_header_binding_4, 4);
    }

    public AssetHeaderBinding(final DataBindingComponent dataBindingComponent, final View root, final CheckBox checkBox, final ImageView imageView, final TextView textView, final TextView textView2) {
        super(dataBindingComponent, root, checkBox, imageView, textView, textView2);
    }

    @Override
    public void b() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final AssetSelection mListener = this.listener;
        String format = null;
        // Bit 0x1 (listener set) and bit 0x2 (set by i()) both cause a rewrite. For example, after
        // i() alone 2 & 0x3 = 2, so both text views are written.
        long changed = mDirtyFlags & 0x3;
        String title = null;
        if (changed != 0) {
            if (mListener != null) {
                title = mListener.getAsset().getTitle();
                format = mListener.getAsset().getCreatedBy();
            }
            // Runs even when the listener is null, in which case the format gets a null argument
            // and title stays null.
            format = String.format(this.mTitleView.getResources().getString(R.string.asset_header_binding_text), (Object)format);
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, format);
            TextViewBindingAdapter.setText(this.mSubtitleView, title);
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.o();
    }

    @Override
    public boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public boolean s(final int variableId, final Object variable) {
        boolean handled = true;
        // Only variable id 21 is accepted; any other id returns false and leaves the listener
        // unchanged.
        if (21 != variableId) {
            handled = false;
        }
        else {
            this.setListener((AssetSelection)variable);
        }
        return handled;
    }

    @Override
    public void setListener(final AssetSelection mListener) {
        this.listener = mListener;
        synchronized (this) {
            // The flag is raised after the field is written, so the next b() reads the new
            // listener.
            this.mDirtyFlags |= 0x1;
        }
        this.a(21);
        this.o();
    }
}
