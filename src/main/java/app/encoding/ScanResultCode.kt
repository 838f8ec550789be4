package app.encoding

/**
 * How a barcode scan session ended.
 */
enum class ScanResultCode {
    NO_ERROR,
    CANCELLED,
    USER_DISMISSED_SCANNER, USER_DENIED_PERMISSION, USER_DISABLED_PERMISSION, UNKNOWN_REASON
}
