/*
 * Ties a search result row's inflated views to typed fields. inflate inflates the
 * search_result_item layout and passes its root to bind, which finds the five child views by id
 * and builds the binding from them. The root must be a LinearLayout, since bind casts it.
 */
package resultbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.facebook.drawee.view.SimpleDraweeView;

import com.salesforce.chatter.R;

/**
 * View binding for a search record row (search_result_item): the record photo or its object
 * icon, the divider, the highlighted title and the list of extra fields.
 */
public final class SearchResultItemBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final SimpleDraweeView photo;

   @NonNull
   public final SimpleDraweeView objectIcon;

   @NonNull
   public final View divider;

   @NonNull
   public final TextView title;

   @NonNull
   public final RecyclerView fieldList;

   private SearchResultItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView photo, @NonNull SimpleDraweeView objectIcon, @NonNull View divider, @NonNull TextView title, @NonNull RecyclerView fieldList) {
      this.rootView = rootView;
      this.photo = photo;
      this.objectIcon = objectIcon;
      this.divider = divider;
      this.title = title;
      this.fieldList = fieldList;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, nothing is attached and the root's layout parameters are not resolved
      // against any container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false even when attaching, then adds the root by hand below, so
      // bind gets the row's root rather than the parent.
      View root = inflater.inflate(R.layout.search_result_item, parent, false);
      if (attachToParent) {
         // parent must be non-null when attachToParent is true, or this throws
         // NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static SearchResultItemBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.photo;
      SimpleDraweeView photo = (SimpleDraweeView)ViewFinder.findChildViewById(id, view);
      if (photo != null) {
         id = R.id.object_icon;
         SimpleDraweeView objectIcon = (SimpleDraweeView)ViewFinder.findChildViewById(id, view);
         if (objectIcon != null) {
            id = R.id.divider;
            View divider = ViewFinder.findChildViewById(id, view);
            if (divider != null) {
               id = R.id.title;
               TextView title = (TextView)ViewFinder.findChildViewById(id, view);
               if (title != null) {
                  id = R.id.field_list;
                  RecyclerView fieldList = (RecyclerView)ViewFinder.findChildViewById(id, view);
                  if (fieldList != null) {
                     // Reached only when all five lookups succeed; the cast throws
                     // ClassCastException if the root view is not a LinearLayout.
                     return new SearchResultItemBinding((LinearLayout)view, photo, objectIcon, divider, title, fieldList);
                  }
               }
            }
         }
      }
      // For example, if the title is missing, id still holds R.id.title, so the message names that
      // resource and the views found before it are discarded.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
