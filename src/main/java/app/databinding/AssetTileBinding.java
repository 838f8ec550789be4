/*
 * Binds a single EAAssetTileView from the tcrm_list_item_asset_tile layout and tracks pending work
 * with one dirty flag. i() sets the flag and then calls o(), b() clears it, and g() reports
 * whether it is still set. m() returns false for every field change and s() returns true for every
 * variable id, so the tile reference is all this binding holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.salesforce.easdk.impl.ui.base.EAAssetTileView;

public final class AssetTileBinding extends androidx.databinding.v_2 {
    public static final int DEFAULT_FLAG;
    /**
     * Zero means nothing is pending; i() stores 1.
     */
    public long dirtyFlags;
    public final EAAssetTileView tileView;

    static {
        DEFAULT_FLAG = 0;
    }

    public AssetTileBinding(DataBindingComponent dataBindingComponent, View view, EAAssetTileView eAAssetTileView) {
        super(view, 0, dataBindingComponent);
        this.tileView = eAAssetTileView;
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
            // Read under the same monitor that b() and i() write under, so this check never sees a
            // torn 64-bit value.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // The flag is written inside the lock, but o() is called after the block, so this
            // monitor is not held while o() runs.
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

    public static AssetTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_list_item_asset_tile, parent, attachToParent);
    }
}
