/*
 * Holds one final TextView reference, set in the constructor after the root view, 0 and the
 * component go to v_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class TextOnlyBindingBase extends v_2 {
   public static final int NO_ID = 0;
   public final TextView textView;
   
   public TextOnlyBindingBase(DataBindingComponent component, View root, TextView textView) {
      super(root, 0, component);
      this.textView = textView;
   }
}
