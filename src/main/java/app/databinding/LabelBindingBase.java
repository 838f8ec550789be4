/*
 * Base binding for a two-row widget that holds title, image and subtitle views; ImageFrameBinding
 * extends it.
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

public abstract class LabelBindingBase extends v_2
{
    public static final int sLocalFieldCount = 0;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView subtitleView;
    
    public LabelBindingBase(final View view, final ImageView imageView, final TextView titleView, final TextView subtitleView, final DataBindingComponent dataBindingComponent) {
        // Passes 0 to the v_2 constructor and takes the DataBindingComponent as its last argument.
        super(view, 0, dataBindingComponent);
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    /**
     * Inflates tcrm_two_row_widget through DataBindingUtil, returning the binding generated for
     * that layout cast to this base. attachToParent decides whether the view is added to parent.
     */
    public static LabelBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_two_row_widget, parent, attachToParent);
    }
}
