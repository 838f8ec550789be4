/*
 * Holds final references to two icons and two text views. The constructor passes the root, 0 and
 * the component to v_2, then assigns the icons before the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ImagePairBindingBase extends v_2 {
   public static final int NO_ID = 0;
   public final ImageView firstIcon;
   public final TextView firstText;
   public final ImageView secondIcon;
   public final TextView secondText;
   
   public ImagePairBindingBase(DataBindingComponent component, View root, ImageView firstIcon, ImageView secondIcon, TextView firstText, TextView secondText) {
      super(root, 0, component);
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.firstText = firstText;
      this.secondText = secondText;
   }
}
