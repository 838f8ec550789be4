package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSNullValue
import app.runtime.JSValue

enum class JSInsightsRuntimeColumnType {
    /**
     * For measure columns.
     */
    MEASURE,
    /**
     * For dimension columns.
     */
    DIMENSION,
    /**
     * For boolean columns.
     */
    BOOLEAN,
    /**
     * For date columns.
     */
    DATE,
    /**
     * For currency columns.
     */
    CURRENCY,
    /**
     * For percent columns.
     */
    PERCENT,
    /**
     * For all columns.
     */
    All;

    /**
     * The enum constant name is appended, e.g. MEASURE looks up
     * window.MobileExport.ResultsMetadataColumnType.MEASURE.
     */
    private val columnTypePath: String = "window.MobileExport.ResultsMetadataColumnType."

    fun jsValue(): JSValue =
        when (this) {
            // All has no JavaScript counterpart and maps to a null value.
            All -> JSNullValue.getNullValue(JSRuntime.rootContext)
            else ->
                JSRuntime.rootContext.lookupObject(columnTypePath + name)
        }
}
