package mobilehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.salesforce.mobilehome.ui.MobileHomeEditRecyclerView;

import views.ViewFinder;

import mobilehome.R;

/**
 * View binding for the fragment_mobile_home_edit layout, the mobile home edit screen: the card
 * list and the add cards button. The toolbar is looked up from the root by the fragment.
 */
public final class SaverHolder implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button addTasksBtn;

   @NonNull
   public final MobileHomeEditRecyclerView recyclerView;

   private SaverHolder(@NonNull LinearLayout rootView, @NonNull Button addTasksBtn, @NonNull MobileHomeEditRecyclerView recyclerView) {
      this.rootView = rootView;
      this.addTasksBtn = addTasksBtn;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates the layout and looks up each required child by id in turn, stopping at the first
    * one missing.
    */
   @NonNull
   public static SaverHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.fragment_mobile_home_edit, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.add_tasks_btn;
      Button addTasksBtn = (Button)ViewFinder.findChildViewById(id, view);
      if (addTasksBtn != null) {
         id = R.id.recycler_view;
         MobileHomeEditRecyclerView recyclerView = (MobileHomeEditRecyclerView)ViewFinder.findChildViewById(id, view);
         if (recyclerView != null) {
            return new SaverHolder((LinearLayout)view, addTasksBtn, recyclerView);
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
