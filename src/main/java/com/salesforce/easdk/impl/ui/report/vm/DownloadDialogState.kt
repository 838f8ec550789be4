package com.salesforce.easdk.impl.ui.report.vm

/**
 * State of the report's download dialog; the report screen starts with it closed.
 */
sealed class DownloadDialogState {
    data class DownloadDialogClosed(val reportId: String, val fileFormat: FileFormat) : DownloadDialogState()
}
