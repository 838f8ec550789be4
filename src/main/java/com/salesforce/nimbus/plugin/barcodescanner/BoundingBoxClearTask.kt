/*
 * Cancels the owner's bounding-box timer, then resets the scan view unless the analyzer is paused.
 */
package com.salesforce.nimbus.plugin.barcodescanner

internal class BoundingBoxClearTask(private val owner: BulkBarcodeScannerFragment) : Runnable {
    override fun run() {
        owner.boundingBoxTimer?.cancel()
        if (!owner.barcodeAnalyzer.isPaused) {
            owner.configureForScan()
        }
    }
}
