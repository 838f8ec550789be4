/*
 * Holds one filter parsed from a JS runtime value: the raw filter object plus its type, operator,
 * values, flags, dataset and field. create reads 'filterItem' and 'metadata' from the value and
 * returns null when either resolves to null. It also substitutes the all-values label for blank
 * values and UNDEFINED for unknown types. DUMMY_FILTER_ELEMENT is a placeholder instance backed by
 * a JS null value.
 */
package com.salesforce.easdk.impl.ui.data

import androidx.annotation.VisibleForTesting
import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import app.runtime.JSNullValue
import app.runtime.JSValue

/**
 *
 * GlobalFilterItem is the object used for encapsulating the data representing a Filter.
 *
 */
class GlobalFilterItem @VisibleForTesting
/**
 * filterType is expected to be one of the FilterItemType constants; create ensures this by
 * replacing any other number with UNDEFINED.
 */
internal constructor(
        val jsFilterItem: JSValue,
        @param:Companion.FilterItemType val filterType: Int,
        val operator: String,
        val values: String,
        val isLocked: Boolean,
        val isHidden: Boolean,
        val isLocal: Boolean,
        val dataSetId: String,
        val field: String,
        private val _label: String
) {
    // Computed once on first access; an empty label yields the field name, e.g. label "" with
    // field "Region" gives "Region".
    val label: String by lazy { _label.let {
        if (it.isEmpty()) field
        else it
    }
    }

    companion object {
        /**
         * Codes read from the 'filterItemType' metadata entry; create accepts only these four
         * numbers.
         */
        const val UNDEFINED = 0
        const val DIMENSION = 1
        const val DATE_DIMENSION = 2
        const val MEASURE = 3

        /**
         * Represents a no-op GlobalFilterItem.
         */
        @JvmField
        val DUMMY_FILTER_ELEMENT = GlobalFilterItem(JSNullValue.factory.getNullValue(JSRuntime.rootContext), 0, "", "", false, false, true, "", "", "")
        /**
         * A values string equal to this marker is treated like an empty one and shown as the
         * all-values label.
         */
        private const val EMPTY_PLACEHOLDER = "<empty>"

        /**
         * Lazy, so the string resource is looked up through EaSdkManager.context on first use
         * rather than when the companion is initialised.
         */
        private val strLabelAllValues by lazy { allValuesLabel() }

        @JvmStatic
        fun create(jsValue: JSValue): GlobalFilterItem? {
            // Both 'filterItem' and 'metadata' are required; if either is missing, creation stops
            // with null instead of building a partial item.
            val filter = jsValue.get("filterItem").ifDefined
            if (filter == null) {
                m8_2.g(
                        this,
                        "create",
                        "Invalid 'filterItem'",
                        null
                )
                return null
            }

            val metadata = jsValue["metadata"].ifDefined?.asMap()
            if (metadata == null) {
                m8_2.g(
                        this, "create", "Invalid 'metadata'", null
                )
                return null
            }

            var values: String = l8_2.i("values", metadata)
            // E.g. values "" or "<empty>" becomes the localized all-values string, so the item
            // never shows a blank value.
            if (values.isEmpty() || EMPTY_PLACEHOLDER == values) {
                values = strLabelAllValues
            }
            val filterType = l8_2.h("filterItemType", metadata)
            // E.g. a filterItemType of 5 fails this check; the item is still built, but with
            // UNDEFINED as its type.
            val validType = filterType == UNDEFINED || filterType == DIMENSION || filterType == DATE_DIMENSION || filterType == MEASURE
            if (!validType) {
                m8_2.g(
                        this,
                        "create",
                        "Invalid filter type received from JS: $filterType. Defaulting to UNDEFINED.",
                        null
                )
            }
            return GlobalFilterItem(
                    filter,
                    if (validType) filterType else UNDEFINED,
                    l8_2.i("operator", metadata),
                    values,
                    l8_2.c("isLocked", metadata),
                    l8_2.c("isHidden", metadata),
                    l8_2.c("isLocal", metadata),
                    l8_2.i("dataSetId", metadata),
                    l8_2.i("field", metadata),
                    l8_2.i("label", metadata)
            )
        }

        /**
         * Reads R.string.label_all_values from the SDK's context; strLabelAllValues caches the
         * result, so this runs at most once through that path.
         */
        internal fun allValuesLabel(): String {
            val application = EaSdkManager.context
            return application.getString(R.string.label_all_values)
        }

        /**
         * Source retention means this annotation only marks which Int values filterType should
         * take and is not kept in compiled classes.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class FilterItemType
    }
}
