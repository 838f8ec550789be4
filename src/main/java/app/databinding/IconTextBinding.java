/*
 * Holds an icon view plus title and subtitle text views, and inflates the layout
 * R.layout.tcrm_home_empty_error_state as this binding type through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class IconTextBinding extends androidx.databinding.v_2 {
    public static final int DEFAULT_FLAGS = 0;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    public IconTextBinding(View view, ImageView iconView, TextView titleText, TextView subtitleText, DataBindingComponent dataBindingComponent) {
        super(view, 0, dataBindingComponent);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    /**
     * With attachToParent true the inflated view is added to parent; the resulting binding is
     * returned typed as IconTextBinding.
     */
    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_home_empty_error_state, parent, attachToParent);
    }
}
