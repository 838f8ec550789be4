/*
 * View binding that keeps a ConstraintLayout and a TextView given to its constructor in final
 * fields; getRoot returns the ConstraintLayout as the binding's root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MobileHomeHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

   public MobileHomeHeaderBinding(ConstraintLayout rootView, TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
    return this.rootView;
   }
}
