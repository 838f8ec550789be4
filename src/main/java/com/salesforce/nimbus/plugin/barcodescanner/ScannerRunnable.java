/*
 * Runs one of three BulkBarcodeScannerFragment tasks on the fragment given at construction. Index
 * 0 resets to scan mode, 1 submits the current results, and any other index starts a scanning
 * session through startScanningSessionSafely.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

// One runnable class serving several bulk scanner tasks; $switching_field selects the task.
public final class ScannerRunnable implements Runnable {
   public final int $switching_field;
   public final BulkBarcodeScannerFragment owner;

   public ScannerRunnable(BulkBarcodeScannerFragment owner, int index) {
      this.$switching_field = index;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.$switching_field) {
         case 0:
            BulkBarcodeScannerFragment.resetToScanMode(this.owner);
            return;
         case 1:
            BulkBarcodeScannerFragment.submitCurrentResults(this.owner);
            return;
         default:
            BulkBarcodeScannerFragment.startScanningSessionSafely(this.owner);
            return;
      }
   }
}
