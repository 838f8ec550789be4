/*
 * Holds final references to three text views and an icon. They are assigned once in the
 * constructor, after the root view, 0 and the component are passed to v_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class TextTripleBindingBase extends v_2 {
   public static final int NO_ID = 0;
   public final ImageView icon;
   public final TextView text1;
   public final TextView text2;
   public final TextView text3;
   
   public TextTripleBindingBase(DataBindingComponent component, View root, TextView text1, TextView text2, TextView text3, ImageView icon) {
      super(root, 0, component);
      this.text1 = text1;
      this.text2 = text2;
      this.text3 = text3;
      this.icon = icon;
   }
}
