package com.salesforce.easdk.impl.bridge.js.jsc

/**
 * Every operation wraps its outcome as a JSValue, property reads included, and parameters are
 * passed as untyped varargs.
 */
interface JSObject {
    /**
     *  Gets call on js object
     *
     *  @param parameters JS function parameters
     *
     *  @return value The result of the call.
     */
    fun call(vararg parameters: Any?): JSValue

    /*
     *  Gets property on js object
     *
     *  @param property the property to use
     *
     *  @return value The result of the call.
     */
    fun get(property: String): JSValue

    /**
     *  Invokes an object's method
     *
     *  @param methodName The name of the method to use
     *  @param parameters JS function parameters
     *
     *  @return value The result of the call.
     */
    fun invokeMethod(methodName: String, vararg parameters: Any?): JSValue
}
