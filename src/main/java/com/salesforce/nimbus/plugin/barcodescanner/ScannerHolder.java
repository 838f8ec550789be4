/*
 * Stores at most one BarcodeScannerActivity and one NimbusBarcodeScannerFragment in static fields
 * behind the INSTANCE singleton, so every caller sees the same pair. Each getter returns null
 * until its setter stores a value, and passing null clears it again.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScannerHolder {
   @NotNull
   public static final ScannerHolder INSTANCE = new ScannerHolder();
   @Nullable
   private static BarcodeScannerActivity activity;
   @Nullable
   private static NimbusBarcodeScannerFragment fragment;

   private ScannerHolder() {
   }

   @Nullable
   public final BarcodeScannerActivity getActivity() {
      return activity;
   }

   @Nullable
   public final NimbusBarcodeScannerFragment getFragment() {
      return fragment;
   }

   public final void setActivity(@Nullable BarcodeScannerActivity activity) {
      // The class name is needed here because the parameter shadows the static field.
      ScannerHolder.activity = activity;
   }

   public final void setFragment(@Nullable NimbusBarcodeScannerFragment fragment) {
      ScannerHolder.fragment = fragment;
   }
}
