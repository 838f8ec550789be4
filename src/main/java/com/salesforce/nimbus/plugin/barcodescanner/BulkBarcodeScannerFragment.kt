/*
 * Runs the camera barcode-scanning screen in single-result or bulk mode and hands results to
 * submitResults. Each session begins in setupViews, which rebuilds the analyzer and lays out views
 * from scannerOptions. The analyzer calls onBarcodesDetected, which converts detections and passes
 * them through produceOutputBarcode. From there they either wait for the confirm button or go to
 * configureForSuccess. In bulk mode successes gather in bulkScanResults, shown by recyclerAdapter,
 * and the view resets shortly after. In single mode the analyzer pauses and the result is
 * submitted. After every detection a timer posts BoundingBoxClearTask, which calls
 * configureForScan to clear boxes, messages and cached results.
 */
package com.salesforce.nimbus.plugin.barcodescanner

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.camera.core.ImageProxy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import barcodescanner.BarcodeScannerFragmentBinding
import scanning.DetectedBarcode
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.math.min

internal class BulkBarcodeScannerFragment : NimbusBarcodeScannerFragment() {

    /**
     * Barcodes gathered across a bulk session; recyclerAdapter is built from it and
     * configureForSuccess checks it to skip repeats. Cleared by setupViews and by the clear
     * button.
     */
    private val bulkScanResults = mutableListOf<Barcode>()
    /**
     * Results waiting for the confirm button or for single-scan submission; null means nothing is
     * pending, which getResults turns into an empty array outside bulk mode.
     */
    private var cachedScanResults: Array<Barcode>? = null
    /**
     * Internal so BoundingBoxClearTask can cancel it; replaced on every detection by
     * hideBoundingBoxes.
     */
    internal var boundingBoxTimer: Timer? = null
    /**
     * Frame saved with cachedScanResults in manual-confirmation mode, so confirming freezes the
     * same image the barcodes were found in.
     */
    private var previewImageBitmap: Bitmap? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal lateinit var barcodeAnalyzer: BarcodeAnalyzer
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal lateinit var binding: BarcodeScannerFragmentBinding
    internal val recyclerAdapter = BulkItemsAdapter(bulkScanResults)

    /**
     * Markup last loaded into the custom UI WebView; a repeat call with identical HTML, such as on
     * a restarted session, returns without reloading.
     */
    private var prevHTML = ""
    
    // region Lifecycle
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun configureCustomUIWebView(newHTML: String, hostActivity: FragmentActivity) {
        if (prevHTML == newHTML) return

        prevHTML = newHTML
        // A static WebView setting, so it applies to every WebView in the process: remote
        // debugging is on only when the host app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (hostActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        binding.customUiWebview.settings.javaScriptEnabled = true
        binding.customUiWebview.webViewClient = BottomTab(hostActivity, this)
        binding.customUiWebview.loadDataWithBaseURL("", newHTML, "text/html", "utf-8", null)
        // Consume move events so the page itself does not scroll
        binding.customUiWebview.setOnTouchListener { _, event ->
            event.action == MotionEvent.ACTION_MOVE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BarcodeScannerFragmentBinding.inflate(inflater, container, false)

        // Let the preview view observe the fragment lifecycle
        lifecycle.addObserver(binding.previewView)

        // Ensure a valid BarcodeScannerOptions instance.  This will apply any default values if needed, as well.
        val scannerOptions: BarcodeScannerOptions = scannerOptions ?: BarcodeScannerOptions()

        // Start scanner with the initial zoom factor.
        binding.previewView.resetCameraZoomFactor(scannerOptions.initialZoomFactor)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disable the flashlight before exiting the scanner.
        binding.previewView.setFlashlightMode(enabled = false)
    }

    // Overridden parent methods

    override fun startScanningSession() {
        // Setup is posted to mainHandler rather than run inline; the posted step catches any
        // exception and reports it as a failure that dismisses the scanner.
        mainHandler.post { startScanningSessionSafely() }
    }

    private fun startScanningSessionSafely() {
        try {
            // The flashlight is requested only for the back camera; with null options both checks
            // are false and it stays off.
            val enableFlashlight = scannerOptions?.enableFlashlight == true &&
                    scannerOptions?.cameraFacing == CameraFacing.BACK

            // setupViews must run first because it creates the BarcodeAnalyzer used by the next
            // two lines.
            setupViews()

            // A single-scan success leaves the analyzer paused, so it must be unpaused before the
            // new session feeds it frames.
            barcodeAnalyzer.isPaused = false
            binding.previewView.startScan(this, barcodeAnalyzer, enableFlashlight)
        } catch (e: Exception) {
            onBarcodeDetectFailed(e)
        }
    }

    /**
     * Shared failure path for setup and analyzer errors: submits no results, a failure carrying
     * the exception text, and asks for the scanner to be dismissed.
     */
    private fun onBarcodeDetectFailed(exception: Exception) {
        submitResults(
            results = emptyArray(),
            failure = BarcodeScannerFailure.unknownReason(message = exception.toString()),
            dismissScanner = true
        )
    }
    // endregion

    // region View setup
    private fun setupViews() {
        // With no attached activity setup stops here; on a first session barcodeAnalyzer is then
        // still uninitialized, so the access in startScanningSessionSafely throws and its catch
        // reports the failure.
        val activity = activity ?: return

        // Each session starts empty: earlier bulk items, pending results and any saved frame are
        // dropped.
        bulkScanResults.clear()
        cachedScanResults = null
        previewImageBitmap = null

        // Setup Emulator buttons for easier barcode simulation
        binding.realCameraContainer.visibility = View.VISIBLE
        binding.scannerSimulator.visibility = View.GONE

        // On an emulator the camera container is swapped for buttons that inject fake barcodes,
        // one per configured type.
        if (DeviceUtils.isEmulator()) {
            generateScannerSimulatorButtons(activity)
            binding.realCameraContainer.visibility = View.GONE
            binding.scannerSimulator.visibility = View.VISIBLE
        }

        // Setup default values of options parameter -- this include the case of no options parameter being supplied.
        val scannerOptions = scannerOptions ?: BarcodeScannerOptions()

        // Setup BarcodeAnalyzer options.
        val analyzerBarcodeTypes = scannerOptions.barcodeTypes.map { type -> BarcodeType.valueOf(type.uppercase()) }
        // Type names are upper-cased and matched to BarcodeType by name on the line above; an
        // unknown name throws there, which startScanningSessionSafely turns into a failure. The
        // analyzer is rebuilt every session and reports to onBarcodesDetected and
        // onBarcodeDetectFailed.
        barcodeAnalyzer = BarcodeAnalyzer(activity, this::onBarcodesDetected, { onBarcodeDetectFailed(it) }, analyzerBarcodeTypes)
        barcodeAnalyzer.supportInvertedColors = scannerOptions.supportInvertedColors

        // Setup Camera Preview View
        binding.previewView.setCamera(scannerOptions.cameraFacing)

        // Setup custom UI support
        val customHtml = scannerOptions.backgroundViewHTML ?: ""
        // Custom HTML is used only if it is not blank and the scanner is not fullscreen; the
        // WebView then replaces the close button, and updateStatusTextViewWithVisibilityCheck
        // keeps the status text hidden while the WebView shows.
        val supportCustomUi = customHtml.trim().isNotEmpty() && scannerOptions.scannerSize != ScannerSize.FULLSCREEN
        if (supportCustomUi) {
            configureCustomUIWebView(customHtml, activity)
            binding.customUiWebview.visibility = View.VISIBLE
            binding.closeButton.visibility = View.GONE
        } else {
            binding.customUiWebview.visibility = View.GONE
            binding.closeButton.visibility = View.VISIBLE
        }

        // Scanner view size is based on the scanner size option
        val scannerMaxHeightPercentage = when (scannerOptions.scannerSize) {
            // Fraction of the parent height given to the preview; any size not listed gets 0.75.
            // The success indicator takes half of this, capped at 0.75 first, e.g. SMALL 0.25
            // gives 0.125 and FULLSCREEN 1 gives 0.375.
            ScannerSize.SMALL -> 0.25f
            ScannerSize.MEDIUM -> 0.33f
            ScannerSize.LARGE -> 0.5f
            ScannerSize.FULLSCREEN -> 1f
            else -> 0.75f
        }
        (binding.statusText.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentHeight = 0.75f
        binding.statusText.maxLines = if (scannerOptions.enableBulkScan) 5 else 10
        updateStatusTextViewWithVisibilityCheck(scannerOptions.instructionText)
        (binding.previewViewWrapper.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentHeight = scannerMaxHeightPercentage
        (binding.scanSuccessIndicator.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentHeight =
            min(scannerMaxHeightPercentage, 0.75f) * 0.5f

        // Also indent elements based on the scanner edge size
        val edgeMarginDp = if (scannerOptions.scannerSize == ScannerSize.FULLSCREEN) 24 else 12
        (binding.confirmButton.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart = edgeMarginDp.getDp()
        (binding.confirmButton.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = edgeMarginDp.getDp()

        // Setup camera and status display for different sized scanner
        if (scannerOptions.scannerSize == ScannerSize.FULLSCREEN) {
            (binding.statusText.layoutParams as? ConstraintLayout.LayoutParams)?.bottomToTop = -1
            (binding.statusText.layoutParams as? ConstraintLayout.LayoutParams)?.topToBottom = binding.scannerSection.id
            (binding.previewViewWrapper.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = null
            (binding.previewViewWrapper.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintPercentHeight = 1f
            // In fullscreen the status text is unhooked from above the scanner (-1 clears that
            // constraint) and placed below scannerSection, and the preview drops its aspect ratio
            // to fill the height, with square corners.
            binding.previewViewWrapper.radius = 0f
        }

        // Outside bulk mode the results section is hidden, but the adapter and swipe handler below
        // are still attached.
        if (!scannerOptions.enableBulkScan) {
            binding.bulkResultSection.visibility = View.GONE
        }
        binding.bulkItems.adapter = recyclerAdapter
        enableSwipeToDelete()
        // Refreshes the list and the item count, which reads zero here after the clear at the top
        // of setup.
        updateItemsList(reload = true)

        // Setup listeners
        binding.closeButton.setOnClickListener { onClosePressed() }
        binding.confirmButton.setOnClickListener { onConfirmPressed() }
        binding.clearButton.setOnClickListener { onClearPressed() }
        binding.doneButton.setOnClickListener { onDonePressed() }

        // Setup ends in the idle scan state, the same state the bounding-box clear task and the
        // bulk reset return to.
        configureForScan()
    }

    /**
     * Returns the view to idle scanning; called at the end of setupViews, by BoundingBoxClearTask
     * once detections stop while the analyzer runs, and by resetToScanMode after a bulk success.
     * Clearing cachedScanResults also makes a later confirm press do nothing.
     */
    internal fun configureForScan() {
        val scannerOptions = scannerOptions

        // Clear success message display
        updateStatusTextViewWithVisibilityCheck(scannerOptions?.instructionText)
        binding.scanSuccessIndicator.visibility = View.GONE

        // Hide the confirm button
        binding.confirmButton.visibility = View.GONE

        // Clear any previous scan result cache references
        binding.barcodeBoundingBox.clear()
        cachedScanResults = null
        previewImageBitmap = null
        binding.frozenFrame.visibility = View.GONE
    }

    /**
     * Shows an accepted scan with status text, an optional check mark, a frozen frame and a
     * vibration, then either adds the barcodes to the bulk list or pauses the analyzer and submits
     * them. Reached from produceOutputBarcode without manual confirmation, or from
     * onConfirmPressed with the cached results.
     */
    private fun configureForSuccess(barcodes: Array<Barcode>, previewImageBitmap: Bitmap?) {
        val scannerOptions = scannerOptions ?: BarcodeScannerOptions()

        // Ensure singular processing of previously scanned bulk items
        val barcodesToProcess = barcodes.filter { barcode ->
            val isBulkScanEnabled = scannerOptions.enableBulkScan
            // Repeats are found with contains, so Barcode equality decides them. In bulk mode,
            // with A already listed, a detection of [A, B] passes only B, while [A] alone returns
            // below with no feedback. Outside bulk mode nothing is filtered.
            val isBulkAndProcessed = isBulkScanEnabled && bulkScanResults.contains(barcode)
            // if bulk scan enabled and we've seen this barcode then skip it
            !isBulkAndProcessed
        }

        // If this barcode has already been bulk scanned, ignore it
        if (barcodesToProcess.isEmpty()) return

        // Hide the Confirm button, if shown
        binding.confirmButton.visibility = View.GONE

        // Display status
        val successInfoString = mutableListOf<String>()
        // A null successText adds nothing; if the joined text then trims to nothing, the status
        // view is hidden.
        successInfoString += (scannerOptions.successText ?: "")

        // Display the barcode's content if flagged
        if (scannerOptions.previewBarcodeData && barcodesToProcess.size == 1) {
            // The value is shown only for exactly one barcode; with two or more only the success
            // text appears. The parts are joined by newlines, so success text and value go on
            // separate lines.
            successInfoString += barcodesToProcess[0].value
        }
        updateStatusTextViewWithVisibilityCheck(successInfoString.joinToString("\n").trim())

        // Display the success image
        if (!scannerOptions.showSuccessCheckMark) {
            binding.scanSuccessIndicator.visibility = View.GONE
        } else {
            binding.scanSuccessIndicator.visibility = View.VISIBLE
        }

        // Freeze the frame
        val bitmap = previewImageBitmap ?: BitmapUtils.emptyBitmap()
        // Without a captured frame, such as from the emulator buttons, an empty bitmap from
        // BitmapUtils is frozen instead.
        binding.frozenFrame.setImageBitmap(bitmap)
        binding.frozenFrame.visibility = View.VISIBLE

        // Vibrate on success
        vibrateDevice()

        // Bulk mode keeps scanning: the UI returns to scan mode 250 ms later, and the new barcodes
        // join the list so later frames skip them.
        if (scannerOptions.enableBulkScan) {
            // Wait for a slight delay before resetting the UI
            mainHandler.postDelayed({ resetToScanMode() }, 250L)

            // Don't let this item show up again
            bulkScanResults.addAll(barcodesToProcess)
            updateItemsList(reload = true)
        } else {
            // Interrupt the analyzer for the next frame(s)
            barcodeAnalyzer.isPaused = true
            // Store last results for submission
            cachedScanResults = barcodesToProcess.toTypedArray()
            // Single mode stops the analyzer and keeps the barcodes for getResults, which reads
            // cachedScanResults here because bulk mode is off; the submission is posted with
            // dismissScanner = false.
            mainHandler.post { submitResults(getResults(), failure = null, dismissScanner = false) }
        }
    }

    private fun resetToScanMode() {
        configureForScan()
    }
    // endregion

    // region Emulator options
    private fun generateScannerSimulatorButtons(context: Context) {
        // Builds one full-width button per configured type name, replacing buttons from a previous
        // session; each shows the raw name and passes it to simulateBarcode.
        val scannerOptions = scannerOptions ?: BarcodeScannerOptions()
        scannerOptions.barcodeTypes.let { types ->

            binding.scannerSimulatorLayoutView.let { container ->
                container.removeAllViews()

                types.forEach { type ->
                    val button = Button(context)

                    button.text = type
                    button.setBackgroundColor(context.resources.getColor(Colors.blue_tint))
                    button.setTextColor(context.resources.getColor(Colors.white))

                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(8.getDp(), 0, 8.getDp(), 8.getDp())
                    button.layoutParams = params

                    button.setOnClickListener { simulateBarcode(type) }

                    container.addView(button)
                }
            }
        }
    }

    private fun simulateBarcode(barcodeType: String) {
        // Builds one fake barcode of the button's type and sends it through the same
        // produceOutputBarcode path as camera detections, with no frame; the name is upper-cased
        // for BarcodeType.valueOf.
        val barcodes = arrayOf(
            Barcode(type = BarcodeType.valueOf(barcodeType.uppercase()),
                value = "TestBarcodeValue for $barcodeType",
                base64Image = null)
        )
        produceOutputBarcode(barcodes, previewBitmap = null)
    }
    // endregion

    // region Action handling
    private fun onBarcodesDetected(barcodes: List<DetectedBarcode>, bitmap: Bitmap?, imageProxy: ImageProxy) {
        // Analyzer callback that converts detections into Barcode results plus corner points, then
        // drives output and bounding boxes. Without enableMultiScan the loop stops after the first
        // detection, so at most one barcode is reported.
        val resultBarcodes = mutableListOf<Barcode>()
        val boundingBoxCorners = mutableListOf<Array<Point>>()

        for (barcode in barcodes) {
            var format = barcode.visionBarcode.format

            // Treat missing or out-of-range formats as invalid
            if (format > 4096 || format == 0) {
                // For example a format of 8192 or 0 becomes -1 before
                // BarcodeType.fromVisionBarcode maps it.
                format = -1
            }
            val barcodeType = BarcodeType.fromVisionBarcode(format)

            resultBarcodes += Barcode(
                type = barcodeType,
                value = (barcode.visionBarcode.rawValue ?: ""),
                base64Image = null)
            // Corners are optional, so the box list can be shorter than the result list.
            barcode.cornerPoints?.let { corners -> boundingBoxCorners.add(corners) }
            if (scannerOptions?.enableMultiScan != true) break
        }

        // Order matters: produceOutputBarcode may pause the analyzer on a single-scan success, and
        // updateBoundingBoxes then skips drawing over the frozen frame. hideBoundingBoxes restarts
        // the clear timer on every detection.
        if (resultBarcodes.isNotEmpty()) {
            produceOutputBarcode(resultBarcodes.toTypedArray(), bitmap)
            updateBoundingBoxes(boundingBoxCorners.toTypedArray(), imageProxy)
            hideBoundingBoxes()
        }
    }

    @VisibleForTesting
    internal fun produceOutputBarcode(barcodes: Array<Barcode>, previewBitmap: Bitmap?) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) { // Don't bother updating Fragment & Activity state if not actively running
            // Determine if manual confirm is enabled.  If so, cache and show the button
            if (scannerOptions?.manualConfirmation == true) {
                // Store last result for any manual confirmation.
                cachedScanResults = barcodes
                this.previewImageBitmap = previewBitmap

                // Show the 'Confirm' button and display a message
                binding.confirmButton.visibility = View.VISIBLE
                // Display the barcode's content if flagged
                if (scannerOptions?.previewBarcodeData != false && barcodes.size == 1) {
                    updateStatusTextViewWithVisibilityCheck(barcodes[0].value)
                } else {
                    updateStatusTextViewWithVisibilityCheck(scannerOptions?.instructionText)
                }
            } else {
                configureForSuccess(barcodes, previewBitmap)
            }
        }
    }

    @VisibleForTesting
    internal fun onConfirmPressed() {
        // Does nothing if the cache has been cleared, e.g. by configureForScan after detections
        // stopped.
        cachedScanResults?.let { configureForSuccess(it, previewImageBitmap) }
    }

    @VisibleForTesting
    internal fun onClosePressed() {
        cancelScanningSession()
    }

    @VisibleForTesting
    internal fun onDonePressed() {
        // Submits the bulk list or, outside bulk mode, any cached result, without asking for
        // dismissal.
        submitResults(results = getResults(), failure = null, dismissScanner = false)
    }

    @VisibleForTesting
    internal fun onClearPressed() {
        // Emptying the list lets barcodes scanned earlier be accepted again by
        // configureForSuccess.
        bulkScanResults.clear()
        updateItemsList(reload = true)
    }
    // endregion

    // region Accessors
    private fun getResults(): Array<Barcode> {
        // A null scannerOptions counts as non-bulk.
        return when (scannerOptions?.enableBulkScan) {
            true -> bulkScanResults.toTypedArray()
            else -> cachedScanResults ?: emptyArray()
        }
    }

    private fun vibrateDevice(milliseconds: Long = 250L)  {
        // Vibrates when options are absent or vibrateOnSuccess is true; on existing options a
        // false or null flag skips it.
        if (scannerOptions == null || scannerOptions?.vibrateOnSuccess  == true) {
            activity?.let {
                // From API level S the default vibrator comes from VibratorManager; older versions
                // use the vibrator service directly.
                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (it.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                } else {
                    it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                vibrator.vibrate(
                    VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            }
        }
    }
    // endregion

    // region Bounding Boxes
    private fun updateBoundingBoxes(allCorners: Array<Array<Point>>, imageProxy: ImageProxy) {
        if (!barcodeAnalyzer.isPaused) {
            binding.barcodeBoundingBox.updateCorners(allCorners, imageProxy)
        }
    }

    private fun hideBoundingBoxes(afterMillis: Long = 250L) {
        // Each call cancels the previous timer, so the clear step runs only after detections have
        // stopped for afterMillis, 250 ms by default.
        boundingBoxTimer?.cancel()
        // Timer tasks run on the timer's own thread, so the view work is posted to mainHandler as
        // BoundingBoxClearTask, which cancels this timer when it runs.
        boundingBoxTimer = Timer("barcode-bounding-box-clear-timer", false).also {
            it.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    mainHandler.post(BoundingBoxClearTask(this@BulkBarcodeScannerFragment))
                }
            }, afterMillis, afterMillis)
        }
    }
    // endregion

    // region Items List
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateItemsList(reload: Boolean) {
        // Updates the count text, enables Done only when items exist, and scrolls to the newest
        // item, e.g. 3 items scroll to position 2. reload = false skips notifyDataSetChanged;
        // SwipeToDeleteCallback passes it after removeItem.
        val emptyList = bulkScanResults.isEmpty()

        binding.itemsCount.text = String.format(resources.getString(StringResourceIds.items_count), bulkScanResults.size)
        binding.doneButton.isEnabled = !emptyList
        if (reload) {
            recyclerAdapter.notifyDataSetChanged()
        }
        if (!emptyList) binding.bulkItems.layoutManager?.scrollToPosition(bulkScanResults.size - 1)
    }

    private fun enableSwipeToDelete() {
        val context = context ?: return
        val list = binding.bulkItems
        // The callback gets this fragment so it can reach recyclerAdapter and updateItemsList.
        val swipeHandler = SwipeToDeleteCallback(context, this)
        ItemTouchHelper(swipeHandler).attachToRecyclerView(list)
    }
    // endregion

    // region Utilities
    private fun updateStatusTextViewWithVisibilityCheck(text: String?) {
        // Status text shows only for non-empty text while the custom WebView is hidden, so
        // sessions with custom UI never show it.
        if (!text.isNullOrEmpty() && binding.customUiWebview.visibility == View.GONE) {
            binding.statusText.visibility = View.VISIBLE
            binding.statusText.text = text
        } else {
            binding.statusText.visibility = View.GONE
        }
    }
    // endregion

    companion object {
        /** The step configureForSuccess posts after the 250 ms delay, as ScannerRunnable index 0 calls it. */
        @JvmStatic
        fun resetToScanMode(fragment: BulkBarcodeScannerFragment) = fragment.resetToScanMode()

        /** The submission configureForSuccess posts in single-scan mode, as ScannerRunnable index 1 calls it. */
        @JvmStatic
        fun submitCurrentResults(fragment: BulkBarcodeScannerFragment) =
            fragment.submitResults(fragment.getResults(), failure = null, dismissScanner = false)

        /** The step startScanningSession posts, as ScannerRunnable's other indexes call it. */
        @JvmStatic
        fun startScanningSessionSafely(fragment: BulkBarcodeScannerFragment) = fragment.startScanningSessionSafely()

        /** The done button's click handler, as ScannerClickListener index 0 calls it. */
        @JvmStatic
        fun onDoneButtonClick(fragment: BulkBarcodeScannerFragment, view: View) = fragment.onDonePressed()

        /** The close button's click handler, as ScannerClickListener index 1 calls it. */
        @JvmStatic
        fun onCloseButtonClick(fragment: BulkBarcodeScannerFragment, view: View) = fragment.onClosePressed()

        /** The confirm button's click handler, as ScannerClickListener index 2 calls it. */
        @JvmStatic
        fun onConfirmButtonClick(fragment: BulkBarcodeScannerFragment, view: View) = fragment.onConfirmPressed()

        /** The clear button's click handler, as ScannerClickListener's other indexes call it. */
        @JvmStatic
        fun onClearButtonClick(fragment: BulkBarcodeScannerFragment, view: View) = fragment.onClearPressed()
    }
}
