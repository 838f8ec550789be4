package mobilehome.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the card_item layout of the mobile home card grid: a FrameLayout root and the
 * card's title view.
 */
public final class CardItemBinding implements ViewBinding {

   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView title;

   public CardItemBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
      this.rootView = rootView;
      this.title = title;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
