package com.salesforce.easdk.impl.data

/**
 * Position (top, left) and size (width, height) of a layout.
 */
data class LayoutInfo(
        val top: Int,
        val left: Int,
        val width: Int,
        val height: Int
)
