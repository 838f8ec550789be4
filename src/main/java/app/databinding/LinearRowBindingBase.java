/*
 * Holds final references to a linear row's layout, title and left and right icons. The constructor
 * hands the root view, 0 and the component to v_2 first, then stores the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class LinearRowBindingBase extends v_2 {
   public static final int NO_ID = 0;
   public final LinearLayout layout;
   public final ImageView leftIcon;
   public final ImageView rightIcon;
   public final TextView titleView;
   
   public LinearRowBindingBase(DataBindingComponent component, View root, LinearLayout layout, TextView titleView, ImageView leftIcon, ImageView rightIcon) {
      super(root, 0, component);
      this.layout = layout;
      this.titleView = titleView;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
   }
}
