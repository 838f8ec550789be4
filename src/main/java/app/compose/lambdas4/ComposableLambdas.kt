/*
 * Keeps one ComposableLambda per composer slot, so the same wrapper survives recomposition while
 * its block is swapped for the latest one. It also decides whether two recompose scopes count as
 * the same. Both remember helpers read the slot and create and store a wrapper only when the slot
 * holds Composer.Empty; otherwise they update the stored wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import kotlin.Function

object ComposableLambdas {

    /**
     * One shared object serves as the data key of every movable group opened below, so those
     * groups differ only by their integer key.
     */
    @JvmField
    val EMPTY_KEY = Any()

    /**
     * The shift grows by three for each step of n's last decimal digit; for n = 2 the shift is 7,
     * so i = 1 gives 128.
     */
    fun shiftedIndex(i: Int, n: Int) = (i shl (1 + (n % 10) * 3))

    fun rememberComposableLambda(composer: Composer, i: Int, lambda: Any): ComposableLambda {
        // Rotating keeps every bit and moves the sign bit to bit 0; for i = 5 the key is 10.
        val key = i.rotateLeft(1)
        composer.startMovableGroup(key, EMPTY_KEY)
        val result = composer.rememberedValue()
        val composable =
            if (result === Composer.Empty) {
                ComposableLambda(lambda, i, true).also {
                    composer.updateRememberedValue(it)
                }
            } else {
                result as ComposableLambda
                result.update(lambda)
                result
            }
        // This must pair with the start above before returning, or the composer is left inside an
        // open group.
        composer.endMovableGroup()
        return composable
    }

    /** The same, in the (key, block, composer) order its compiled callers use. */
    fun rememberComposableLambda(i: Int, lambda: Any, composer: Composer): ComposableLambda =
        rememberComposableLambda(composer, i, lambda)

    fun rememberComposableFunction(i: Int, function: Function<*>, composer: Composer): ComposableLambda {
        // No group is opened here, so the slot read is whatever sits at the caller's current
        // position.
        var result = composer.rememberedValue()
        if (result === Composer.Empty) {
            result = ComposableLambda(function, i, true)
            composer.updateRememberedValue(result)
        }
        (result as ComposableLambda).update(function)
        return result
    }

    /** A missing scope always matches; otherwise both must be scope implementations that match. */
    fun isSameScope(scope1: RecomposeScope?, scope2: RecomposeScope?): Boolean {
        if (scope1 != null) {
            if (scope1 is RecomposeScopeImpl && scope2 is RecomposeScopeImpl) {
                // An invalid first scope counts as a match even when the two scopes differ.
                if (!scope1.valid ||
                    scope1 == scope2 ||
                    scope1.anchor == scope2.anchor
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }
}
