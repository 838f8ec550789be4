/*
 * Input kinds keyed by their type string; safeValueOf matches ignoring case, so "TypeIn" gives
 * Freeform, while null or unknown strings give Slider.
 */
package com.salesforce.easdk.impl.data.input

enum class InputType(val type: String) {
    Slider("slider"),
    Freeform("typein");

    companion object {
        fun safeValueOf(value: String?): InputType = values().find { it.type.equals(value, true) } ?: Slider
    }
}
