/*
 * Converts Kotlin and Java values into V8 values for a JSContext. convertToJS returns plain
 * values, V8 handles, JSCollection and JsonNode directly, and otherwise walks nested maps and
 * lists breadth first. convertImpl turns each value into its V8 form and reports whether it still
 * needs filling, and a queue of ConvertTask pairs feeds each source's children into addToV8Object
 * or addToV8Array. Arbitrary objects become V8 objects whose annotated getters and methods are
 * callbacks that reflectively call the Java side and convert the result back through convertToJS.
 */
package com.salesforce.easdk.impl.bridge.js.jsc

import app.runtime.JSContext
import androidx.annotation.WorkerThread
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.MissingNode
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.d2_2
import com.google.android.gms.internal.mlkit_vision_barcode.r1_2
import com.salesforce.easdk.impl.bridge.js.datatype.JSCollection
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A JSCollection goes in as its own V8 value; anything else goes to V8Array.push, and an
 * IllegalArgumentException from push is handed to r1_2.e instead of propagating.
 */
fun addToV8Array(
    context: JSContext,
    target: V8Array,
    value: Any?
) {
    when (value) {
        is JSCollection<*, *> -> target.push(value.getV8Value(context))
        else -> {
            try {
                target.push(value)
            } catch (e: IllegalArgumentException) {
                r1_2.e(IllegalArgumentException("Unsupported type ${value?.javaClass?.simpleName}"), context, "addToV8Array")
            }
        }
    }
}

fun addToV8Object(
    context: JSContext,
    target: V8Object,
    key: String,
    value: Any?
) {
    // Int is tested before Number so integers stay integers in JS, while other numbers become
    // doubles, e.g. 5L is added as 5.0. A released V8Value or an unsupported type adds nothing
    // under key.
    when (value) {
        null -> target.addNull(key)
        is Int -> target.add(key, value)
        is Number -> target.add(key, value.toDouble())
        is Boolean -> target.add(key, value)
        is String -> target.add(key, value)
        is JSCollection<*, *> -> target.add(key, value.getV8Value(context))
        is V8Value -> {
            if (value.isReleased) {
                r1_2.c(context, "addToV8Object", "Trying to add a released v8 obj, with key: $key", null)
            } else {
                target.add(key, value)
            }
        }
        else -> {
            r1_2.e(IllegalArgumentException("Unsupported type ${value.javaClass.simpleName}"), context, "addToV8Object")
        }
    }
}

/**
 * Defines propName on v8Object through the JS helper defineReadOnlyProperty, passing a callback
 * that calls the getter each time it runs; called with arguments, or if the getter throws, it
 * returns null.
 */
private fun addV8Getter(context: JSContext, receiver: Any, getter: Method, propName: String, v8Object: V8Object) {
    context.invokeMethod(
            "defineReadOnlyProperty",
            v8Object,
            propName,
            V8Function(context.v8) { _, args ->
                if (args.length() > 0) {
                    r1_2.c(context, "invoke", "Getter method for '$propName' not supposed to have arguments", null)
                    return@V8Function null
                }
                try {
                    convertToJS(context, getter(receiver))
                } catch (t: Throwable) {
                    r1_2.g(context, "invoke", "Unable to invoke getter for `$propName` via reflection", t)
                    null
                }
            }
    )
}

/**
 * Only object and array nodes are converted; missing and null nodes give null, and any other kind,
 * such as a scalar node, gives null after r1_2.e.
 */
private fun convertNodeToJS(context: JSContext, node: JsonNode): Any? {
    return when (node) {
        is ObjectNode -> JSNodeUtil.toV8Object(context.v8, node)
        is ArrayNode -> JSNodeUtil.toV8Array(context.v8, node)
        is MissingNode, is NullNode -> null //noop
        else -> {
            r1_2.e(IllegalArgumentException("Not supported Json node type: ${node::class.java.name}"), context, "convertToJS")
            null
        }
    }
}

fun convertToJS(context: JSContext, value: Any?): Any? {
    // Optimise for the most part, if we have a simple straight forward data types.
    when (value) {
        null, is V8Value -> return value
        is JSCollection<*, *> -> return value.getV8Value(context)
        is JsonNode -> return convertNodeToJS(context, value)
    }

    // Here value needs walking. For mapOf("a" to listOf(1, 2)) the root is an empty V8Object;
    // processing the map adds a new V8Array under "a" and queues it, then processing the list
    // pushes 1 and 2 and the queue empties.
    val resultHolder = JSResultHolder<Boolean>()
    val v8collections = mutableSetOf<V8Value>()
    val queue = ConcurrentLinkedQueue<ConvertTask>()
    // Place the top of the data structure on the queue.
    val tasks = ConvertTask(value, convertImpl(context, value, resultHolder, v8collections))
    // True whenever convertImpl produced a finished value, which covers generic objects and
    // functions as well as primitives.
    if (resultHolder.booleanResult) {
        return tasks.to
    }

    queue.add(tasks)
    do {
        // While we have more to process , check the type and convert and add to the correct side
        val processItem = queue.remove()
        // Each child is converted and attached to its parent at once, but only containers are
        // queued, to be filled later.
        when (val fromSide: Any? = unwrapJSValue(processItem.from)) {
            is List<*> -> {
                fromSide.forEach { item ->
                    val task = ConvertTask(item, convertImpl(context, item, resultHolder, v8collections))
                    addToV8Array(context, processItem.to as V8Array, task.to)
                    // Must be read straight after this child's convertImpl call, since the next
                    // call overwrites the flag.
                    if (!resultHolder.booleanResult) {
                        queue.add(task)
                    }
                }
            }

            is Map<*, *> -> {
                fromSide.forEach { (k, v) ->
                    val task = ConvertTask(v, convertImpl(context, v, resultHolder, v8collections))
                    addToV8Object(context, processItem.to as V8Object, d2_2.f(k), task.to)
                    if (!resultHolder.booleanResult) {
                        queue.add(task)
                    }
                }
            }
        }
    } while (!queue.isEmpty())
    try {
        // The twin is the caller's own handle to the root; closing every container handle created
        // in this call afterwards leaves nested ones reachable through their parents in V8.
        return (tasks.to as V8Value).twin()
    } finally {
        v8collections.forEach(V8Value::close)
    }
}

// A JSValue was converted through its data, so its data is the side whose items are filled in.
private fun unwrapJSValue(value: Any?): Any? = if (value is JSValue) unwrapJSValue(value.data) else value

/**
 * Sets isBasic false only for a Map or List, whose empty container is returned and recorded in
 * cache for closing after the walk; a JSValue is converted through its data, so it takes the flag
 * of what it wraps.
 */
private fun convertImpl(context: JSContext, value: Any?, isBasic: JSResultHolder<Boolean>, cache: MutableSet<V8Value>): Any? {
    var newValue: Any? = value
    isBasic.setResult(true)
    when (value) {
        null,
        is Number,
        is String,
        is Boolean,
        is V8Value -> {
            // is basic type so this will return right away.
        }

        is JSCollection<*, *> -> newValue = value.getV8Value(context)
        is JSFunction -> newValue = convertJSFunction(context, value)
        is JSJsonString -> newValue = parseInJS(value.toString(), context)
        is JSValue -> newValue = convertImpl(context, value.data, isBasic, cache)
        is Map<*, *> -> {
            isBasic.setResult(false)
            newValue = context.newV8Object.also(cache::add)
        }

        is List<*> -> {
            isBasic.setResult(false)
            newValue = context.newV8Array.also(cache::add)
        }

        else -> newValue = convertGeneric(context, value)
    }

    return newValue

}

/**
 * Only methods declared on the value's own class are scanned; a getter annotation wins, and
 * methods with neither annotation are skipped.
 */
private fun convertGeneric(context: JSContext, value: Any): V8Object {

    // If we have a getter, it needs to be done via a special calling method, so add.
    val obj = value::class.java
    // If this is just an arbitrary object then we'd just going to grab the bits that are exposed via the JSExternalMethod annotations.
    val v8Obj = context.newV8Object

    // then process any methods that have a JSExternalMethod annotation
    for (method in obj.declaredMethods) {

        // Check if we have a getter and deal with that appropriately
        val annGetter = method.getAnnotation(JSExternalGetter::class.java)
        if (annGetter != null) {
            // ok so this is a getter so we need to expose this property as a lookup in the context
            addV8Getter(context, value, method, annGetter.propName, v8Obj)
            continue
        }

        // Otherwise we process methods that have externally shared methods only.
        val annMethod = method.getAnnotation(JSExternalMethod::class.java) ?: continue
        val v8Method = V8Function(context.v8) { _, args ->
            val numParams = method.parameterTypes.size
            val jsSuppliedParams = args.length()

            // Too few JS arguments returns null without calling; extra ones are ignored, since
            // only numParams are read.
            if (jsSuppliedParams < numParams) {
                r1_2.c(context, "invoke", "JS supplied less arguments than was declared in Java for " + method.name, null)
                return@V8Function null
            }

            val javaParams = mutableListOf<Any?>()
            repeat(numParams) { i ->
                var param: Any? = args[i]
                // V8Object arguments are passed on wrapped in a JSValue
                if (param is V8Object) param = JSValue.valueWithObject(param, context)
                param?.let { javaParams += it }
                // Each parameter position gets exactly one entry, so the array passed to invoke
                // matches the parameter count.
                if (param == null) javaParams += JSValue.valueWithObject(args[i], context)
            }

            try {
                convertToJS(context, method(value, *javaParams.toTypedArray()))
            } catch (t: Throwable) {
                r1_2.g(context, "invoke", "Unable to invoke ${method.name} via reflection", t)
                null
            }
        }
        // An empty annotation name falls back to the Java method name.
        if (annMethod.name.isEmpty()) {
            v8Obj.add(method.name, v8Method)
        } else {
            // if we have a specific name, then that's our v8Object function name
            v8Obj.add(annMethod.name, v8Method)
        }
    }
    return v8Obj

}

/**
 * JS can call the wrapped JSFunction: V8 handles among the arguments are wrapped in JSValue, nulls
 * stay null, and the result goes back through convertToJS.
 */
private fun convertJSFunction(context: JSContext, valueAsFunction: JSFunction): V8Function =
        V8Function(context.v8) { _, args ->
            val argList = mutableListOf<Any?>()
            repeat(args.length()) { i ->
                argList += args[i]?.let { arg -> if (arg is V8Value) JSValue.valueWithObject(arg, context) else arg }
            }
            convertToJS(context, valueAsFunction.invoke(argList.toTypedArray()))
        }

/**
 * Half-open, so an empty array yields no indices.
 */
private val V8Array.indices get() = 0 until length()

@WorkerThread
fun V8Array.forEach(block: (Any) -> Unit) =
    indices.forEach { i -> block(get(i)) }

@WorkerThread
fun <T> V8Array.map(block: (Any) -> T): List<T> =
    indices.map { i -> block(get(i)) }

fun JSContext.convert(value: Any?) = convertToJS(this, value)
/**
 * JvmName is needed because this extension compiles to the same JVM signature as the top-level
 * convertToJS(JSContext, Any?); likewise for addToV8Object.
 */
@JvmName("convertToJSIn") fun JSContext.convertToJS(value: Any?) = convertToJS(this, value)
@JvmName("addToV8ObjectIn") fun JSContext.addToV8Object(target: V8Object, key: String, value: Any?) = addToV8Object(this, target, key, value)

/**
 * Returns the data of the context's parse result for the JSON text.
 */
private fun parseInJS(value: String, context: JSContext): Any? {
    return context.parse(value).data
}
