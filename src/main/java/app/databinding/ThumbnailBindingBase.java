/*
 * Base binding that holds the views of a thumbnail row: image and icon views, a title and
 * subtitle, a divider and a RelativeLayout, each stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ThumbnailBindingBase extends v_2
{
    public static final int sLocalFieldCount = 0;
    public final View divider;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView imageView;
    public final TextView titleView;
    public final RelativeLayout layout;
    
    /**
     * The layout and the divider sit between the title and the subtitle in the argument list; the
     * two ImageViews come first, and swapping them would still compile.
     */
    public ThumbnailBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final ImageView iconView, final TextView titleView, final RelativeLayout layout, final View divider, final TextView subtitleView) {
        super(view, 0, dataBindingComponent);
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.layout = layout;
        this.divider = divider;
        this.subtitleView = subtitleView;
    }
}
