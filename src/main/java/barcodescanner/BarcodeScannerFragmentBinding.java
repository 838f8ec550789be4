/*
 * Holds typed references to every view of the default barcode scanner fragment layout, each
 * resolved once by id. inflate builds the view tree from R.layout.default_barcode_scanner_fragment
 * and hands it to bind, which looks up each child in a fixed order and either passes all of them
 * to the private constructor or throws on the first one not found. The root, which bind casts to
 * ConstraintLayout, comes back from getRoot, and the public final fields give callers direct
 * access to the children with no further lookups.
 */
package barcodescanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.salesforce.nimbus.plugin.barcodescanner.BarcodeBoundingBox;
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerPreviewView;
import com.salesforce.nimbus.plugin.barcodescanner.R;

public final class BarcodeScannerFragmentBinding implements ViewBinding {

   /**
    * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
    * ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Like every field below, set once by the constructor; bind reaches the constructor only after
    * every lookup returns non-null, so no field is null on a bound instance.
    */
   @NonNull
   public final BarcodeBoundingBox barcodeBoundingBox;

   @NonNull
   public final RecyclerView bulkItems;

   @NonNull
   public final ConstraintLayout bulkResultSection;

   @NonNull
   public final Button clearButton;

   @NonNull
   public final AppCompatImageButton closeButton;

   @NonNull
   public final AppCompatImageButton confirmButton;

   /**
    * Typed as WebView, so the view with id custom_ui_webview must be a WebView or the cast in bind
    * throws ClassCastException.
    */
   @NonNull
   public final WebView customUiWebview;

   @NonNull
   public final Button doneButton;

   @NonNull
   public final ImageView frozenFrame;

   @NonNull
   public final TextView itemsCount;

   /**
    * Declared as a plain View, so overlay_tint_view may be any view class; its lookup is the only
    * one in bind with no cast.
    */
   @NonNull
   public final View overlayTintView;

   @NonNull
   public final BarcodeScannerPreviewView previewView;

   @NonNull
   public final CardView previewViewWrapper;

   @NonNull
   public final CardView realCameraContainer;

   @NonNull
   public final ConstraintLayout scanSuccessIndicator;

   @NonNull
   public final ConstraintLayout scannerSection;

   @NonNull
   public final ScrollView scannerSimulator;

   @NonNull
   public final LinearLayout scannerSimulatorLayoutView;

   @NonNull
   public final TextView statusText;

   /**
    * Parameters come in the same order as the fields they fill. Types repeat (three
    * ConstraintLayouts after the root, two Buttons, two image buttons, two CardViews, two
    * TextViews), so swapping two arguments of one type in bind would still compile but put a view
    * in the wrong field.
    */
   private BarcodeScannerFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BarcodeBoundingBox barcodeBoundingBox, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout constraintLayout2, @NonNull Button button, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatImageButton appCompatImageButton2, @NonNull WebView webView, @NonNull Button button2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View view, @NonNull BarcodeScannerPreviewView barcodeScannerPreviewView, @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ScrollView scrollView, @NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
      this.rootView = constraintLayout;
      this.barcodeBoundingBox = barcodeBoundingBox;
      this.bulkItems = recyclerView;
      this.bulkResultSection = constraintLayout2;
      this.clearButton = button;
      this.closeButton = appCompatImageButton;
      this.confirmButton = appCompatImageButton2;
      this.customUiWebview = webView;
      this.doneButton = button2;
      this.frozenFrame = imageView;
      this.itemsCount = textView;
      this.overlayTintView = view;
      this.previewView = barcodeScannerPreviewView;
      this.previewViewWrapper = cardView;
      this.realCameraContainer = cardView2;
      this.scanSuccessIndicator = constraintLayout3;
      this.scannerSection = constraintLayout4;
      this.scannerSimulator = scrollView;
      this.scannerSimulatorLayoutView = linearLayout;
      this.statusText = textView2;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the very view bind was given, so callers can attach or use the inflated tree as a
      // whole.
      return this.rootView;
   }

   /**
    * Walks the ids in field order, each lookup nested inside the success of the one before, so the
    * first missing id ends the walk with i still set to that id.
    */
   @NonNull
   public static BarcodeScannerFragmentBinding bind(@NonNull View view) {
      // i always holds the id of the view looked up last, so a missing one can be reported
      int i = R.id.barcode_bounding_box;
      // A null result counts as missing; a view that exists under the id but has another class
      // makes the cast throw ClassCastException before any null check.
      BarcodeBoundingBox barcodeBoundingBox = (BarcodeBoundingBox)ViewFinder.findChildViewById(i, view);
      if (barcodeBoundingBox != null) {
         i = R.id.bulk_items;
         // Local names from here on do not follow their types, e.g. root is the RecyclerView and
         // horizontalScrollView the clear Button; which field each fills is fixed only by its
         // position in the constructor call.
         RecyclerView root = (RecyclerView)ViewFinder.findChildViewById(i, view);
         if (root != null) {
            i = R.id.bulk_result_section;
            ConstraintLayout relativeLayout = (ConstraintLayout)ViewFinder.findChildViewById(i, view);
            if (relativeLayout != null) {
               i = R.id.clear_button;
               Button horizontalScrollView = (Button)ViewFinder.findChildViewById(i, view);
               if (horizontalScrollView != null) {
                  i = R.id.close_button;
                  AppCompatImageButton relativeLayout2 = (AppCompatImageButton)ViewFinder.findChildViewById(i, view);
                  if (relativeLayout2 != null) {
                     i = R.id.confirm_button;
                     AppCompatImageButton constraintLayout = (AppCompatImageButton)ViewFinder.findChildViewById(i, view);
                     if (constraintLayout != null) {
                        i = R.id.custom_ui_webview;
                        WebView constraintLayout2 = (WebView)ViewFinder.findChildViewById(i, view);
                        if (constraintLayout2 != null) {
                           i = R.id.done_button;
                           Button linearLayout = (Button)ViewFinder.findChildViewById(i, view);
                           if (linearLayout != null) {
                              i = R.id.frozen_frame;
                              ImageView cardView = (ImageView)ViewFinder.findChildViewById(i, view);
                              if (cardView != null) {
                                 i = R.id.items_count;
                                 TextView cardView2 = (TextView)ViewFinder.findChildViewById(i, view);
                                 if (cardView2 != null) {
                                    i = R.id.overlay_tint_view;
                                    View view2 = ViewFinder.findChildViewById(i, view);
                                    if (view2 != null) {
                                       i = R.id.preview_view;
                                       BarcodeScannerPreviewView barcodeScannerPreviewView = (BarcodeScannerPreviewView)ViewFinder.findChildViewById(i, view);
                                       if (barcodeScannerPreviewView != null) {
                                          i = R.id.preview_view_wrapper;
                                          CardView constraintLayout3 = (CardView)ViewFinder.findChildViewById(i, view);
                                          if (constraintLayout3 != null) {
                                             i = R.id.real_camera_container;
                                             CardView textView = (CardView)ViewFinder.findChildViewById(i, view);
                                             if (textView != null) {
                                                i = R.id.scan_success_indicator;
                                                ConstraintLayout displayItem = (ConstraintLayout)ViewFinder.findChildViewById(i, view);
                                                if (displayItem != null) {
                                                   i = R.id.scanner_section;
                                                   ConstraintLayout horizontalScrollView2 = (ConstraintLayout)ViewFinder.findChildViewById(i, view);
                                                   if (horizontalScrollView2 != null) {
                                                      i = R.id.scanner_simulator;
                                                      ScrollView scannerSimulator = (ScrollView)ViewFinder.findChildViewById(i, view);
                                                      if (scannerSimulator != null) {
                                                         i = R.id.scanner_simulator_layout_view;
                                                         LinearLayout scannerSimulatorLayoutView = (LinearLayout)ViewFinder.findChildViewById(i, view);
                                                         if (scannerSimulatorLayoutView != null) {
                                                            i = R.id.status_text;
                                                            TextView statusText = (TextView)ViewFinder.findChildViewById(i, view);
                                                            if (statusText != null) {
                                                               // All nineteen lookups succeeded; the passed view
                                                               // becomes the root and must itself be a
                                                               // ConstraintLayout, or this cast throws
                                                               // ClassCastException.
                                                               return new BarcodeScannerFragmentBinding((ConstraintLayout)view, barcodeBoundingBox, root, relativeLayout, horizontalScrollView, relativeLayout2, constraintLayout, constraintLayout2, linearLayout, cardView, cardView2, view2, barcodeScannerPreviewView, constraintLayout3, textView, displayItem, horizontalScrollView2, scannerSimulator, scannerSimulatorLayoutView, statusText);
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null: if done_button is absent, for example, the walk
      // stops there, i holds R.id.done_button, and the message ends with that id's full resource
      // name.
      String resourceName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent and no attach, so attributes on the layout's root element that need a
    * parent's layout params are not applied.
    */
   @NonNull
   public static BarcodeScannerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
   }

   @NonNull
   public static BarcodeScannerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
      // Always inflates with attachToRoot false and attaches by hand below, so the view handed to
      // bind is the layout's own root rather than the parent viewGroup that an attaching inflate
      // would return.
      View view = layoutInflater.inflate(R.layout.default_barcode_scanner_fragment, viewGroup, false);
      // Passing true with a null viewGroup throws NullPointerException here; a non-null viewGroup
      // still supplies layout params even when z is false.
      if (z) {
         viewGroup.addView(view);
      }

      // bind runs after any attach, so if a required view is missing the tree has already been
      // added to viewGroup when the exception is thrown.
      return bind(view);
   }
}
