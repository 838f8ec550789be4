/*
 * Holds final references to an icon and two text views, title and subtitle, for one row layout.
 * Here the DataBindingComponent comes last in the constructor, after the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ImageTextBinding2 extends v_2 {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public ImageTextBinding2(View view, ImageView imageView, TextView textView, TextView textView2, DataBindingComponent dataBindingComponent) {
        super(view, 0, dataBindingComponent);
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }
}
