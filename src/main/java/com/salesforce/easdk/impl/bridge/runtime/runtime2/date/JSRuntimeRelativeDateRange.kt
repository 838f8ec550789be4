/*
 * Wraps a JavaScript relative date range. Its endpoints are rewrapped as relative dates and, like
 * the fiscal flag, read from the value only on first access. The grain is read on every call from
 * the value's moment key. A new range is built by binding the two endpoint values to the names
 * fromDate and toDate in the shared root context, evaluating a constructor script that refers to
 * those names, and then removing them. The localized label prefers a preset label keyed by the
 * range's hash.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime

/**
 * A relative date range backed by a JavaScript runtime value.
 */
class JSRuntimeRelativeDateRange internal constructor(jsValue: JSValue) : JSRuntimeAbstractDateRange(jsValue) {

    val fromDate by lazy { readFromDate(jsValue) }
    val toDate by lazy { readToDate(jsValue) }
    val isFiscal by lazy { readFiscalFlag(jsValue) }

    /**
     * Creates a relative date range based on from and to dates.
     *
     * @param fromDate The from date of the relative date range.
     * @param toDate   The to date of the relative date range.
     */
    internal constructor(fromDate: JSRuntimeRelativeDate, toDate: JSRuntimeRelativeDate) : this(
        jsValue = createDateRangeValue(fromDate, toDate)
    )

    override fun equals(other: Any?): Boolean {
        return other is JSRuntimeRelativeDateRange && other.isEqual(this)
    }

    /**
     * This is not cached, so each call goes back to the JavaScript value. The getGrain method
     * below maps the result through fromName.
     */
    fun getGrainName(): String {
        return jsValue.invokeMethod("getGrain").invokeMethod("getMomentKey").toString()
    }

    fun getGrain(): JSRuntimeDateTimeGrain {
        return JSRuntimeDateTimeGrain.fromName(getGrainName())
    }

    override fun hashCode(): Int {
        return hash.hashCode()
    }

    override val toLocalizedString by lazy { computeLocalizedString() }

    private fun computeLocalizedString(): String {
        // A range whose hash matches a preset, such as a named period, gets the preset label. Any
        // other range falls back to the inherited localized string.
        return DateRuntimeHelper.presetLabelMap[hash] ?: super.toLocalizedString
    }

    companion object {

        private const val FROM_DATE = "fromDate"
        private const val TO_DATE = "toDate"

        @JvmStatic fun readFromDate(w: JSValue) = fromDateDelegate(w)
        @JvmStatic fun readToDate(w: JSValue) = toDateDelegate(w)
        @JvmStatic fun readFiscalFlag(w: JSValue) = isFiscalDelegate(w)

        private fun fromDateDelegate(w: JSValue): JSRuntimeRelativeDate {
            return JSRuntimeRelativeDate(w.invokeMethod("getFromDate"))
        }

        private fun isFiscalDelegate(w: JSValue): Boolean {
            return w.invokeMethod("isFiscal").asBoolean
        }

        private fun toDateDelegate(w: JSValue): JSRuntimeRelativeDate {
            return JSRuntimeRelativeDate(w.invokeMethod("getToDate"))
        }

        private const val SCRIPT: String = "new window.MobileExport.RelativeDateRange(fromDate, toDate)"

        private fun createDateRangeValue(fromDate: JSRuntimeRelativeDate, toDate: JSRuntimeRelativeDate): JSValue {
            val rootContext = JSRuntime.rootContext
            // Both names must be bound before evaluation because the script refers to fromDate and
            // toDate by name.
            rootContext.setProperty(fromDate.jsValue.value, FROM_DATE)
            rootContext.setProperty(toDate.jsValue.value, TO_DATE)
            val result = rootContext.evaluate(SCRIPT)
            // The temporary names are removed so later scripts in the shared root context do not
            // see these bindings.
            rootContext.removeKeys(FROM_DATE, TO_DATE)
            return result
        }
    }
}
