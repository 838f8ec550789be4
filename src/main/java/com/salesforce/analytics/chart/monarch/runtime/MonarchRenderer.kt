/*
 * Exposes a renderer object to the JavaScript runtime through methods marked @JSExternalMethod.
 * Only update reaches native chart code, by looking up the chart under id in MonarchSDKManager and
 * passing it the model, config, callback and the isLegend flag. The capability queries return
 * fixed answers: no accessibility, no patch support, and serialized models requested. scrollTo
 * answers its callback at once, and the remaining methods have empty bodies or only call m8_2.d.
 */
package com.salesforce.analytics.chart.monarch.runtime

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.monarch.MonarchSDKManager
import com.salesforce.analytics.foundation.JSExternalMethod
import app.runtime.JSValue

/**
 * Implementation of the DOM Element object that Monarch sees for its
 * runtime environment
 *  @param id: String
 *  @param isLegend: Boolean
 */
class MonarchRenderer (
    private val id: String,
    private val isLegend: Boolean
) {

    /**
     * Returns false no matter which id or legend flag this renderer holds.
     */
    @JSExternalMethod
    fun supportAccessibility(): Boolean {
        return false
    }

    @JSExternalMethod
    fun update(model: String, config: String, callback: JSValue) {
        // If no chart is registered under id, the safe call skips the update and callback is never
        // invoked.
        MonarchSDKManager.getChart(id)?.onRendererUpdate(model, config, callback, isLegend)
    }

    @JSExternalMethod
    fun applyPatch(patch: JSValue?, config: JSValue?, callback: JSValue?): Boolean {
        // Returns false for every input and leaves patch, config and callback untouched;
        // isPatchSupported below also reports false.
        return false
    }

    @JSExternalMethod
    fun hide() {
    }

    @JSExternalMethod
    fun scrollTo(x: Number?, y: Number?, callback: JSValue) {
        // Calls callback at once with no arguments and ignores x and y, so the JS side sees the
        // scroll finish immediately.
        callback.call()
    }

    @JSExternalMethod
    fun show() {
    }

    @JSExternalMethod
    fun reset() {
    }

    @JSExternalMethod
    fun getAnnotation(element: JSValue?) {
    }

    @JSExternalMethod
    fun setAnnotations(annotations: JSValue) {
    }

    @JSExternalMethod
    fun showTooltip(lines: JSValue?) {
        m8_2.d(
            this,
            "MonarchRenderer",
            "showTooltip"
        )
    }

    @JSExternalMethod
    fun setCursorType(cursorType: String) {
    }

    @JSExternalMethod
    fun hideTooltip() {
        m8_2.d(
            this,
            "MonarchRenderer",
            "hideTooltip"
        )
    }

    @JSExternalMethod
    fun add() {
    }

    @JSExternalMethod
    fun remove() {
    }

    @JSExternalMethod
    fun renderAccessibilityTable(table: JSValue?, supportAccessibility: Boolean) {
    }

    @JSExternalMethod
    fun renderAccessibilityDataItems(dataItems: JSValue) {
    }

    @JSExternalMethod
    fun renderAccessibilityTable(table: JSValue) {
    }

    @JSExternalMethod
    fun resetAccessibility() {
    }

    @JSExternalMethod
    fun screenshot(): String {
        return ""
    }

    @JSExternalMethod
    fun moveTooltip() {}

    @JSExternalMethod
    fun require(fileName: String, onSuccess: JSValue, onFailure: JSValue) {
        // Neither onSuccess nor onFailure is called here; only fileName reaches m8_2.d.
        m8_2.d(
            this,
            "MonarchRenderer",
            "require: $fileName"
        )
    }

    @JSExternalMethod
    fun requestSerializedModels(): Boolean {
        // Returns true unconditionally; update receives its model and config as String values.
        return true
    }

    @JSExternalMethod
    fun isPatchSupported(): Boolean {
        return false
    }
}
