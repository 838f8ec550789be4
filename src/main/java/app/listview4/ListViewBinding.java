package app.listview4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.chatter.R;

/**
 * View binding for the list view screen (fragment_listview): the header and the progress bar
 * shown until the table has its data.
 */
public final class ListViewBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ListViewHeaderBinding header;

   @NonNull
   public final ProgressBar progressBar;

   private ListViewBinding(@NonNull LinearLayout rootView, @NonNull ListViewHeaderBinding header, @NonNull ProgressBar progressBar) {
      this.rootView = rootView;
      this.header = header;
      this.progressBar = progressBar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_listview, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static ListViewBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.header;
      View headerView = ViewFinder.findChildViewById(id, view);
      if (headerView != null) {
         ListViewHeaderBinding header = ListViewHeaderBinding.bind(headerView);
         id = R.id.progress_bar;
         ProgressBar progressBar = (ProgressBar)ViewFinder.findChildViewById(id, view);
         if (progressBar != null) {
            return new ListViewBinding((LinearLayout)view, header, progressBar);
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
