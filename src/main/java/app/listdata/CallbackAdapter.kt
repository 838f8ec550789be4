/*
 * Wraps one untyped target so that it can be handed to RxJava as a Consumer, Function or
 * BiConsumer, to requery as a function, or run as a JSContextFunction. Most paths cast target to a
 * Kotlin function and call it, and the kind given at construction only picks the cast applied to
 * apply's result. Kind 6 in apply and execute instead treat target as data: a RecentListContainer
 * to store, or a JSContext to release.
 */
package app.listdata

import app.runtime.JSContext
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.JSContextFunction
import com.salesforce.nitro.data.model.AllListContainer
import com.salesforce.nitro.data.model.RecentListContainer
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.requery.BlockingEntityStore
import io.requery.query.Scalar

/**
 * Adapts a callback target to the listener interfaces; [kind] selects the behaviour.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(val target: Any?, val kind: Int) : Consumer<Any?>, Function<Any?, Any?>,
        io.requery.util.function.Function<Any, Any?>, BiConsumer<Any?, Any?>, JSContextFunction {

    /**
     * Ignores kind: target must be a two-argument function, or the cast throws ClassCastException.
     */
    override fun accept(first: Any?, second: Any?) {
        (target as (Any?, Any?) -> Any?).invoke(first, second)
    }

    /**
     * Every branch, else included, calls target with the value, so as a Consumer the kind makes no
     * difference.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(value)
            1 -> (target as (Any?) -> Any?).invoke(value)
            5 -> (target as (Any?) -> Any?).invoke(value)
            12 -> (target as (Any?) -> Any?).invoke(value)
            14 -> (target as (Any?) -> Any?).invoke(value)
            19 -> (target as (Any?) -> Any?).invoke(value)
            20 -> (target as (Any?) -> Any?).invoke(value)
            22 -> (target as (Any?) -> Any?).invoke(value)
            24 -> (target as (Any?) -> Any?).invoke(value)
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }

    /**
     * Except for kind 6, this calls target as a one-argument function and casts its result to the
     * type the kind selects. For example, kind 2 expects an AllListContainer and kind 26 a String,
     * and a result of another type throws ClassCastException. Unlisted kinds fall back to List.
     */
    override fun apply(value: Any): Any? {
        return when (kind) {
            2 -> (target as (Any?) -> Any?).invoke(value) as AllListContainer?
            3 -> (target as (Any?) -> Any?).invoke(value) as List<*>?
            4 -> (target as (Any?) -> Any?).invoke(value) as List<*>?
            6 -> {
                // Replaces the stored recent list of the same sobject type
                val store = value as BlockingEntityStore<Any>
                // Here value must be a BlockingEntityStore and target the RecentListContainer to
                // store. The delete by sobjectType runs before the insert, so only the new
                // container remains for that type, and the insert's return becomes the result.
                val container = target as RecentListContainer
                (store.delete(RecentListContainer::class.java)
                        .where(RecentListContainer.SOBJECT_TYPE.eq(container.sobjectType)).get() as Scalar<*>).value()
                store.insert(container)
            }
            8 -> (target as (Any?) -> Any?).invoke(value) as RecentListContainer?
            9 -> (target as (Any?) -> Any?).invoke(value) as RecentListContainer?
            10 -> (target as (Any?) -> Any?).invoke(value) as RecentListContainer?
            11 -> (target as (Any?) -> Any?).invoke(value) as RecentListContainer?
            13 -> (target as (Any?) -> Any?).invoke(value) as RecentListContainer?
            15 -> (target as (Any?) -> Any?).invoke(value) as List<*>?
            16 -> (target as (Any?) -> Any?).invoke(value) as AllListContainer?
            17 -> (target as (Any?) -> Any?).invoke(value) as RecentListContainer?
            21 -> (target as (Any?) -> Any?).invoke(value) as List<*>?
            23 -> (target as (Any?) -> Any?).invoke(value) as List<*>?
            26 -> (target as (Any?) -> Any?).invoke(value) as String?
            28 -> (target as (Any?) -> Any?).invoke(value) as List<*>?
            else -> (target as (Any?) -> Any?).invoke(value) as List<*>?
        }
    }

    /**
     * Acts on target as the JSContext; the context argument is not read.
     */
    override fun execute(context: JSContext) {
        val jsContext = target as JSContext
        try {
            // A manager already marked released is treated as absent, so close is skipped for it.
            val manager = jsContext.memoryManager?.takeUnless { it.released }
            if (manager != null) {
                val name = jsContext.contextName
                check(!manager.released) { "Memory manager released" }
                m8_2.g(jsContext, "JSContext::finalize",
                        name + ": Releasing Global memory manager, current ref count: " + manager.references.size, null)
                manager.close()
            }
            // The runtime is released even when there was no manager to release.
            jsContext.v8Runtime.release(false)
        } catch (e: Throwable) {
            // Any failure while closing or releasing goes to the context's exception handler
            // instead of propagating out of execute.
            jsContext.exceptionHandler.onV8Exception(e)
        }
    }
}
