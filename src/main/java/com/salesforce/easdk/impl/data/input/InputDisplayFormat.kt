/*
 * Display formats for input values; safeValueOf matches names ignoring case, so "PERCENT" gives
 * Percent, while null or unknown names give None.
 */
package com.salesforce.easdk.impl.data.input

enum class InputDisplayFormat {
    None,
    Percent,
    Currency;

    companion object {
        fun safeValueOf(value: String?) = values().find { it.name.equals(value, true) } ?: None
    }
}
