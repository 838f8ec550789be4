/*
 * Binds the childless empty_card layout: bind wraps the given view, and getRoot hands it back.
 */
package mobilehome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the empty_card layout, a LinearLayout with no child views.
 */
public final class EmptyCardBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   private EmptyCardBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static EmptyCardBinding bind(@NonNull View view) {
      // A view that is not a LinearLayout fails here with ClassCastException.
      return new EmptyCardBinding((LinearLayout)view);
   }
}
