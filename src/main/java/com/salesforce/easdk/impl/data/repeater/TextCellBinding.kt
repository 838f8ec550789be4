/*
 * Holds one text cell's content as a CharSequence rather than a String.
 */
package com.salesforce.easdk.impl.data.repeater

data class TextCellBinding(val text: CharSequence) : RepeaterCellBinding
