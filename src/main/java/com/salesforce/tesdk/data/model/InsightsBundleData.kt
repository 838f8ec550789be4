package com.salesforce.tesdk.data.model

import app.json.CloseableJsValue
import app.runtime.JSValue

/**
 * Insights bundles data model mapping using JsValue.
 */
class InsightsBundleData(
    @get:JvmName("bundleValue") val jsValue: JSValue,
) : CloseableJsValue() {
    override fun getJsValue(): JSValue = jsValue

    /**
     * The value of the bundle.
     */
    val value by lazy {
        // Missing "formatted" text becomes "-" so the UI always has something to show.
        val valueObject = jsValue.get("value")
        val formatted = valueObject.get("formatted").asString.ifEmpty { "-" }
        // A non-numeric or missing raw value falls back to 0.0, so a zero here may mean absent
        // data.
        val raw = (valueObject.get("raw").value as? Number)?.toDouble() ?: 0.0

        return@lazy BundleValue(raw, formatted)
    }

    /**
     * The insights blob of the insights bundle.
     */
    val insights: String by lazy { jsValue.get("insights").asString }

    /**
     * A POJO for the bundle data value.
     */
    data class BundleValue(val raw: Double, val formatted: String)
}
