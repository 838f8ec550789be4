/*
 * Base for JavaScript functions that are also handled as maps: a call goes through the V8
 * function, with the arguments packed into one V8 list and the result wrapped as a JSValue.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Function
import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue

/**
 * Superclass for representations of JavaScript function objects in the JavaScript engine underlying [JSContext].
 */
internal abstract class BaseJSFun(context: JSContext) : BaseJSMap(context), JSFun {

    abstract override val v8Value: V8Function

    @Suppress("UNCHECKED_CAST")
    override fun convertStandard(): Map<String, Any?> =
            converter.fromV8(v8Value, context) as Map<String, Any?>

    /**
     * Both BaseJSMap and JSFun supply standardize and equalsNode, so Kotlin needs an explicit
     * choice; these take JSFun's.
     */
    override fun standardize(): JSMap = super<JSFun>.standardize()

    override fun <J : JSCollection<*>> equalsNode(other: J): Boolean =
            super<JSFun>.equalsNode(other)

    override fun call(vararg args: Any?): JSValue =
            JSValue(sync(context) {
                // The receiver is null, and each element of the converted array becomes one
                // argument.
                v8Value.call(null, DefaultJSListConverter.toV8(args.toList(), context))
            }, context)

}
