/*
 * Keeps an icon ImageView and a text label supplied by the subclass constructor. A static inflate
 * method builds the binding from its item layout resource through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

public abstract class IconTextBaseBinding extends v_2 {
    /**
     * Constant 0, set once in the static block.
     */
    public static final int DEFAULT_FLAGS;
    public final ImageView icon;
    public final TextView label;

    static {
        DEFAULT_FLAGS = 0;
    }

    public IconTextBaseBinding(View root, ImageView icon, TextView label, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.label = label;
    }

    /**
     * The returned binding must be an IconTextBaseBinding, otherwise the return throws
     * ClassCastException.
     */
    public static IconTextBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_record_action_item, parent, attachToParent);
    }
}
