/*
 * Pairs a search event type with its text as one immutable value.
 */
package com.salesforce.ui

data class Result(
    val type: SearchEventType,
    val text: String
)
