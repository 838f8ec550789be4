/*
 * Wraps a JavaScript column object and exposes its name, type, sort, label and row-total flag to
 * Kotlin code. Name and type are read from the JS object once through lazy delegates and then
 * cached. Sort and rowTotal query the JS object on every access, so they reflect its current
 * state.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSValue

import androidx.annotation.VisibleForTesting

import com.salesforce.analytics.foundation.datatype.JSList
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage

/**
 * Delegate class for JavaScript column
 */
class JSInsightsRuntimeColumn
/**
 * Constructor
 * @param jsValue JSValue of the JavaScript column object
 */
constructor(val jsValue: JSValue) {
    private var _label: String? = null
    // Lazy, so nameForTest is read on first access, after the test constructor has assigned it; an
    // eager read during primary construction would always see null.
    private val nameDelegate = lazy<String> {
        if (nameForTest == null) {
            resolveName(this)
        } else {
            nameForTest as String
        }
    }
    private val typeDelegate = lazy {
        resolveType(this)
    }
    private var nameForTest: String? = null
    enum class Sort {
        Ascending,
        Descending,
        None;

        companion object {
            /**
             * Cycles None to Descending to Ascending and back to None.
             */
            internal fun getNextSort(currentSort: Sort) = when(currentSort) {
                None -> Descending
                Ascending -> None
                Descending -> Ascending
            }
            /**
             * Never returns None: an unsorted or descending column moves to Ascending, and an
             * ascending one moves to Descending.
             */
            internal fun getNextSortReport(currentSort: Sort) = when(currentSort) {
                None -> Ascending
                Descending -> Ascending
                Ascending -> Descending
            }
        }
    }

    companion object {
        @JvmStatic fun resolveName(column: JSInsightsRuntimeColumn) = column.nameForTest ?: column.jsValue.invokeMethod("getName").toString()
        /**
         * valueOf requires the JS type's name to match a constant exactly, including case, and
         * throws IllegalArgumentException otherwise; the lazy typeDelegate rethrows on the first
         * read of type.
         */
        @JvmStatic fun resolveType(column: JSInsightsRuntimeColumn) =
            JSInsightsRuntimeColumnType.valueOf(
                column.jsValue.invokeMethod("getType").get("name").toString()
            )
    }

    @VisibleForTesting
    constructor(testName: String, jsValue: JSValue): this(jsValue) {
        nameForTest = testName
    }

    // The first label obtained is cached and returned on every later call, whatever resultMessage
    // is passed then.
    fun getLabel(resultMessage: JSRuntimeResultMessage): String {
        return _label ?: JSInsightsRuntimeWidgetHelper
            .getInstance().getLabel(resultMessage, this).also {
                _label = it
            }
    }
    val name: String get() = nameDelegate.value
    val sort: Sort
        get() {
            // getSort may return a list, in which case only its first element counts; an undefined
            // value yields Sort.None before getValue is called.
            val jsItem: JSValue = jsValue.invokeMethod("getSort")
            val jsSort: JSValue =
                (if (jsItem.collection is JSList<*>) jsItem.getElement(0) else jsItem)
                    .ifDefined ?: return Sort.None
            val sortValue = jsSort.invokeMethod("getValue").asString
            // Case-sensitive prefix match: "asc" and "ascending" give Ascending, while "DESC" or
            // "" fall through to None.
            return when {
                sortValue.startsWith("asc") -> Sort.Ascending
                sortValue.startsWith("desc") -> Sort.Descending
                else -> Sort.None
            }
        }
    val type: JSInsightsRuntimeColumnType get() = typeDelegate.value
    /** Whether the column is a pivot row total (the column object's rowTotal flag); null when unset. */
    val rowTotal: Boolean? get() = jsValue.get("rowTotal").ifDefined?.asBoolean
    val isCompound: Boolean get() = name.contains("~~~")
}
