/*
 * Wraps a JavaScript relative-date value, reading its fiscal flag, offset and grain through method
 * calls on that value, each only on first access. New instances are built by evaluating a
 * constructor script in the runtime's root context. The derived grain value classifies the date by
 * the sign of its offset. Equality comes from the inherited isEqual and the hash code from the
 * inherited hash, so those two must stay consistent.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime

/**
 * A relative date backed by a JavaScript runtime value.
 */
class JSRuntimeRelativeDate internal constructor(jsValue: JSValue) : JSRuntimeAbstractDate(jsValue) {

    val isFiscal by lazy { readFiscalFlag(jsValue) }
    val offset by lazy { readOffset(jsValue) }
    val grain by lazy { readGrain(jsValue) }
    /**
     * Computed once from offset and grain. For example, offset 3 gives Ahead with 3, offset -2
     * gives Ago with 2, and offset 0 gives the Today singleton for DAY or Current for any other
     * grain.
     */
    val toRelativeDateGrainValue by lazy { computeGrainValue(this) }

    /**
     * Constructs a relative date object.
     *
     * @param grain  The grain of relative date object
     * @param offset The offset of relative date object
     * @param isFiscal `true` for fiscal `false` otherwise
     */
    internal constructor(grain: JSRuntimeDateTimeGrain, offset: Int, isFiscal: Boolean) : this(
        jsValue = createRelativeDateValue(grain, offset, isFiscal)
    )

    override fun equals(other: Any?): Boolean {
        return other is JSRuntimeRelativeDate && other.isEqual(this)
    }

    override fun hashCode(): Int {
        return hash.hashCode()
    }

    companion object {

        @JvmStatic fun readFiscalFlag(w: JSValue) = isFiscalDelegate(w)
        @JvmStatic fun readOffset(w: JSValue) = offsetDelegate(w)
        @JvmStatic fun readGrain(w: JSValue) = grainDelegate(w)

        private fun computeGrainValue(date: JSRuntimeRelativeDate) = toRelativeDateGrainValueDelegate(date)

        private fun grainDelegate(w: JSValue): JSRuntimeDateTimeGrain {
            // The grain comes back as its moment key string and is mapped to the enum through
            // fromName.
            return JSRuntimeDateTimeGrain.fromName(w.invokeMethod("getGrain").invokeMethod("getMomentKey").toString())
        }

        private fun isFiscalDelegate(w: JSValue): Boolean {
            return w.invokeMethod("isFiscal").asBoolean
        }


        private fun offsetDelegate(w: JSValue): Int {
            return w.invokeMethod("getOffset").asInt
        }

        private fun toRelativeDateGrainValueDelegate(date: JSRuntimeRelativeDate): RelativeDateGrainValue {
            val offset = date.offset
            return when {
                offset > 0 -> Ahead(date.grain, date.isFiscal, date.offset)
                // The offset is negated so Ago always holds a positive count.
                offset < 0 -> Ago(date.grain, date.isFiscal, -date.offset)
                else -> if (date.grain == JSRuntimeDateTimeGrain.DAY) Today else Current(date.grain, date.isFiscal)
            }
        }

        private fun createRelativeDateValue(grain: JSRuntimeDateTimeGrain, offset: Int, isFiscal: Boolean): JSValue {
            val rootContext = JSRuntime.rootContext
            // The fiscal check runs before any script is evaluated, so an unsupported fiscal grain
            // never reaches the runtime.
            if (isFiscal && !grain.supportFiscal) {
                throw IllegalArgumentException("${grain.runtimeName} does not support fiscal type")
            }
            val runtimeName = grain.runtimeName
            // The runtime name is inserted unquoted, so the runtime evaluates it as a JavaScript
            // expression rather than receiving it as a string literal.
            val script = "new window.MobileExport.RelativeDate($runtimeName,$offset,$isFiscal)"
            return rootContext.evaluate(script)
        }
    }
}
