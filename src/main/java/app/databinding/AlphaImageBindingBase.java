/*
 * Holds final references to an image view with an alpha effect, an icon, a text view and a divider
 * view. The constructor sets all four once, after it passes the root, 0 and the component to v_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.common.ImageViewWithAlphaEffect;

public abstract class AlphaImageBindingBase extends v_2 {
   public static final int NO_ID = 0;
   public final ImageViewWithAlphaEffect alphaImage;
   public final View divider;
   public final ImageView icon;
   public final TextView text;
   
   public AlphaImageBindingBase(DataBindingComponent component, View root, ImageViewWithAlphaEffect alphaImage, ImageView icon, TextView text, View divider) {
      super(root, 0, component);
      this.alphaImage = alphaImage;
      this.icon = icon;
      this.text = text;
      this.divider = divider;
   }
}
