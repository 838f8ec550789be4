package fg;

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
 * View binding for a row of the create-record object list (create_record_action_item): the
 * object type's label and its icon.
 */
public final class CreateRecordActionItemBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView title;

   @NonNull
   public final SimpleDraweeView objectIcon;

   private CreateRecordActionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull SimpleDraweeView objectIcon) {
      this.rootView = rootView;
      this.title = title;
      this.objectIcon = objectIcon;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static CreateRecordActionItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CreateRecordActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.create_record_action_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static CreateRecordActionItemBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.title;
      TextView title = (TextView)ViewFinder.findChildViewById(id, view);
      if (title != null) {
         id = R.id.object_icon;
         SimpleDraweeView objectIcon = (SimpleDraweeView)ViewFinder.findChildViewById(id, view);
         if (objectIcon != null) {
            return new CreateRecordActionItemBinding((LinearLayout)view, title, objectIcon);
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
