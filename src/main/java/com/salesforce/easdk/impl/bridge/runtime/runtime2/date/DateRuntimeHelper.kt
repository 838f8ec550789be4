/*
 * Bridges Kotlin date filters to date helpers that live in the JavaScript runtime's root context.
 * A range given as a global's name or as a Kotlin list becomes a V8 array inside syncWithResult,
 * and DateTimeUtil turns it into an absolute or relative wrapper. The other methods fetch
 * DateTimeUtil, DateTimeWidgetUtil or WaveDateRangePresetCategory again on each access and close
 * them through use. Results come back as JSON text or as Kotlin wrappers, and preset labels are
 * cached once, keyed by range hash.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import android.annotation.SuppressLint

import androidx.annotation.VisibleForTesting

import app.runtime.JSValue
import app.runtime.JSValues

import com.eclipsesource.v8.V8Array
import com.salesforce.easdk.impl.bridge.js.jsc.convertToJS
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.ui.data.DateFilterOperator

@Suppress("MemberVisibilityCanPrivate")
object DateRuntimeHelper {

    private val runtimeContext = JSRuntime.rootContext

    /**
     * The month is zero-based, so it gets one added: year 7, month 11, day 3 gives "0007-12-03".
     */
    @SuppressLint("DefaultLocale")
    private fun buildYMDDate(date: JSRuntimeDateOnly) =
        String.format("%04d-%02d-%02d", date.year, date.month + 1, date.day)

    /**
     * Returns one row holding start, end and preset name. Lesser sets start to null, Greater sets
     * end to null, and any other operator keeps both dates.
     */
    fun buildReportPresetRangeArray(
        dateRange: JSRuntimeDateRange,
        operator: DateFilterOperator,
        presetName: String
    ): List<List<String?>> {
        val start = if (operator != DateFilterOperator.Lesser) {
            buildYMDDate(dateRange.fromDate)
        } else {
            null
        }
        val end = if (operator != DateFilterOperator.Greater) {
            buildYMDDate(dateRange.toDate)
        } else {
            null
        }
        return listOf(listOf(start, end, presetName))
    }

    /**
     * Returns null when the named global is not an array.
     */
    fun convertToDateRange(range: String, operator: DateFilterOperator): JSRuntimeAbstractDateRange? =
        runtimeContext.syncWithResult {
            (runtimeContext.getGlobalByName(range).asV8Array?.let {
                convertToDateRange(it, operator)
            })
        }

    /**
     * The list is converted to a JavaScript value first, and the result is null unless that value
     * is an array.
     */
    fun convertToDateRange(range: List<Any?>, operator: DateFilterOperator): JSRuntimeAbstractDateRange? =
        runtimeContext.syncWithResult {
            (convertToJS(runtimeContext, range) as? V8Array)?.let {
                convertToDateRange(it, operator)
            }
        }

    private fun convertToDateRange(range: V8Array, operator: DateFilterOperator): JSRuntimeAbstractDateRange? =
        when (range.length()) {
            // An empty array gives null without calling into JavaScript.
            0 -> null
            else -> dateTimeUtil.use {
                val dateRange = it.invokeMethod("convertToDateRange", range)
                val isNull = operator === DateFilterOperator.IsNull ||
                        operator === DateFilterOperator.IsNotNull
                // Unless the operator is IsNull or IsNotNull, a range whose from and to dates are
                // both undefined gives null.
                if (!isNull &&
                    dateRange.invokeMethod("getFromDate").isUndefined() &&
                    dateRange.invokeMethod("getToDate").isUndefined()
                ) {
                    null
                } else if (it.invokeMethod("isAbsoluteValue", range[0]).asBoolean) {
                    JSRuntimeDateRange(dateRange)
                } else {
                    JSRuntimeRelativeDateRange(dateRange)
                }
            }
        }

    /**
     * A getter, so every use looks the object up again, and use releases it afterwards.
     */
    private val dateTimeUtil
        get() = runtimeContext.lookupObject("window.MobileExport.DateTimeUtil")

    @JvmStatic
    fun buildDateRangeArray(dateRange: JSValue?, isNewDateVersion: Boolean = false) =
        dateRange?.let {
            dateTimeUtil.use { util ->
                util.invokeMethod("buildDateRangeArray", it.value, isNewDateVersion)
                    .asV8Array?.let { runtimeContext.stringify(it) }
            }
        } ?: ""

    @JvmStatic
    fun buildSelectedRange(
        originalWidgetMetadata: JSValue,
        resultMessage: JSValue,
        selectedRows: JSValue
    ) = dateTimeWidgetUtil.use {
        // The widget result goes through buildDateRangeArray with isNewDateVersion left false.
        buildDateRangeArray(
            it.invokeMethod(
                "buildSelectedRange",
                originalWidgetMetadata.value,
                resultMessage.value,
                selectedRows.value
            )
        )
    }

    @JvmStatic
    fun getAbsoluteRangeLimit(resultMessage: JSValue) = dateTimeWidgetUtil.use {
        JSRuntimeDateRange(it.invokeMethod("getDefaultAbsoluteRange", resultMessage.value))
    }

    private val dateTimeWidgetUtil
        get() = runtimeContext.lookupObject("window.MobileExport.DateTimeWidgetUtil")

    private val waveDateRangePresetCategory
        get() = runtimeContext.lookupObject("window.MobileExport.WaveDateRangePresetCategory")

    @VisibleForTesting
    fun presetCategoryList(includeFiscal: Boolean = true): List<JSRuntimeDateRangePresetCategory> =
        waveDateRangePresetCategory.use { util ->
            util.invokeMethod("getCategories", includeFiscal)
                .asList()
                .asSequence()
                .map { JSValues.wrap(it, runtimeContext) }
                .map { JSRuntimeDateRangePresetCategory(it) }
                .toList()
        }


    /**
     * Computed once on first access, with fiscal categories included; when hashes repeat,
     * associate keeps the last label.
     */
    val presetLabelMap: Map<String, String> by lazy {
        presetCategoryList()
            .flatMap { it.presets() }
            .associate { it.dateRange.hash to it.label }
    }

    /**
     * Works like presetCategoryList, but the given preset names are passed to getFilteredPresets.
     */
    fun getFilteredPresets(customFilterPresets: List<String>): List<JSRuntimeDateRangePresetCategory> =
        waveDateRangePresetCategory.use { util ->
            util.invokeMethod("getFilteredPresets", customFilterPresets)
                .asList()
                .asSequence()
                .map { JSValues.wrap(it, runtimeContext) }
                .map { JSRuntimeDateRangePresetCategory(it) }
                .toList()
        }
}
