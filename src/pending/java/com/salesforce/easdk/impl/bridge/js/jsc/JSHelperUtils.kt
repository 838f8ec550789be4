package com.salesforce.easdk.impl.bridge.js.jsc

import app.runtime.JSContext

/**
 * The top-level form of JSHelperUtils.convertToJS: the runtime tasks (JSTask, InvokeMethodTask,
 * JSWorkTask) call it by name, and the Java callbacks (GetterCallback, V8ReflectiveCallback) as
 * JSHelperUtilsKt.convertToJS.
 */
fun convertToJS(ctx: JSContext, obj: Any?): Any? = JSHelperUtils.getInstance().convertToJS(ctx, obj)
