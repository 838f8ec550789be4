package com.salesforce.easdk.impl.data.recordaction

/**
 * Fields follow the capitalized key names of the source data. TargetObject may be null.
 */
data class RecordAction(
        val ApiName: String,
        val IconUrl: String,
        val Label: String,
        val TargetObject: String?,
        val PrimaryColor: String) {

    // Primary color padded with leading '#' to a 7-character hex color string
    val hexColor = PrimaryColor.padStart(7, '#')
}
