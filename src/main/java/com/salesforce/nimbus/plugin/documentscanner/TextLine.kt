package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

/**
 * One line of a recognized [TextBlock].
 */
@Serializable
data class TextLine(
    val text: String,
    val frame: Frame,
    val cornerPoints: Array<Point>,
    val recognizedLangCodes: Array<String>)
