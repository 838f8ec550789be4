/*
 * Two-argument predicate, shared through one instance, that yields true only when both ExitState
 * arguments are equal and both are PostExit.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ExitStateMatcher : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val instance: ExitStateMatcher = ExitStateMatcher()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val first = p1 as ExitState
        val second = p2 as ExitState
        return first == second && second == ExitState.PostExit
    }
}
