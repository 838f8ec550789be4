/*
 * Lists the three title alignments and maps text to one of them.
 */
package com.salesforce.easdk.impl.data.input

/**
 * Element alignments, left, center, right
 */
enum class TitleAlignment {
    Left, Center, Right;

    companion object {
        /**
         * Matches ignoring case; null or unknown text gives Left.
         */
        fun safeValueOf(value: String?): TitleAlignment {
            return values().firstOrNull { it.name.equals(value, ignoreCase = true) }
                ?: Left
        }
    }
}
