/*
 * Lets one class stand for two BarcodeScannerFailure callbacks. invoke casts its argument to
 * BarcodeScannerFailure and passes it, with the stored plugin, to onScanFailure when the
 * constructor index is 0 or to reportFailure for any other index. It returns that call's result.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

import kotlin.jvm.functions.Function1;

// One class serving several plugin failure lambdas; $switching_field selects the body.
public final class PluginFailureFunction1 implements Function1 {
   public final int $switching_field;
   public final BarcodeScannerPlugin owner;

   public PluginFailureFunction1(BarcodeScannerPlugin owner, int index) {
      this.$switching_field = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      BarcodeScannerFailure failure = (BarcodeScannerFailure) argument;
      switch (this.$switching_field) {
         case 0:
            return BarcodeScannerPlugin.onScanFailure(this.owner, failure);
         default:
            return BarcodeScannerPlugin.reportFailure(this.owner, failure);
      }
   }
}
