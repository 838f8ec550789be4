package com.salesforce.barcodescannerplugin

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import com.scanner.core.ScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Reads barcodes from the camera's frames with ML Kit and hands each read frame's barcodes (maybe
 * none) with the frame to [onBarcodesRead] on the main thread; the frame is closed after that.
 * While [isPaused] frames are dropped unread. [options] are the scan's options as the scanner
 * activity was given them.
 */
internal class BarcodeAnalyzer(
    private val activity: FragmentActivity,
    private val onBarcodesRead: (List<Barcode>, ImageProxy) -> Unit,
    private val onFailure: (Exception) -> Unit,
    private val options: ScannerOptions?
) : ImageAnalysis.Analyzer {

    @Volatile
    var isPaused: Boolean = false

    private val scanner: BarcodeScanner = BarcodeScanning.getClient()

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (isPaused || mediaImage == null) {
            imageProxy.close()
            return
        }
        scanner.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes ->
                activity.runOnUiThread {
                    try {
                        if (!isPaused) {
                            onBarcodesRead(barcodes, imageProxy)
                        }
                    } finally {
                        imageProxy.close()
                    }
                }
            }
            .addOnFailureListener { e ->
                imageProxy.close()
                onFailure(e)
            }
    }
}
