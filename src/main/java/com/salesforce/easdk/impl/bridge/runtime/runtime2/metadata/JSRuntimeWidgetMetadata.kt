/*
 * Wraps a runtime JS widget object and exposes its id, lens flag, lens id and parameters as lazy
 * properties, so each JS call runs once on first read and the result is then cached.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata

import app.runtime.JSValue
import androidx.annotation.WorkerThread

@WorkerThread
class JSRuntimeWidgetMetadata(val jsValue: JSValue) {

    val widgetId: String by lazy { jsValue.invokeMethod("getId").toString() }

    val hasStep: Boolean by lazy { jsValue.invokeMethod("hasLens").asBoolean }

    val stepId: String by lazy { jsValue.invokeMethod("getLensId").toString() }

    val parameters: JSValue by lazy { jsValue.invokeMethod("getParameters") }

    /**
     * Reads through getParameter rather than the cached parameters value.
     */
    val columns: JSValue by lazy { getParameter("columns") }

    val columnMap: JSValue by lazy { getParameter("columnMap") }

    val measures: JSValue by lazy { getParameter("measures") }

    val dimensions: JSValue by lazy { getParameter("dimensions") }


    fun getParameter(name: String): JSValue {
        return jsValue.invokeMethod("getParameter", name)
    }
}
