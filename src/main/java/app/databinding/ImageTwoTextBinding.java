/*
 * Holds an icon and two text views of an inflated list item. The static inflate method creates
 * this binding for one fixed layout resource.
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

public abstract class ImageTwoTextBinding extends v_2 {

    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;
    public static final int sDefaultVisibility = View.VISIBLE;

    public ImageTwoTextBinding(View root, ImageView iconView, TextView subtitleText, TextView titleText, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * The inflated layout must produce a binding assignable to ImageTwoTextBinding, because
     * DataBindingUtil.inflate infers its generic result type from this return type.
     */
    public static ImageTwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_list_item_report_summary, parent, attachToParent);
    }
}
