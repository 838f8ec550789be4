package com.salesforce.nimbus.plugin.barcodescanner

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/**
 * Base Fragment class for implementing custom barcode scanner views.
 *
 * For this class to be useful, its methods need be overridden by a subclass. This class only provides a skeleton for starting and canceling sessions.
 * The developer implementing this class is expected to handle success and failure callbacks by submitting the appropriate results (failure or success),
 * with the proper dismiss state. In order to be dismissed from the screen, the [dismissScanner] flag must be `true`.
 *
 * Call super.startScanningSession() and super.cancelScanningSession() when overriding [startScanningSession] and [cancelScanningSession]
 */
open class NimbusBarcodeScannerFragment : Fragment() {
    /** Options containing scanner setup */
    var scannerOptions: BarcodeScannerOptions? = null

    /** Callback to be called when scanner results are available*/
    var onScannerSuccess: ((Array<Barcode>, Boolean) -> Unit)? = null

    /** Callback to be called when scanner has errored*/
    var onScannerError: ((BarcodeScannerFailure, Boolean) -> Unit)? = null

    /**
     * Handler bound to the main looper, so work posted through it always runs on the UI thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Override this method to customize the scanner starting logic
     */
    open fun startScanningSession() {}

    /**
     * Override this method to customize the scanner canceling logic
     */
    open fun cancelScanningSession() {
        // Without an attached context no user-dismissed failure can be built, so a detached
        // fragment reports nothing on cancel.
        context?.let {
            submitResults(emptyArray(), BarcodeScannerFailure.userDismissed(it), true)
        }
    }

    /**
     * Utility method for subclasses to call when it has results, or an error. For success, the [failure] parameter should be `null`. For failure,
     * the [results] should be "empty" (e.g. `emptyArray()`)
     *
     * Set [dismissScanner] to `true`, when calling, to dismiss the scanning views upon success or failure. Setting it to `false` allows the views
     * to remain on the display
     */
    fun submitResults(results: Array<Barcode>, failure: BarcodeScannerFailure? = null, dismissScanner: Boolean = false) {
        // A non-null failure always wins: results are then discarded even if not empty. Unset
        // callbacks drop the outcome silently.
        if (failure != null) {
            onScannerError?.invoke(failure, dismissScanner)
        } else {
            onScannerSuccess?.invoke(results, dismissScanner)
        }
    }
}
