package app.encoding

/**
 * How a barcode scan session ended.
 */
enum class ScanResultCode {
    NO_ERROR,
    CANCELLED
}
