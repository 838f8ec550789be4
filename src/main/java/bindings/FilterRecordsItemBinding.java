package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.chatter.R;

/**
 * View binding for a row of the briefcase filter list (filter_records_item): the icon that marks
 * a selected filter and the filter's label.
 */
public final class FilterRecordsItemBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView selectedIcon;

   @NonNull
   public final TextView label;

   private FilterRecordsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectedIcon, @NonNull TextView label) {
      this.rootView = rootView;
      this.selectedIcon = selectedIcon;
      this.label = label;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates the row without a parent.
    */
   @NonNull
   public static FilterRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.filter_records_item, null, false);
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   private static FilterRecordsItemBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.selected_icon;
      ImageView selectedIcon = (ImageView)ViewFinder.findChildViewById(id, view);
      if (selectedIcon != null) {
         id = R.id.label;
         TextView label = (TextView)ViewFinder.findChildViewById(id, view);
         if (label != null) {
            return new FilterRecordsItemBinding((LinearLayout)view, selectedIcon, label);
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
