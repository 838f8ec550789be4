/*
 * Keeps the selected min and max of a measure filter together with its absolute limits. All four
 * start at 0 and change only through these two methods.
 */
package com.salesforce.easdk.impl.ui.data

import valueutil.ValueConverter

class MeasureData {
    var absoluteMin: Number = 0
        private set
    var selectedMin: Number = 0
        private set
    var selectedMax: Number = 0
        private set
    var absoluteMax: Number = 0
        private set

    /**
     * Only the first element of selected is read, and it is converted to a list. An empty selected
     * list, or a range of any size other than 1 or 2, leaves the values unchanged. The elements
     * must be Numbers or the cast throws.
     */
    fun onUpdateSelected(selected: List<Any?>) {
        // [3,8] -> min = 3, max = 8
        // [8] -> min = 8, max = 8
        selected.firstOrNull()?.let { ValueConverter.toList(it) }?.let { selectedValue: List<Any?> ->
            when (selectedValue.size) {
                1 -> {
                    selectedMin = selectedValue[0] as Number
                    selectedMax = selectedValue[0] as Number
                }
                2 -> {
                    selectedMin = selectedValue[0] as Number
                    selectedMax = selectedValue[1] as Number
                }
                else -> {
                }
            }
        }
    }

    fun updateAbsolute(absoluteMin: Number, absoluteMax: Number) {
        // Equal limits would give a degenerate range, so the minimum falls back to 0.
        this.absoluteMin = if (absoluteMin == absoluteMax) {
            // For example, (5, 5) stores min 0 and max 5. The comparison uses Number.equals, so an
            // Int 5 and a Double 5.0 count as different.
            0
        } else {
            absoluteMin
        }

        this.absoluteMax = absoluteMax
    }
}
