// Stand-in for the view binding of the vendor barcode scanner SDK's scanner activity layout, which
// no registry serves. It binds res/layout/barcode_plugin_activity.xml, holding the views the
// scanner activity reads.
package com.scanner.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerPreviewView;
import com.salesforce.nimbus.plugin.barcodescanner.R;

import views.ViewFinder;

public final class BarcodePluginActivityBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final View firebaseMlLoadingIndicator;

   @NonNull
   public final View focusBox;

   @NonNull
   public final ImageView frozenFrame;

   @NonNull
   public final FrameLayout frozenFrameWrapper;

   @NonNull
   public final BarcodeScannerPreviewView previewView;

   @NonNull
   public final View scanSuccessIndicator;

   @NonNull
   public final View scanningIndicator;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final BarcodePluginTopActionBarBinding topActionBar;

   private BarcodePluginActivityBinding(@NonNull LinearLayout rootView, @NonNull View firebaseMlLoadingIndicator, @NonNull View focusBox, @NonNull ImageView frozenFrame, @NonNull FrameLayout frozenFrameWrapper, @NonNull BarcodeScannerPreviewView previewView, @NonNull View scanSuccessIndicator, @NonNull View scanningIndicator, @NonNull TextView statusText, @NonNull BarcodePluginTopActionBarBinding topActionBar) {
      this.rootView = rootView;
      this.firebaseMlLoadingIndicator = firebaseMlLoadingIndicator;
      this.focusBox = focusBox;
      this.frozenFrame = frozenFrame;
      this.frozenFrameWrapper = frozenFrameWrapper;
      this.previewView = previewView;
      this.scanSuccessIndicator = scanSuccessIndicator;
      this.scanningIndicator = scanningIndicator;
      this.statusText = statusText;
      this.topActionBar = topActionBar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Looks up each view by id and fails on the first one missing, naming it.
    */
   @NonNull
   public static BarcodePluginActivityBinding bind(@NonNull View view) {
      int i = R.id.firebase_ml_loading_indicator;
      View firebaseMlLoadingIndicator = ViewFinder.findChildViewById(i, view);
      if (firebaseMlLoadingIndicator != null) {
         i = R.id.focus_box;
         View focusBox = ViewFinder.findChildViewById(i, view);
         if (focusBox != null) {
            i = R.id.frozen_frame;
            ImageView frozenFrame = ViewFinder.findChildViewById(i, view);
            if (frozenFrame != null) {
               i = R.id.frozen_frame_wrapper;
               FrameLayout frozenFrameWrapper = ViewFinder.findChildViewById(i, view);
               if (frozenFrameWrapper != null) {
                  i = R.id.preview_view;
                  BarcodeScannerPreviewView previewView = ViewFinder.findChildViewById(i, view);
                  if (previewView != null) {
                     i = R.id.scan_success_indicator;
                     View scanSuccessIndicator = ViewFinder.findChildViewById(i, view);
                     if (scanSuccessIndicator != null) {
                        i = R.id.scanning_indicator;
                        View scanningIndicator = ViewFinder.findChildViewById(i, view);
                        if (scanningIndicator != null) {
                           i = R.id.status_text;
                           TextView statusText = ViewFinder.findChildViewById(i, view);
                           if (statusText != null) {
                              i = R.id.top_action_bar;
                              View topActionBar = ViewFinder.findChildViewById(i, view);
                              if (topActionBar != null) {
                                 return new BarcodePluginActivityBinding((LinearLayout)view, firebaseMlLoadingIndicator, focusBox, frozenFrame, frozenFrameWrapper, previewView, scanSuccessIndicator, scanningIndicator, statusText, BarcodePluginTopActionBarBinding.bind(topActionBar));
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Unlike a generated view binding, which also offers inflate(LayoutInflater, ViewGroup,
    * boolean), this stub has only this overload, so the layout is always inflated with no parent
    * and is never attached.
    */
   @NonNull
   public static BarcodePluginActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return bind(layoutInflater.inflate(R.layout.barcode_plugin_activity, null, false));
   }
}
