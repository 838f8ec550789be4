// Stand-in for the view binding of the vendor barcode scanner SDK's top action bar, which no
// registry serves: the bar holding the scanner's close button.
package com.scanner.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.salesforce.nimbus.plugin.barcodescanner.R;

import views.ViewFinder;

/**
 * Unlike a generated view binding, this one has no inflate methods and can only be built from an
 * existing view through bind.
 */
public final class BarcodePluginTopActionBarBinding implements ViewBinding {

   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageButton closeButton;

   private BarcodePluginTopActionBarBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeButton) {
      this.rootView = rootView;
      this.closeButton = closeButton;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static BarcodePluginTopActionBarBinding bind(@NonNull View view) {
      ImageButton closeButton = ViewFinder.findChildViewById(R.id.close_button, view);
      if (closeButton == null) {
         String resourceName = view.getResources().getResourceName(R.id.close_button);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return new BarcodePluginTopActionBarBinding((FrameLayout)view, closeButton);
   }
}
