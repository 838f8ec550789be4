package app.compose

import androidx.compose.runtime.Composer
import app.compose.lambdas4.ComposableLambda

/**
 * Remembers a composable block object under a group key at the call site, and hands it the
 * current block on every pass.
 */
object ComposableLambdas {

    @JvmStatic
    fun composableLambda(key: Int, block: Function<*>, composer: Composer): ComposableLambda {
        // Created once per call site; later passes hand the same object the current block.
        var result = composer.rememberedValue()
        if (result === Composer.Empty) {
            result = ComposableLambda(block, key, true)
            composer.updateRememberedValue(result)
        }
        (result as ComposableLambda).update(block)
        return result
    }
}
