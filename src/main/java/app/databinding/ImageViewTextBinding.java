/*
 * Holds an icon, a divider view and a label of an inflated layout. The static inflate method
 * creates this binding for one fixed layout resource.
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

public abstract class ImageViewTextBinding extends v_2 {

    public final View divider;
    public final ImageView iconView;
    public final TextView labelText;
    public static final int sDefaultVisibility = View.VISIBLE;

    /**
     * The parameters run icon, divider, label, while the fields are declared divider, icon, label.
     * ImageViewTextDetailBinding forwards its arguments in this parameter order.
     */
    public ImageViewTextBinding(DataBindingComponent component, View view, ImageView iconView, View divider, TextView textView) {
        super(view, 0, component);
        this.iconView = iconView;
        this.divider = divider;
        this.labelText = textView;
    }

    /**
     * DataBindingUtil.inflate infers its type from this return, so the generated binding must
     * extend ImageViewTextBinding.
     */
    public static ImageViewTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_view_navigation_tab, parent, attachToParent);
    }
}
