/*
 * Exposes the velve_vex_settings layout's back button on a LinearLayout root. Both inflate
 * overloads end in bind, which looks the button up and either builds the binding or throws
 * NullPointerException naming the id's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.velvevex.R;

/**
 * View binding for the configurable app's settings drawer (velve_vex_settings): its back button;
 * SettingsFragment looks the header views and the two lists up in the root itself.
 */
public final class VelveVexSettingsBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageButton backButton;

   private VelveVexSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton) {
      this.rootView = rootView;
      this.backButton = backButton;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static VelveVexSettingsBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout parameters from one, and the caller adds the
      // returned root wherever it needs.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static VelveVexSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so bind receives the inflated root, not the parent.
      // attachToParent true requires a non-null parent for addView.
      View root = inflater.inflate(R.layout.velve_vex_settings, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static VelveVexSettingsBinding bind(@NonNull View view) {
      int id = R.id.backButton;
      ImageButton backButton = (ImageButton)ViewFinder.findChildViewById(id, view);
      // Success returns early; falling through means the lookup returned null, and the message
      // takes the resource name of id.
      if (backButton != null) {
         return new VelveVexSettingsBinding((LinearLayout)view, backButton);
      }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
