package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

/**
 * A document represents a scanned document
 */
@Serializable
data class Document(
    val imageBytes: String?,
    val text: String,
    val blocks: Array<TextBlock>,
    val entities: Array<Entity>
) {}
