/*
 * Describes the current period of a grain, such as the current quarter, with no offset. The day
 * grain is refused at construction, and toNewGrain returns Today in its place. Fiscal periods are
 * allowed only on grains that support them. The display label is a localized string that, unlike
 * Ago and Ahead, also differs between fiscal and calendar periods.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager

internal data class Current(
    override val grain: JSRuntimeDateTimeGrain,
    override val isFiscal: Boolean = false
) : RelativeDateGrainValue(grain, isFiscal) {

    init {
        if (grain == JSRuntimeDateTimeGrain.DAY) {
            throw IllegalArgumentException("Current day is not supported, use Today instead")
        }
        if (isFiscal && !grain.supportFiscal) {
            throw IllegalArgumentException("${grain.runtimeName} does not support fiscal type")
        }
    }

    override fun toNewGrain(newGrain: JSRuntimeDateTimeGrain, newFiscal: Boolean): RelativeDateGrainValue {
        // Moving to the day grain returns Today instead of calling copy, which would throw in
        // init.
        return if (newGrain == JSRuntimeDateTimeGrain.DAY) {
            Today
        } else {
            copy(grain = newGrain, isFiscal = newFiscal)
        }
    }

    override fun toString(): String {
        val resId = when (grain) {
            JSRuntimeDateTimeGrain.YEAR -> if (isFiscal) R.string.ease_tabular_current_fiscal_year else R.string.ease_tabular_current_year
            JSRuntimeDateTimeGrain.QUARTER -> if (isFiscal) R.string.ease_tabular_current_fiscal_quarter else R.string.ease_tabular_current_quarter
            JSRuntimeDateTimeGrain.MONTH -> if (isFiscal) R.string.ease_tabular_current_fiscal_month else R.string.ease_tabular_current_month
            JSRuntimeDateTimeGrain.WEEK -> if (isFiscal) R.string.ease_tabular_current_fiscal_week else R.string.ease_tabular_current_week
            // Construction already rejects DAY, so this branch only keeps the when exhaustive.
            JSRuntimeDateTimeGrain.DAY -> throw IllegalArgumentException("Current day is not supported, use Today instead")
        }
        return EaSdkManager.context.getString(resId)
    }
}
