/*
 * Connects JavaScript scan requests to the on-screen scanner. scan checks enablement, the
 * requested barcode types and the camera permission, then posts startScan to the main thread;
 * showScanner builds a new scanner fragment, stores it in ScannerHolder and starts
 * BarcodeScannerActivity to show it. The fragment's success and error lambdas close the scanner
 * when they are told to (and, outside continuous capture, after every success), then pass the
 * outcome to respond. Only one callback is kept: respond takes it and clears it, so each call is
 * answered at most once, and a new call replaces an earlier one that has not been answered.
 */
package com.salesforce.nimbus.plugin.barcodescanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.enablement.EnablementCheckResult
import app.enablement.checkEnablement
import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.platform.NimbusLogger
import com.salesforce.nimbus.platform.NimbusNativeService

/**
 * Scans barcodes for web apps with the device camera.
 *
 * One scan runs at a time: the scanner is shown in [BarcodeScannerActivity] and each result (or
 * failure) answers the callback of the latest call. The deprecated capture methods answer with the
 * first barcode of a result instead of all of them.
 */
class BarcodeScannerPlugin(context: Context, override var loggerDelegate: NimbusLogger?) :
    BindablePlugin, NimbusNativeService, BarcodeScannerInterface {

    companion object {
        const val SCAN_TASK_NAME = "Scan"

        /**
         * Shows the scanner with [options] and starts scanning.
         */
        @JvmStatic
        fun startScan(plugin: BarcodeScannerPlugin, options: BarcodeScannerOptions?): Any {
            plugin.showScanner(options)
            return Unit
        }

        /**
         * Takes the scanner off the screen.
         */
        @JvmStatic
        fun stopScan(plugin: BarcodeScannerPlugin, options: BarcodeScannerOptions?): Any {
            plugin.hideScanner()
            return Unit
        }

        /**
         * The scan failed: the scanner is closed and the failure answers the pending call.
         */
        @JvmStatic
        fun onScanFailure(plugin: BarcodeScannerPlugin, failure: BarcodeScannerFailure): Any {
            // The scanner is hidden before the failure is reported; if no call is pending, respond
            // drops the failure.
            plugin.hideScanner()
            plugin.respond(null, failure)
            return Unit
        }

        /**
         * The failure answers the pending call; the scanner stays as it is.
         */
        @JvmStatic
        fun reportFailure(plugin: BarcodeScannerPlugin, failure: BarcodeScannerFailure): Any {
            // Only the pending callback is used up; the scanner stays open, but a later result is
            // dropped unless a new call sets a callback.
            plugin.respond(null, failure)
            return Unit
        }
    }

    override val pluginName: String = "barcodeScanner"
    override val pluginVersion: String = "1.1.1"
    override val pluginId: String = "BarcodeScanner"

    override var enablementCheck: ((Map<String, Any>, (EnablementCheckResult) -> Unit) -> Unit)? = null
    override var permissionCheck: ((Array<String>, String, () -> Unit) -> Unit)? = null

    /**
     * The bindings refer to the deprecated capture methods, so their warnings are suppressed; the
     * list is built on first access.
     */
    @Suppress("DEPRECATION")
    override val boundMethods: List<BoundMethod2> by lazy {
        listOf(
            MethodBinding(this::beginCapture),
            MethodBinding(this::resumeCapture),
            MethodBinding(this::endCapture),
            MethodBinding(this::scan),
            MethodBinding(this::dismiss)
        )
    }

    private val appContext: Context = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * This is the one outstanding answer. scan and resumeCapture set it, and respond clears it
     * before calling it.
     */
    private var callback: ((Array<Barcode>?, BarcodeScannerFailure?) -> Unit)? = null

    /** Set by the deprecated capture: the scanner then stays open after each barcode. */
    private var continuousCapture = false

    @Deprecated("This method is deprecated and will be removed in the future. Please use scan() instead.")
    override fun beginCapture(options: BarcodeScannerOptions?, callback: (barcode: Barcode?, failure: BarcodeScannerFailure?) -> Unit) {
        scan(options) { barcodes, failure -> callback(barcodes?.firstOrNull(), failure) }
        // This must come after scan, which resets the flag to false. The first success can only
        // arrive after the posted showScanner runs, so the flag is already set by then.
        continuousCapture = true
    }

    @Deprecated("This method is deprecated and will be removed in the future. Please use scan() instead.")
    override fun resumeCapture(callback: (barcode: Barcode?, failure: BarcodeScannerFailure?) -> Unit) {
        // This keeps the open scanner and its fragment and restarts their session. If
        // ScannerHolder holds no fragment, nothing starts and this callback waits for a later
        // respond.
        this.callback = { barcodes, failure -> callback(barcodes?.firstOrNull(), failure) }
        mainHandler.post { ScannerHolder.INSTANCE.fragment?.startScanningSession() }
    }

    @Deprecated("This method is deprecated and will be removed in the future. Please use dismiss() instead.")
    override fun endCapture() {
        dismiss()
    }

    override fun scan(options: BarcodeScannerOptions?, callback: (barcode: Array<Barcode>?, failure: BarcodeScannerFailure?) -> Unit) {
        logTaskStart(SCAN_TASK_NAME)
        this.callback = callback
        // A plain scan closes the scanner after each success unless beginCapture sets this again.
        continuousCapture = false

        // When the check fails, the call is answered at once with the check's error and the
        // scanner is never shown.
        val enablementResult = checkEnablement(mapOf("PluginTaskName" to SCAN_TASK_NAME))
        if (!enablementResult.enabled) {
            respond(null, BarcodeScannerFailure.serviceNotEnabled(appContext, enablementResult.error))
            return
        }

        val barcodeTypes = options?.barcodeTypes
        // Null options or a null list skip this check. An explicit empty list is rejected.
        if (barcodeTypes != null) {
            if (barcodeTypes.isEmpty()) {
                respond(null, BarcodeScannerFailure.missingRequestedBarcodeTypes(appContext))
                return
            }
            // Names match case-insensitively against every entry, UNKNOWN included. For example,
            // "qr" becomes "QR" and passes, while "qrcode" becomes "QRCODE", matches nothing, and
            // is reported as given.
            val invalid = barcodeTypes.firstOrNull { type -> BarcodeType.entries.none { it.name == type.uppercase() } }
            if (invalid != null) {
                respond(null, BarcodeScannerFailure.invalidBarcodeTypeRequested(appContext, invalid))
                return
            }
        }

        // On a grant, startScan is posted to the main thread because it starts an activity and
        // replaces the scanner state held in ScannerHolder.
        PermissionActivity.requestCameraPermission(appContext) { granted ->
            if (granted) {
                mainHandler.post { startScan(this, options) }
            } else {
                respond(null, BarcodeScannerFailure.userDeniedPermissionToCamera(appContext))
            }
        }
    }

    override fun dismiss() {
        // The scanner is only hidden; no answer is sent, so a pending callback stays pending.
        mainHandler.post { stopScan(this, null) }
    }

    private fun showScanner(options: BarcodeScannerOptions?) {
        val fragment = BulkBarcodeScannerFragment()
        fragment.scannerOptions = options
        // In continuous capture the scanner stays open, but respond still uses up the callback, so
        // resumeCapture must set a new one to hear the next barcode.
        fragment.onScannerSuccess = { barcodes, dismissScanner ->
            if (dismissScanner || !continuousCapture) hideScanner()
            respond(barcodes, null)
        }
        fragment.onScannerError = { failure, dismissScanner ->
            if (dismissScanner) hideScanner()
            respond(null, failure)
        }
        // A scanner already on screen shows the new fragment in place of its own.
        hideScanner()
        // This must be set before the activity starts, because BarcodeScannerActivity.onCreate
        // reads it and finishes at once when it is null.
        ScannerHolder.INSTANCE.fragment = fragment
        appContext.startActivity(Intent(appContext, BarcodeScannerActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Starting an activity from a non-Activity context needs a new task.
            if (appContext !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        })
    }

    private fun hideScanner() {
        // When nothing is shown, this only clears slots that are already null.
        ScannerHolder.INSTANCE.activity?.finish()
        ScannerHolder.INSTANCE.activity = null
        ScannerHolder.INSTANCE.fragment = null
    }

    private fun respond(barcodes: Array<Barcode>?, failure: BarcodeScannerFailure?) {
        // The callback is cleared before it is invoked, so a callback that starts a new scan keeps
        // the callback that scan stores.
        val pending = callback ?: return
        callback = null
        logTaskResult(SCAN_TASK_NAME, null, failure)
        pending(barcodes, failure)
    }
}
