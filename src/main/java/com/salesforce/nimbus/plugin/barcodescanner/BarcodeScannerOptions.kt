package com.salesforce.nimbus.plugin.barcodescanner

import kotlinx.serialization.Serializable

/**
 * How a scan looks and behaves; every option has a default, so JavaScript may pass only some.
 * [barcodeTypes] names the symbologies to read (by [BarcodeType] name, any case); by default all
 * that can be decoded.
 */
@Serializable
data class BarcodeScannerOptions(
    val barcodeTypes: List<String> = BarcodeType.entries.filter { it != BarcodeType.UNKNOWN }.map { it.name },
    val instructionText: String? = null,
    val successText: String? = null,
    val showSuccessCheckMark: Boolean = true,
    val vibrateOnSuccess: Boolean = true,
    val manualConfirmation: Boolean = false,
    val previewBarcodeData: Boolean = true,
    val enableBulkScan: Boolean = false,
    val enableMultiScan: Boolean = false,
    val scannerSize: ScannerSize = ScannerSize.FULLSCREEN,
    val cameraFacing: CameraFacing = CameraFacing.BACK,
    val backgroundViewHTML: String? = null,
    val supportInvertedColors: Boolean = false,
    val enableFlashlight: Boolean = false,
    val initialZoomFactor: Double = 1.0
)
