/*
 * Holds final references to a card row's layout, left and right icons and title. Each is assigned
 * once in the constructor, after the root view, 0 and the component go to the v_2 constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class CardIconRowBindingBase extends v_2 {
   public static final int NO_ID = 0;
   public final RelativeLayout layout;
   public final ImageView leftIcon;
   public final ImageView rightIcon;
   public final TextView title;
   
   public CardIconRowBindingBase(DataBindingComponent component, View root, RelativeLayout layout, ImageView leftIcon, ImageView rightIcon, TextView title) {
      super(root, 0, component);
      this.layout = layout;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.title = title;
   }
}
