/*
 * Holds the icon and label views of an inflated layout, and offers a static inflate shortcut bound
 * to one fixed layout resource.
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

public abstract class ImageTextBaseBinding extends v_2 {

    public final ImageView iconView;
    public final TextView labelText;
    public static final int sDefaultVisibility = View.VISIBLE;

    public ImageTextBaseBinding(View root, ImageView iconView, TextView labelText, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.labelText = labelText;
    }

    /**
     * DataBindingUtil.inflate takes its result type from this method's return type. The binding
     * generated for that layout must therefore be an ImageTextBaseBinding, or this return fails
     * with a ClassCastException.
     */
    public static ImageTextBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_list_item_ri_selection_dashboard, parent, attachToParent);
    }
}
