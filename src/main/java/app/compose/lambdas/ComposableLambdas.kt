package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.compose.lambdas4.ComposableLambda

/**
 * Remembers a composable block object under a group key: each name here is one call the screens
 * make, with the key first and the composer last (b takes the composer first). The object is
 * remembered at the call site and handed the current block on every pass.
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

    @JvmStatic
    fun rememberLambda(key: Int, block: Function<*>, composer: Composer): ComposableLambda =
        composableLambda(key, block, composer)

    @JvmStatic
    fun remember(key: Int, block: Function<*>, composer: Composer): ComposableLambda =
        composableLambda(key, block, composer)

    @JvmStatic
    fun create(key: Int, block: Function<*>, composer: Composer): ComposableLambda =
        composableLambda(key, block, composer)

    @JvmStatic
    fun b(composer: Composer, key: Int, block: Function<*>): ComposableLambda =
        composableLambda(key, block, composer)

    @JvmStatic
    fun create(composer: Composer, key: Int, block: Function<*>): ComposableLambda =
        composableLambda(key, block, composer)
}
