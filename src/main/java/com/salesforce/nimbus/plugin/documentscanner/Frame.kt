package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

/**
 * The bounding box of recognized text, in pixels of the scanned image.
 */
@Serializable
data class Frame(val x: Int, val y: Int, val width: Int, val height: Int)
