/*
 * Base binding that holds an image view, an icon view and a label view. ImagesBinding extends it,
 * and FlipperBindingBase holds one as an included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ImageLabelBindingBase extends v_2
{
    public final TextView labelView;
    public final ImageView iconView;
    public final ImageView imageView;
    
    public ImageLabelBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final ImageView iconView, final TextView labelView) {
        super(view, 0, dataBindingComponent);
        this.imageView = imageView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
