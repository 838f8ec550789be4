/*
 * Wraps a configuration as a single JSON string.
 */
package com.salesforce.mobilehome.model

data class MobileHomePutObject(
    val configurationJson: String
)
