/*
 * View binding that keeps a LinearLayout and a TextView given to its constructor in final fields;
 * getRoot returns the LinearLayout as the binding's root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textView;

   public LinearLayoutBinding(LinearLayout rootView, TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
    return this.rootView;
   }
}
