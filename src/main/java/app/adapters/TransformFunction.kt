package app.adapters

import io.reactivex.functions.Function

/**
 * Hands an Rx map step on to the wrapped Kotlin function [target]; [kind] selects the step.
 *
 * Kinds 12 and 13: LexStageLeftSource's map over the stage-left and synthetic app responses.
 */
class TransformFunction(private val target: Any?, private val kind: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = when (kind) {
        12, 13 -> (target as (Any?) -> Any?).invoke(t) as Any
        else -> throw IllegalStateException("kind $kind")
    }
}
