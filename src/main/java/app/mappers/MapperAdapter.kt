package app.mappers

import io.reactivex.functions.Function

/**
 * Hands an Rx map step on to the wrapped Kotlin function [target]; [kind] selects the step.
 *
 * Kind 14: NavItemPageSource's map of a nav items page response.
 */
class MapperAdapter(private val target: Any?, private val kind: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = when (kind) {
        14 -> (target as (Any?) -> Any?).invoke(t) as Any
        else -> throw IllegalStateException("kind $kind")
    }
}
