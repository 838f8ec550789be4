package app.listview4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.facebook.drawee.view.SimpleDraweeView;

import com.salesforce.chatter.R;

/**
 * View binding for the list view's header (list_view_header): the object icon, the list view's
 * label and the item count with its sort order.
 */
public final class ListViewHeaderBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final SimpleDraweeView icon;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView subtitle;

   private ListViewHeaderBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView icon, @NonNull TextView title, @NonNull TextView subtitle) {
      this.rootView = rootView;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ListViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ListViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.list_view_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static ListViewHeaderBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.icon;
      SimpleDraweeView icon = (SimpleDraweeView)ViewFinder.findChildViewById(id, view);
      if (icon != null) {
         id = R.id.title;
         TextView title = (TextView)ViewFinder.findChildViewById(id, view);
         if (title != null) {
            id = R.id.subtitle;
            TextView subtitle = (TextView)ViewFinder.findChildViewById(id, view);
            if (subtitle != null) {
               return new ListViewHeaderBinding((LinearLayout)view, icon, title, subtitle);
            }
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
