/*
 * Decides whether a date selector's default range covers all dates. It matches the range text
 * against fixed patterns and compares the captured numbers with absoluteFromLimit and
 * absoluteToLimit.
 */
@file:JvmName("DateRuntimeHelperKt")

package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import dateselector.DateSelectorFragmentArgs

private val regexRelativeDate = """\[{3}"(\w+)",(-?\d+)],\["(\w+)",(-?\d+)]{3}""".toRegex()
private val regexAbsoluteDate = """\[{2}(\d+),(\d+)]{2}""".toRegex()
private val regexAbsoluteDateOpenFrom = """\[{2}null,(\d+)]{2}""".toRegex()
private val regexAbsoluteDateOpenTo = """\[{2}(\d+),null]{2}""".toRegex()

val DateSelectorFragmentArgs.isAllSelected: Boolean
    get() {
        // The IsNull and IsNotNull operators never count as all selected.
        if (operator === DateFilterOperator.IsNull || operator === DateFilterOperator.IsNotNull) {
            return false
        }
        if (defaultDateRange.isEmpty()) {
            return true
        }
        when (defaultDateRange) {
            "", "[]", "[[null,null]]", "[[null,null,\"CUSTOM\"]]" -> return true
        }
        // A relative range never counts as all selected.
        if (regexRelativeDate.matchEntire(defaultDateRange) != null) {
            return false
        }

        regexAbsoluteDate.matchEntire(defaultDateRange)?.let {
            val (fromDate, toDate) = it.destructured
            // Example: [[100,900]] with limits 200 and 800 gives true, because 100 ≤ 200 and 900 ≥
            // 800.
            return fromDate.toLong() <= absoluteFromLimit
                    && toDate.toLong() >= absoluteToLimit
        }

        regexAbsoluteDateOpenFrom.matchEntire(defaultDateRange)?.let {
            val (fromDate) = it.destructured
            // [[null,N]] counts as all only when N ≥ absoluteToLimit.
            return fromDate.toLong() >= absoluteToLimit
        }

        regexAbsoluteDateOpenTo.matchEntire(defaultDateRange)?.let {
            val (toDate) = it.destructured
            // [[N,null]] counts as all only when N ≤ absoluteFromLimit.
            return toDate.toLong() <= absoluteFromLimit
        }
        // Text that matches no pattern ends in false after this call.
        m8_2.g(this, "DateSelectorFragmentArgs::isAllSelected", "Cannot match date range", null)
        return false
    }
