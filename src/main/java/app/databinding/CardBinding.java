/*
 * Holds the two icons and three text views of the tcrm_list_item_browse_asset row layout so
 * callers can fill them directly. The constructor only stores the views a subclass passes in.
 * inflate() leaves it to DataBindingUtil to build the subclass that matches the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class CardBinding extends androidx.databinding.v_2 {
    public static final int DEFAULT_FLAG = 0;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * Argument order maps straight to fields: imageView to leftIcon, imageView2 to rightIcon, then
     * the three TextViews to title, subtitle and detail in that order.
     */
    public CardBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(view, 0, dataBindingComponent);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_list_item_browse_asset, parent, attachToParent);
    }
}
