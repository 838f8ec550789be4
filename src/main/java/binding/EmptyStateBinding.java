package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.chatter.R;

/**
 * View binding for the included empty state (empty_state): its container, the message text and
 * the empty-summary picture.
 */
public final class EmptyStateBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout container;

   @NonNull
   public final TextView emptyText;

   @NonNull
   public final View summaryEmpty;

   private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView emptyText, @NonNull View summaryEmpty) {
      this.rootView = rootView;
      this.container = container;
      this.emptyText = emptyText;
      this.summaryEmpty = summaryEmpty;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.empty_state, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static EmptyStateBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.container;
      LinearLayout container = (LinearLayout)ViewFinder.findChildViewById(id, view);
      if (container != null) {
         id = R.id.empty_text;
         TextView emptyText = (TextView)ViewFinder.findChildViewById(id, view);
         if (emptyText != null) {
            id = R.id.summary_empty;
            View summaryEmpty = ViewFinder.findChildViewById(id, view);
            if (summaryEmpty != null) {
               return new EmptyStateBinding((LinearLayout)view, container, emptyText, summaryEmpty);
            }
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
