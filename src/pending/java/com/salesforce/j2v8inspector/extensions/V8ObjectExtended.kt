package com.salesforce.j2v8inspector.extensions

import com.eclipsesource.v8.Releasable
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object

/**
 * Calls this function with [receiver] as `this`; an exception goes to the runtime's exception
 * handler, and gives null when the handler takes it.
 */
fun V8Function.callSafe(receiver: V8Object?, parameters: V8Array?): Any? =
    doWithResultAndReport(runtime) { call(receiver, parameters) }

/**
 * Calls the function [name] of this object; see [callSafe] for exceptions.
 */
fun V8Object.executeFunctionSafe(name: String, parameters: V8Array?): Any? =
    doWithResultAndReport(runtime) { executeFunction(name, parameters) }

fun V8Object.executeObjectFunctionSafe(name: String, parameters: V8Array?): V8Object? =
    doWithResultAndReport(runtime) { executeObjectFunction(name, parameters) }

fun V8Object.executeVoidFunctionSafe(name: String, parameters: V8Array?) =
    doAndReport(runtime) { executeVoidFunction(name, parameters) }

/**
 * Calls the function [name] of this object with Java values as its arguments.
 */
fun V8Object.executeJSFunctionSafe(name: String, vararg parameters: Any?): Any? =
    doWithResultAndReport(runtime) { executeJSFunction(name, *parameters) }

/**
 * This object as JSON text, as JSON.stringify writes it.
 */
fun V8Object.toJsonString(): String {
    val json = runtime.getObject("JSON")
    val args = V8Array(runtime).push(this)
    return try {
        json.executeStringFunction("stringify", args)
    } finally {
        args.release()
        json.release()
    }
}

/**
 * Runs [block], then releases every one of [releasables], whether [block] threw or not.
 */
fun <R> useAll(vararg releasables: Releasable, block: () -> R): R =
    try {
        block()
    } finally {
        releasables.forEach { it.release() }
    }
