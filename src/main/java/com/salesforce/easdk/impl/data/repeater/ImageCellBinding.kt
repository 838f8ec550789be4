/*
 * Repeater cell binding whose only value is an image source string.
 */
package com.salesforce.easdk.impl.data.repeater

data class ImageCellBinding (
    val source: String
) : RepeaterCellBinding
