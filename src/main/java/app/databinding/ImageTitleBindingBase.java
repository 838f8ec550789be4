/*
 * Base binding that holds an image view, a title and a subtitle, stored as given, and is extended
 * by ImageTitleBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ImageTitleBindingBase extends v_2
{
    public static final int sLocalFieldCount = 0;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    
    /**
     * Takes the DataBindingComponent last; LabelBindingBase uses the same order, while the other
     * bases here take it first.
     */
    public ImageTitleBindingBase(final View view, final ImageView imageView, final TextView titleView, final TextView subtitleView, final DataBindingComponent dataBindingComponent) {
        super(view, 0, dataBindingComponent);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
