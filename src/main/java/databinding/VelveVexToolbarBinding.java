package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.velvevex.R;

/**
 * View binding for the configurable app's included toolbar (velve_vex_toolbar): the toolbar and
 * its title.
 */
public final class VelveVexToolbarBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView toolbarTitle;

   private VelveVexToolbarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static VelveVexToolbarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static VelveVexToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.velve_vex_toolbar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static VelveVexToolbarBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.toolbar;
      Toolbar toolbar = (Toolbar)ViewFinder.findChildViewById(id, view);
      if (toolbar != null) {
         id = R.id.toolbar_title;
         TextView toolbarTitle = (TextView)ViewFinder.findChildViewById(id, view);
         if (toolbarTitle != null) {
            return new VelveVexToolbarBinding((LinearLayout)view, toolbar, toolbarTitle);
         }
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
