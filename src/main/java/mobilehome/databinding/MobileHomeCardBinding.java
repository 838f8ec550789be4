package mobilehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import mobilehome.R;

/**
 * View binding for the mobile_home_card layout: the card container and the sash and dismiss
 * buttons, each of which bind requires to be present.
 */
public final class MobileHomeCardBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FrameLayout cardContainer;

   @NonNull
   public final Button sashButton;

   @NonNull
   public final Button dismissButton;

   private MobileHomeCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardContainer, @NonNull Button sashButton, @NonNull Button dismissButton) {
      this.rootView = rootView;
      this.cardContainer = cardContainer;
      this.sashButton = sashButton;
      this.dismissButton = dismissButton;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static MobileHomeCardBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.card_container;
      FrameLayout cardContainer = (FrameLayout)ViewFinder.findChildViewById(id, view);
      if (cardContainer != null) {
         id = R.id.sash_button;
         Button sashButton = (Button)ViewFinder.findChildViewById(id, view);
         if (sashButton != null) {
            id = R.id.dismiss_button;
            Button dismissButton = (Button)ViewFinder.findChildViewById(id, view);
            if (dismissButton != null) {
               return new MobileHomeCardBinding((LinearLayout)view, cardContainer, sashButton, dismissButton);
            }
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
