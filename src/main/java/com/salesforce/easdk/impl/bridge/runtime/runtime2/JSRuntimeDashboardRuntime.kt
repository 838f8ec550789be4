/*
 * Wraps a dashboard runtime JSValue and forwards each call to the JavaScript method of the same
 * name, returning raw JSValues except for lens results.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage

class JSRuntimeDashboardRuntime(val jsValue: JSValue) {

    /**
     * Each read calls JavaScript again and so yields a fresh connector from the global filter
     * manager.
     */
    val filterConnector
        get() = jsValue.invokeMethod("getGlobalFilterManager").invokeMethod("createFilterConnector")

    fun addSubscriber(subscriber: JSValue) = jsValue.invokeMethod("addSubscriber", subscriber)
    fun getSubscriber(widgetId: String) = jsValue.invokeMethod("getSubscriber", widgetId)
    fun removeSubscriber(subscriberId: String) = jsValue.invokeMethod("removeSubscriber", subscriberId)
    /**
     * Looks up the lens first, then wraps its last result in a message object.
     */
    fun getLastResult(lensId: String): JSRuntimeResultMessage {
        val result = getLens(lensId).invokeMethod("getLastResult")

        return JSRuntimeResultMessage(result)
    }

    fun getLens(lensId: String) = jsValue.invokeMethod("getLens", lensId)
}
