/*
 * Wraps a BarcodeAnalyzer as a Kotlin Function0. invoke calls decodeFrame on it when the
 * constructor index is 0 and resetDecoder for any other index, returning that call's result.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

import kotlin.jvm.functions.Function0;

// One class serving several analyzer lambdas; $switching_field selects which body runs.
public final class SwitchingFunction0 implements Function0 {
   public final int $switching_field;
   public final BarcodeAnalyzer owner;

   public SwitchingFunction0(BarcodeAnalyzer owner, int index) {
      this.$switching_field = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.$switching_field) {
         case 0:
            return BarcodeAnalyzer.decodeFrame(this.owner);
         default:
            return BarcodeAnalyzer.resetDecoder(this.owner);
      }
   }
}
