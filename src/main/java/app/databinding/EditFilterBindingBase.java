/*
 * Holds final references to the filter editor's text field, layout, spinner and included
 * action-buttons binding. Unlike the plain row bases, the constructor passes 1 rather than 0 to
 * v_2, along with the root and component.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class EditFilterBindingBase extends v_2 {
   public final EditText editText;
   public final ImageLabelBindingBase actionButtons;
   public final LinearLayout linearLayout;
   public final Spinner spinner;
   
   public EditFilterBindingBase(DataBindingComponent component, View root, EditText editText, LinearLayout linearLayout, Spinner spinner, ImageLabelBindingBase actionButtons) {
      super(root, 1, component);
      this.editText = editText;
      this.linearLayout = linearLayout;
      this.spinner = spinner;
      this.actionButtons = actionButtons;
   }
}
