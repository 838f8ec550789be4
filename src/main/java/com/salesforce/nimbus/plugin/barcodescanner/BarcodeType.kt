package com.salesforce.nimbus.plugin.barcodescanner

import com.google.mlkit.vision.barcode.common.Barcode as VisionBarcode
import kotlinx.serialization.Serializable

/**
 * The symbologies the scanner reads. GS1 DataBar, MicroQR and MicroPDF417 are named for
 * JavaScript callers but not decoded on this platform.
 */
@Serializable
enum class BarcodeType {
    AZTEC,
    CODABAR,
    CODE39,
    CODE93,
    CODE128,
    DATAMATRIX,
    EAN8,
    EAN13,
    ITF,
    PDF417,
    QR,
    UPCA,
    UPCE,
    UNKNOWN,
    GS1DATABAR,
    GS1DATABARLIMITED,
    GS1DATABAREXPANDED,
    MICROPDF417,
    MICROQR;

    companion object {
        /**
         * The type of an ML Kit barcode format; any other format is [UNKNOWN].
         */
        fun fromVisionBarcode(format: Int): BarcodeType = when (format) {
            VisionBarcode.FORMAT_AZTEC -> AZTEC
            VisionBarcode.FORMAT_CODABAR -> CODABAR
            VisionBarcode.FORMAT_CODE_39 -> CODE39
            VisionBarcode.FORMAT_CODE_93 -> CODE93
            VisionBarcode.FORMAT_CODE_128 -> CODE128
            VisionBarcode.FORMAT_DATA_MATRIX -> DATAMATRIX
            VisionBarcode.FORMAT_EAN_8 -> EAN8
            VisionBarcode.FORMAT_EAN_13 -> EAN13
            VisionBarcode.FORMAT_ITF -> ITF
            VisionBarcode.FORMAT_PDF417 -> PDF417
            VisionBarcode.FORMAT_QR_CODE -> QR
            VisionBarcode.FORMAT_UPC_A -> UPCA
            VisionBarcode.FORMAT_UPC_E -> UPCE
            else -> UNKNOWN
        }
    }
}
