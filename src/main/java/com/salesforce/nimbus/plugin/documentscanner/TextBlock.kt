/*
 * A serializable text block holding its text, frame, corner points, recognized language codes and
 * TextLine entries.
 */
package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

@Serializable
data class TextBlock(
    val text: String,
    val frame: Frame,
    val cornerPoints: Array<Point>,
    val recognizedLangCodes: Array<String>,
    val lines: Array<TextLine>)
