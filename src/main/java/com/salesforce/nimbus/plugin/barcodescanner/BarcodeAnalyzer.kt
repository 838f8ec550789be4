/*
 * Frames flow from analyze to ML Kit, then to report when barcodes are found, to analyzeInverted
 * for a second pass when none are found and inversion is on, or straight to closing. The
 * ImageProxy stays open along each of these paths until one of them closes it, and closing it is
 * what lets CameraX hand over the next frame. report converts the frame to a bitmap and delivers
 * on the activity's UI thread. The scanner's formats are fixed at construction from barcodeTypes.
 */
package com.salesforce.nimbus.plugin.barcodescanner

import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions as VisionScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode as VisionBarcode
import com.google.mlkit.vision.common.InputImage
import scanning.DetectedBarcode

/**
 * Reads barcodes of [barcodeTypes] from the camera's frames with ML Kit and hands each frame's
 * barcodes to [onBarcodesDetected] on the main thread; a frame without any is skipped.
 *
 * While [isPaused] frames are dropped unread. With [supportInvertedColors] a frame without
 * barcodes is read once more with its brightness inverted, for light codes on dark ground.
 */
class BarcodeAnalyzer(
    private val activity: FragmentActivity?,
    private val onBarcodesDetected: (List<DetectedBarcode>, Bitmap?, ImageProxy) -> Unit,
    private val onFailure: (Exception) -> Unit,
    barcodeTypes: List<BarcodeType>
) : ImageAnalysis.Analyzer {

    /**
     * Read on the analysis thread and again inside the delivered Runnable, so a change must be
     * seen across threads.
     */
    @Volatile
    var isPaused: Boolean = false

    var supportInvertedColors: Boolean = false

    private val scanner: BarcodeScanner = BarcodeScanning.getClient(scannerOptions(barcodeTypes))

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        // A paused or empty frame is closed at once so the camera keeps delivering new ones.
        if (isPaused || mediaImage == null) {
            imageProxy.close()
            return
        }
        // The same rotation is reused for the inverted pass so both passes read the frame upright.
        val rotation = imageProxy.imageInfo.rotationDegrees
        scanner.process(InputImage.fromMediaImage(mediaImage, rotation))
            .addOnSuccessListener { barcodes ->
                if (barcodes.isNotEmpty()) {
                    report(barcodes, imageProxy)
                } else if (supportInvertedColors) {
                    // The frame stays open here because analyzeInverted closes it itself.
                    analyzeInverted(imageProxy, rotation)
                } else {
                    imageProxy.close()
                }
            }
            .addOnFailureListener { e ->
                imageProxy.close()
                // The frame is closed before onFailure runs, so it is released whatever the
                // callback does.
                onFailure(e)
            }
    }

    private fun analyzeInverted(imageProxy: ImageProxy, rotation: Int) {
        // The inverted bytes use the proxy's own width and height, matching the NV21 layout built
        // by invertedNv21.
        scanner.process(InputImage.fromByteArray(invertedNv21(imageProxy), imageProxy.width, imageProxy.height, rotation, InputImage.IMAGE_FORMAT_NV21))
            .addOnSuccessListener { barcodes ->
                if (barcodes.isNotEmpty()) {
                    report(barcodes, imageProxy)
                } else {
                    imageProxy.close()
                }
            }
            .addOnFailureListener { e ->
                imageProxy.close()
                onFailure(e)
            }
    }

    private fun report(barcodes: List<VisionBarcode>, imageProxy: ImageProxy) {
        // Corner points are kept with each barcode so callers can place it in the frame.
        val detected = barcodes.map { DetectedBarcode(it, it.cornerPoints) }
        // The bitmap is optional: if conversion throws, the barcodes are still delivered with a
        // null bitmap.
        val bitmap = try {
            imageProxy.toBitmap()
        } catch (e: Exception) {
            null
        }
        val deliver = Runnable {
            try {
                // Checked again because pausing may happen while ML Kit works or while the
                // Runnable waits for the UI thread.
                if (!isPaused) {
                    onBarcodesDetected(detected, bitmap, imageProxy)
                }
            } finally {
                // Closed only after the callback, so the callback may still read the proxy, and
                // closed even if it throws.
                imageProxy.close()
            }
        }
        // Without an activity, delivery runs on the listener's own thread.
        activity?.runOnUiThread(deliver) ?: deliver.run()
    }

    /**
     * The frame's brightness (Y plane) inverted, with neutral colour, as NV21 bytes.
     */
    private fun invertedNv21(imageProxy: ImageProxy): ByteArray {
        val width = imageProxy.width
        val height = imageProxy.height
        val plane = imageProxy.planes[0]
        val buffer = plane.buffer.duplicate()
        val rowStride = plane.rowStride
        val pixelStride = plane.pixelStride
        // NV21 holds w*h luma bytes plus half as many interleaved chroma bytes; 640x480 gives
        // 307200 + 153600 = 460800.
        val nv21 = ByteArray(width * height * 3 / 2)
        for (row in 0 until height) {
            for (col in 0 until width) {
                // Row and pixel strides are used because plane rows may be padded beyond width.
                val index = row * rowStride + col * pixelStride
                // Masking with 0xFF makes the byte unsigned first: byte -1 (255) becomes 0, and 0
                // becomes 255.
                nv21[row * width + col] = (255 - (buffer.get(index).toInt() and 0xFF)).toByte()
            }
        }
        // Chroma value 128 means no colour, so only the inverted brightness is read.
        nv21.fill(128.toByte(), width * height, nv21.size)
        return nv21
    }

    private fun scannerOptions(barcodeTypes: List<BarcodeType>): VisionScannerOptions {
        // Types without a format are dropped and repeats removed; [QR, QR, UPCE] gives two
        // formats.
        val formats = barcodeTypes.mapNotNull { visionFormat(it) }.distinct()
        val builder = VisionScannerOptions.Builder()
        // An empty list, requested or left after mapping, falls back to all formats.
        if (formats.isEmpty()) {
            builder.setBarcodeFormats(VisionBarcode.FORMAT_ALL_FORMATS)
        } else {
            // The builder takes one format plus varargs; a single format passes an empty rest.
            builder.setBarcodeFormats(formats.first(), *formats.drop(1).toIntArray())
        }
        return builder.build()
    }

    /**
     * The ML Kit format of [type]; types this platform does not decode have none.
     */
    private fun visionFormat(type: BarcodeType): Int? = when (type) {
        BarcodeType.AZTEC -> VisionBarcode.FORMAT_AZTEC
        BarcodeType.CODABAR -> VisionBarcode.FORMAT_CODABAR
        BarcodeType.CODE39 -> VisionBarcode.FORMAT_CODE_39
        BarcodeType.CODE93 -> VisionBarcode.FORMAT_CODE_93
        BarcodeType.CODE128 -> VisionBarcode.FORMAT_CODE_128
        BarcodeType.DATAMATRIX -> VisionBarcode.FORMAT_DATA_MATRIX
        BarcodeType.EAN8 -> VisionBarcode.FORMAT_EAN_8
        BarcodeType.EAN13 -> VisionBarcode.FORMAT_EAN_13
        BarcodeType.ITF -> VisionBarcode.FORMAT_ITF
        BarcodeType.PDF417 -> VisionBarcode.FORMAT_PDF417
        BarcodeType.QR -> VisionBarcode.FORMAT_QR_CODE
        BarcodeType.UPCA -> VisionBarcode.FORMAT_UPC_A
        BarcodeType.UPCE -> VisionBarcode.FORMAT_UPC_E
        else -> null
    }
}
