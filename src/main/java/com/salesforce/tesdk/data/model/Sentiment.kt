/*
 * A three-way sentiment enum with a lenient parser for free text.
 */
package com.salesforce.tesdk.data.model

enum class Sentiment() {
    Positive, Neutral, Negative;
    companion object{
        /**
         * Substring match that ignores case and checks positive first, so "Very POSITIVE" and "not
         * positive" both give Positive. "negative" gives Negative, and empty or unmatched text
         * gives Neutral.
         */
        fun safeValueOf(value : String): Sentiment {
            if(value.contains("positive", ignoreCase = true)){
                return Positive
            } else if(value.contains("negative", ignoreCase = true)){
                return Negative
            } else {
                return Neutral
            }
        }
    }
}
