package app.calendar

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Hands RxJava callbacks on to the wrapped Kotlin function [target]; [kind] selects the callback.
 *
 * Kinds 0 and 1: an error Consumer; kind 2: the map Function over the users list; kind 3: the BiConsumer that gets a
 * database write's row count and error.
 */
class RxFunctionAdapter(private val target: Any?, private val kind: Int) :
    Consumer<Any?>, Function<Any, List<Any?>>, BiConsumer<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        when (kind) {
            0, 1 -> (target as (Any?) -> Any?).invoke(t)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): List<Any?> = when (kind) {
        2 -> (target as (Any?) -> Any?).invoke(t) as List<Any?>
        else -> throw IllegalStateException("kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(t1: Any?, t2: Any?) {
        when (kind) {
            3 -> (target as (Any?, Any?) -> Any?).invoke(t1, t2)
        }
    }
}
