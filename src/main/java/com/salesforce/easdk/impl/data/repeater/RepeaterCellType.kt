/*
 * Lists four cell kinds, looked up by name ignoring case.
 */
package com.salesforce.easdk.impl.data.repeater

enum class RepeaterCellType {
    Number,
    Text,
    Image,
    Chart;

    companion object {
        fun valueOfIgnoreCase(value: String): RepeaterCellType {
            // "IMAGE" yields Image; unmatched input throws NoSuchElementException.
            return values().first { it.name.equals(value, ignoreCase = true) }
        }
    }
}
