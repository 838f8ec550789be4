/*
 * Wraps a plugin and the BarcodeScannerOptions it captured as a Kotlin Function0. invoke passes
 * both to startScan when the index given at construction is 0 and to stopScan for any other index,
 * returning whatever that method returns.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

import kotlin.jvm.functions.Function0;

// One class serving several plugin lambdas that capture the scan options; $switching_field selects the body.
public final class PluginOptionsFunction0 implements Function0 {
   public final int $switching_field;
   public final BarcodeScannerPlugin owner;
   public final BarcodeScannerOptions $options;

   public PluginOptionsFunction0(BarcodeScannerPlugin owner, BarcodeScannerOptions options, int index) {
      this.$switching_field = index;
      this.owner = owner;
      this.$options = options;
   }

   @Override
   public final Object invoke() {
      switch (this.$switching_field) {
         case 0:
            return BarcodeScannerPlugin.startScan(this.owner, this.$options);
         default:
            return BarcodeScannerPlugin.stopScan(this.owner, this.$options);
      }
   }
}
