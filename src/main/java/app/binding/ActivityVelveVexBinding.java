package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.chatter.R;

/**
 * View binding for the results list (activity_velve_vex): the list and the empty-results message.
 */
public final class ActivityVelveVexBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final RecyclerView recyclerList;

   @NonNull
   public final EmptyMessageBinding emptyMsg;

   private ActivityVelveVexBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerList, @NonNull EmptyMessageBinding emptyMsg) {
      this.rootView = rootView;
      this.recyclerList = recyclerList;
      this.emptyMsg = emptyMsg;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityVelveVexBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityVelveVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_velve_vex, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static ActivityVelveVexBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.recycler_list;
      RecyclerView recyclerList = (RecyclerView)ViewFinder.findChildViewById(id, view);
      if (recyclerList != null) {
         id = R.id.empty_msg;
         View emptyMsgView = ViewFinder.findChildViewById(id, view);
         if (emptyMsgView != null) {
            EmptyMessageBinding emptyMsg = EmptyMessageBinding.bind(emptyMsgView);
            return new ActivityVelveVexBinding((LinearLayout)view, recyclerList, emptyMsg);
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
