/*
 * Wraps a runtime preset category, exposing its label (read once, on first use) and its list of
 * presets.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.date

import app.runtime.JSValue
import app.runtime.JSValues
import com.eclipsesource.v8.V8Object
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.ui.date.PresetListItem

class JSRuntimeDateRangePresetCategory(private val jsValue: JSValue) : PresetListItem {
    val label: String by lazy { this.jsValue.invokeMethod("getLabel").toString() }

    /**
     * Each call asks the runtime again and wraps every returned object in the root context as a
     * new preset.
     */
    fun presets(): List<JSRuntimeDateRangePreset> {
        return jsValue.invokeMethod("getPresets").asList()
            .asSequence()
            .map { v8Object -> JSValues.wrap(v8Object, JSRuntime.rootContext) }
            .map { JSRuntimeDateRangePreset(it) }
            .toList()
    }
}
