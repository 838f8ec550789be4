/*
 * Describes a relative date that lies a number of grain units in the past, such as three months
 * ago. The init block rejects a fiscal flag on a grain without fiscal support and rejects negative
 * offsets. toRelativeDate negates the offset: for example, Ago(MONTH, offset = 3) gives
 * JSRuntimeRelativeDate(MONTH, -3, false).
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager

internal data class Ago(
    override val grain: JSRuntimeDateTimeGrain,
    override val isFiscal: Boolean = false,
    override val offset: Int = 1
) : RelativeDateGrainValue(grain, isFiscal) {

    init {
        if (isFiscal && !grain.supportFiscal) {
            throw IllegalArgumentException("${grain.runtimeName} does not support fiscal type")
        }
        if (offset < 0) {
            throw IllegalArgumentException("offset cannot be negative")
        }
    }

    override fun toNewGrain(newGrain: JSRuntimeDateTimeGrain, newFiscal: Boolean): Ago {
        // Keeps the offset; copy reruns init, so switching to a non-fiscal grain with newFiscal
        // true throws.
        return copy(grain=newGrain, isFiscal=newFiscal, offset=offset)
    }

    override val isEditable: Boolean
        get() = true

    override fun toRelativeDate(): JSRuntimeRelativeDate =
        JSRuntimeRelativeDate(grain, -offset, isFiscal)

    override fun toString(): String {
        // The label depends only on the grain, so neither offset nor isFiscal changes the text.
        val resId = when (grain) {
            JSRuntimeDateTimeGrain.YEAR -> R.string.ease_tabular_ago_year
            JSRuntimeDateTimeGrain.QUARTER -> R.string.ease_tabular_ago_quarter
            JSRuntimeDateTimeGrain.MONTH -> R.string.ease_tabular_ago_month
            JSRuntimeDateTimeGrain.WEEK -> R.string.ease_tabular_ago_week
            JSRuntimeDateTimeGrain.DAY -> R.string.ease_tabular_ago_day
        }
        return EaSdkManager.context.getString(resId)
    }
}
