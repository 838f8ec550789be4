/*
 * Binds the configurable app's layout: inflate builds the view tree and bind finds the drawer, the
 * tab bar and the toolbar's view, wrapping the toolbar in its own binding. After bind returns,
 * every field holds a found view and never changes; the root must be a LinearLayout or the cast
 * throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.velvevex.navigation.ui.BottomTabBarView;

import com.salesforce.velvevex.R;

/**
 * View binding for the configurable app's screen (activity_configurable_app): the drawer, the
 * bottom tab bar and the included toolbar.
 */
public final class ActivityConfigurableAppBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final DrawerLayout drawerLayout;

   @NonNull
   public final BottomTabBarView tabBar;

   @NonNull
   public final VelveVexToolbarBinding toolbar;

   private ActivityConfigurableAppBinding(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull BottomTabBarView tabBar, @NonNull VelveVexToolbarBinding toolbar) {
      this.rootView = rootView;
      this.drawerLayout = drawerLayout;
      this.tabBar = tabBar;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityConfigurableAppBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from one and is not attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityConfigurableAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false lets the parent supply layout params while the add, when
      // asked for, happens just below by hand.
      View root = inflater.inflate(R.layout.activity_configurable_app, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Looks up each required child by id in turn and stops at the first one missing.
    */
   @NonNull
   public static ActivityConfigurableAppBinding bind(@NonNull View view) {
      // id always holds the id of the view looked up last, so a missing one can be reported
      int id = R.id.drawer_layout;
      DrawerLayout drawerLayout = (DrawerLayout)ViewFinder.findChildViewById(id, view);
      if (drawerLayout != null) {
         id = R.id.tab_bar;
         BottomTabBarView tabBar = (BottomTabBarView)ViewFinder.findChildViewById(id, view);
         if (tabBar != null) {
            id = R.id.toolbar;
            View toolbarView = ViewFinder.findChildViewById(id, view);
            if (toolbarView != null) {
               // The toolbar is an included layout, so its view goes to its own binding rather
               // than being stored bare.
               VelveVexToolbarBinding toolbar = VelveVexToolbarBinding.bind(toolbarView);
               return new ActivityConfigurableAppBinding((LinearLayout)view, drawerLayout, tabBar, toolbar);
            }
         }
      }
      // Reached when any lookup returned null; id still holds that view's id, so a failed first
      // lookup names drawer_layout.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
