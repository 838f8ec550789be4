package com.salesforce.nimbus.plugin.documentscanner

public interface DocumentScannerInterface {
    /**
     * Starts the document scanning process with the provided [DocumentScannerOptions] and reports the
     * scanned documents or a [DocumentScannerFailure] through [callback].
     */
    public fun scan(
        options: DocumentScannerOptions?,
        callback: (Array<Document>, DocumentScannerFailure) -> Unit
    )
}
