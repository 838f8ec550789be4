/*
 * Hosts a camera preview and turns the first barcode the analyzer reports into a frozen, centred
 * snapshot of the frame, then posts ShowBarcodeRunnable half a second later. The analyzer's
 * success callback pauses further analysis, and onNewIntent resumes it. Analyzer errors go to
 * onError, which either shows a temporary loading indicator or ends the scan. Outcomes travel over
 * the default EventBus: a sticky ScanResultEvent on failure or dismissal, a ScanStartedEvent on
 * every resume, and an incoming ScanDismissEvent closes the activity. Bus registration and pending
 * handler callbacks are set up in onCreate and torn down in onDestroy.
 */
package com.salesforce.barcodescannerplugin

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.scanner.core.PermissionMissingRunnable
import com.scanner.core.ScanResultCode
import com.scanner.core.ScannerModule
import com.scanner.core.ScannerOptions
import com.scanner.core.ShowBarcodeRunnable
import com.scanner.core.databinding.BarcodePluginActivityBinding
import com.scanner.core.events.ScanDismissEvent
import com.scanner.core.events.ScanFinishedEvent
import com.scanner.core.events.ScanResultEvent
import com.scanner.core.events.ScanStartedEvent
import org.greenrobot.eventbus.Subscribe as m
import androidx.appcompat.app.AppCompatActivity as g
import androidx.lifecycle.Lifecycle
import java.io.ByteArrayOutputStream

/**
 * Shows the camera preview and lets the user scan barcodes.
 */
internal class BarcodePluginActivity : g() {

    /**
     * Set in onCreate; the companion helpers and DelayedRunnable read it, so touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BarcodePluginActivityBinding

    /**
     * The process-wide default bus, so events posted here reach any subscriber registered on that
     * same default instance.
     */
    private val eventBus = org.greenrobot.eventbus.EventBus.getDefault()

    /**
     * Stays null when the intent has no "OptionsValue" extra; the success and initial texts then
     * read as null and setStatusText hides the status view.
     */
    private var options: ScannerOptions? = null
    private lateinit var barcodeAnalyzer: BarcodeAnalyzer
    /**
     * Bound to the main looper so delayed UI work runs on the UI thread and can be cancelled in
     * onDestroy.
     */
    private lateinit var mainHandler: Handler

    /**
     * The index picks the action: 0 finishes only if a sticky ScanFinishedEvent is already on the
     * bus, and 1 hides the loading indicator; it keeps a strong reference to the activity until
     * its callbacks are removed.
     */
    private class DelayedRunnable(private val index: Int, private val activity: BarcodePluginActivity) : Runnable {
        override fun run() {
            when (index) {
                0 -> {
                    // Finish only once a ScanFinishedEvent is available.
                    if (activity.eventBus.getStickyEvent(ScanFinishedEvent::class.java) != null) {
                        activity.finish()
                    }
                }
                1 -> activity.binding.firebaseMlLoadingIndicator.visibility = View.GONE
                else -> throw NullPointerException() // This should never happen
            }
        }
    }

    private val finishRunnable = DelayedRunnable(0, this)
    private val hideLoadingRunnable = DelayedRunnable(1, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BarcodePluginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mainHandler = Handler(Looper.getMainLooper())

        // Register the preview view as an observer of this activity's lifecycle.
        lifecycle.addObserver(binding.previewView)

        options = intent.extras?.getSerializable("OptionsValue") as ScannerOptions?

        barcodeAnalyzer = BarcodeAnalyzer(this, { barcodes, image ->

            binding.firebaseMlLoadingIndicator.visibility = View.GONE

            // An empty list only hides the loading indicator; with several barcodes, only the
            // first is used.
            if (barcodes.isNotEmpty()) {

                // Pausing first stops later frames from firing this path again until onNewIntent
                // clears the flag; this happens even when the activity is not resumed.
                barcodeAnalyzer.isPaused = true

                val barcode = barcodes.first()

                if (lifecycle.currentState == Lifecycle.State.RESUMED) {

                    setStatusText(binding.statusText, options?.successText)

                    binding.scanningIndicator.visibility = View.GONE
                    binding.scanSuccessIndicator.visibility = View.VISIBLE
                    binding.focusBox.isSelected = true

                    // Pack the Y, V and U planes as NV21, compress to JPEG and rotate the decoded frame.
                    val yBuffer = image.planes[0].buffer
                    val uBuffer = image.planes[1].buffer
                    val vBuffer = image.planes[2].buffer
                    val ySize = yBuffer.remaining()
                    val uSize = uBuffer.remaining()
                    val vSize = vBuffer.remaining()
                    // The array is sized by the bytes remaining in each plane and filled in Y, V,
                    // U order, which is the interleaving NV21 expects.
                    val nv21 = ByteArray(ySize + uSize + vSize)
                    yBuffer.get(nv21, 0, ySize)
                    vBuffer.get(nv21, ySize, vSize)
                    uBuffer.get(nv21, ySize + vSize, uSize)
                    val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
                    val out = ByteArrayOutputStream()
                    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
                    val jpegBytes = out.toByteArray()
                    val frame = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
                    val frameWidth = image.width
                    val frameHeight = image.height
                    val matrix = Matrix()
                    // Rotates by the frame's reported rotation; createBitmap with filtering then
                    // produces the upright bitmap shown as the frozen frame.
                    matrix.postRotate(image.imageInfo.rotationDegrees.toFloat())
                    val rotatedFrame = Bitmap.createBitmap(frame, 0, 0, frameWidth, frameHeight, matrix, true)

                    binding.frozenFrame.setImageBitmap(rotatedFrame)
                    binding.frozenFrameWrapper.visibility = View.VISIBLE

                    // With no bounding box, the frozen frame is shown without any translation.
                    val boundingBox = barcode.boundingBox
                    if (boundingBox != null) {
                        // For rotations 0 and 180 the image width is treated as the on-screen
                        // height; for example a 640x480 frame at 0 degrees gives imageHeight 640
                        // and imageWidth 480.
                        val imageHeight = if (image.imageInfo.rotationDegrees == 0 || image.imageInfo.rotationDegrees == 180) image.width else image.height
                        // Example: a 640x480 frame at 90 degrees in a 1080x1920 preview gives
                        // imageHeight 480 and imageWidth 640, so the width scale is 1080/480 =
                        // 2.25 and the height scale is 1920/640 = 3.
                        val previewToImageWidth = binding.previewView.width.toFloat() / imageHeight
                        val imageWidth = if (image.imageInfo.rotationDegrees == 0 || image.imageInfo.rotationDegrees == 180) image.height else image.width
                        val previewToImageHeight = binding.previewView.height.toFloat() / imageWidth
                        val rotatedBounds = Rect(
                            (boundingBox.left * previewToImageWidth).toInt(),
                            (boundingBox.top * previewToImageHeight).toInt(),
                            (boundingBox.right * previewToImageWidth).toInt(),
                            (boundingBox.bottom * previewToImageHeight).toInt()
                        )

                        // Shifts the frame so the scaled barcode centre lands on the focus box
                        // centre; for instance, a box centre of 540 and bounds 225..675 (centre
                        // 450) give translationX 90, using integer division before conversion.
                        val translationX = ((binding.focusBox.left + binding.focusBox.width / 2) - (rotatedBounds.left + rotatedBounds.right) / 2).toFloat()
                        val translationY = ((binding.focusBox.top + binding.focusBox.height / 2) - (rotatedBounds.top + rotatedBounds.bottom) / 2).toFloat()

                        binding.frozenFrame.translationX = translationX
                        binding.frozenFrame.translationY = translationY
                    }

                    // The 500 ms delay leaves the frozen frame and success indicator on screen
                    // before the barcode is handed on.
                    mainHandler.postDelayed(ShowBarcodeRunnable(this, barcode), 500)
                }
            }
        }, { exception -> onError(exception) }, options)

        // Going through onBackPressed means a close tap is reported as USER_DISMISSED_SCANNER,
        // just like the system back action.
        binding.topActionBar.closeButton.setOnClickListener {
            onBackPressed()
        }

        // Register this activity for events.
        eventBus.register(this)
    }

    /**
     * Reports that the user dismissed the scanner and finishes.
     */
    override fun onBackPressed() {
        // super finishes the activity; finishWithError then posts the sticky dismissal result.
        super.onBackPressed()
        finishWithError(ScanResultCode.USER_DISMISSED_SCANNER, null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Resumes analysis that the success callback paused.
        barcodeAnalyzer.isPaused = false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // When permission is still missing, a true rationale means a plain denial, while false is
        // reported as USER_DISABLED_PERMISSION.
        if (!ScannerModule.instance.doesHaveCameraPermission(this)) {

            val globalScanFailureState =
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ScanResultCode.USER_DENIED_PERMISSION
                } else {
                    ScanResultCode.USER_DISABLED_PERMISSION
                }

            finishWithError(globalScanFailureState, null)
        } else {
            mainHandler.post(PermissionMissingRunnable(this))
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the permission request repeats each time the activity returns
        // while access is missing; ScanStartedEvent is posted in both branches.
        if (ScannerModule.instance.doesHaveCameraPermission(this).not()) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            // Ask for the camera permission.
            androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 0)
        } else {
            mainHandler.post(PermissionMissingRunnable(this))
        }

        eventBus.post(ScanStartedEvent())
    }

    private fun onError(exception: Exception) {
        // A "Please wait" ML Kit error shows the indicator and restarts a 1-second hide timer, so
        // repeated errors keep it visible; any other exception ends the scan with UNKNOWN_REASON.
        if (exception is com.google.mlkit.common.MlKitException && exception.message?.contains("Please wait") == true) {
            binding.firebaseMlLoadingIndicator.visibility = View.VISIBLE
            mainHandler.removeCallbacks(hideLoadingRunnable)
            mainHandler.postDelayed(hideLoadingRunnable, 1000)
        } else {
            binding.firebaseMlLoadingIndicator.visibility = View.GONE
            finishWithError(ScanResultCode.UNKNOWN_REASON, exception)
        }
    }

    /**
     * The result is posted sticky, so a subscriber that registers after this call still receives
     * it.
     */
    private fun finishWithError(scanResultCode: ScanResultCode, exception: Exception?) {
        finish()
        eventBus.postSticky(ScanResultEvent(scanResultCode, exception))
    }

    private fun setStatusText(textView: TextView, text: String?) {
        // Both null and empty text hide the view instead of showing a blank line.
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    override fun onDestroy() {
        // Removing pending runnables stops them from touching views or calling finish after
        // destruction.
        mainHandler.removeCallbacks(finishRunnable)
        mainHandler.removeCallbacks(hideLoadingRunnable)
        // Unregister this activity from events.
        eventBus.unregister(this)
        super.onDestroy()
    }

    // Event handlers

    @m
    @Suppress("UNUSED", "UNUSED_PARAMETER")
    fun onMessage(event: ScanDismissEvent) {
        // Closes the scanner when any code posts ScanDismissEvent on the bus; no ScanResultEvent
        // is posted on this path.
        finish()
    }

    companion object {

        /**
         * Resets the status text and indicators to the scanning state.
         */
        fun resetViews(activity: BarcodePluginActivity) {
            // Undoes the success state set in the analyzer callback: initial text, scanning
            // indicator, unselected focus box and hidden frozen frame.
            activity.setStatusText(activity.binding.statusText, activity.options?.initialText)
            activity.binding.scanSuccessIndicator.visibility = View.GONE
            activity.binding.scanningIndicator.visibility = View.VISIBLE
            activity.binding.focusBox.isSelected = false
            activity.binding.frozenFrameWrapper.visibility = View.GONE
        }

        /**
         * Exposes the activity's view binding.
         */
        fun getBinding(activity: BarcodePluginActivity): BarcodePluginActivityBinding {
            return activity.binding
        }
    }

}
