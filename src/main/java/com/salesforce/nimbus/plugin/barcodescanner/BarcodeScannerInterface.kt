package com.salesforce.nimbus.plugin.barcodescanner

/**
 * The deprecated capture methods hand back one Barcode per callback, while scan hands back an
 * array. Options may be null in both. Every callback takes a nullable result and a nullable
 * failure, so callers must check both, since the signature doesn't force exactly one to be set.
 */
interface BarcodeScannerInterface {

    /**
     * Begins capturing barcodes.
     *
     * @param [BarcodeScannerOptions] object representing Barcode options.
     * @param callback to be executed when barcode is found. Returns a single `Barcode` object instead of an array.
     */
    @Deprecated("This method is deprecated and will be removed in the future. Please use scan() instead.")
    fun beginCapture(
        options: BarcodeScannerOptions?,
        callback: (barcode: Barcode?, failure: BarcodeScannerFailure?) -> Unit
    )

    /**
     * Resumes capturing barcodes.
     *
     * @param callback to be executed when barcode is found.
     */
    @Deprecated("This method is deprecated and will be removed in the future. Please use scan() instead.")
    fun resumeCapture(
        callback: (barcode: Barcode?, failure: BarcodeScannerFailure?) -> Unit
    )

    /**
     * Ends capturing barcodes.
     */
    @Deprecated("This method is deprecated and will be removed in the future. Please use dismiss() instead.")
    fun endCapture()

    /**
     * Scan for barcodes.
     *
     * @param options       the options for the barcode scanner, or null if no options are provided
     * @param callback      callback to be executed when barcodes are found. Returns an array of `Barcode`
     *   objects or an error `BarcodeScannerFailure` object.
     */
    fun scan(
        options: BarcodeScannerOptions?,
        callback: (barcode: Array<Barcode>?, failure: BarcodeScannerFailure?) -> Unit
    )

    /**
     * Dismiss the barcode scanner.
     */
    fun dismiss()
}
