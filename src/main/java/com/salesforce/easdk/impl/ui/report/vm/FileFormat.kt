package com.salesforce.easdk.impl.ui.report.vm

/**
 * The file format of a report download.
 */
enum class FileFormat {
    DEFAULT
}
