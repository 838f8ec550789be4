/*
 * Routes a View click to one of four BulkBarcodeScannerFragment handlers, chosen by the index
 * fixed at construction: 0 is done, 1 is close, 2 is confirm, and any other value is clear. Each
 * handler receives the fragment and the clicked view.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

import android.view.View;

// One listener class serving several buttons of the bulk scanner; $switching_field selects the handler.
public final class ScannerClickListener implements View.OnClickListener {
   public final int $switching_field;
   public final BulkBarcodeScannerFragment owner;

   public ScannerClickListener(BulkBarcodeScannerFragment owner, int index) {
      this.$switching_field = index;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.$switching_field) {
         case 0:
            BulkBarcodeScannerFragment.onDoneButtonClick(this.owner, view);
            return;
         case 1:
            BulkBarcodeScannerFragment.onCloseButtonClick(this.owner, view);
            return;
         case 2:
            BulkBarcodeScannerFragment.onConfirmButtonClick(this.owner, view);
            return;
         // Any index outside 0 to 2, negatives included, lands here, so an unexpected index runs
         // the clear handler rather than throwing.
         default:
            BulkBarcodeScannerFragment.onClearButtonClick(this.owner, view);
            return;
      }
   }
}
