/*
 * Lists the date time grains the runtime knows, each mapped to a runtime expression that is
 * evaluated to get its value, and builds per-grain choice lists for relative date selection.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import java.util.Locale

enum class JSRuntimeDateTimeGrain(
    val type: String,
    val supportFiscal: Boolean = false
) {
    YEAR("YEAR", true),
    QUARTER("QUARTER", true),
    MONTH("MONTH", true),
    WEEK("WEEK", true),
    DAY("DAY");

    val runtimeName: String
        get() = "window.MobileExport.DateTimeGrain.$type"

    fun getSelectionList(isFiscal: Boolean, offset: Int = 1): List<RelativeDateGrainValue> {
        // Fiscal lists are allowed only for grains with supportFiscal set, so DAY with isFiscal
        // true throws IllegalArgumentException.
        require(!isFiscal || supportFiscal) { "$runtimeName does not support fiscal type" }

        // An offset of 0 becomes 1; other values, negatives included, pass through unchanged.
        val grainOffset = if (offset == 0) 1 else offset

        return when (this) {
            DAY -> arrayListOf(Today, Ago(this, isFiscal, grainOffset), Ahead(this, isFiscal, grainOffset))
            else -> arrayListOf(
                Today,
                Current(this, isFiscal),
                Ago(this, isFiscal, grainOffset),
                Ahead(this, isFiscal, grainOffset)
            )
        }
    }

    fun jsValue(): JSValue = JSRuntime.rootContext.evaluate(runtimeName)

    companion object {
        fun fromName(name: String): JSRuntimeDateTimeGrain {
            // Matches the lowercased enum name exactly, so "month" finds MONTH but "Month" throws.
            return values().find { it.name.lowercase(Locale.US) == name }
                ?: throw IllegalArgumentException("Time grain type: $name does not exist")
        }
    }
}
