/*
 * Holds an input's range, current value and display format; the defaults give a range of 1 to 100,
 * starting at 1.
 */
package com.salesforce.easdk.impl.data.input

data class InputData(
        val min: Float = MIN_DEFAULT,
        val max: Float = MAX_DEFAULT,
        val input: Float = INPUT_DEFAULT,
        val displayFormat: InputDisplayFormat = InputDisplayFormat.None
)
