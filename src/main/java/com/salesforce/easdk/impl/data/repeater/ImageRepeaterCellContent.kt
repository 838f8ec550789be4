/*
 * Holds an image repeater cell's content as a single source string.
 */
package com.salesforce.easdk.impl.data.repeater

data class ImageRepeaterCellContent(val source: String) : RepeaterCellContent
