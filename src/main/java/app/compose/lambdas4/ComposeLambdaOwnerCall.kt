/*
 * Captures ten arguments and a single changed-flags word, so owner can be called again later with
 * just a Composer.
 */
package app.compose.lambdas4

import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ComposeLambdaOwnerCall(
    @JvmField val owner: ComposableLambda,
    @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val arg3: Any?, @JvmField val arg4: Any?, @JvmField val arg5: Any?, @JvmField val arg6: Any?, @JvmField val arg7: Any?, @JvmField val arg8: Any?, @JvmField val arg9: Any?, @JvmField val arg10: Any?,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The changed value handed to this method plays no part; only the stored flags decide what
     * owner receives.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is set after updateChangedFlags; the second changed word is passed as uncertain (0).
        val updatedFlags = (ChangedFlags.updateChangedFlags(flags) or 0b1)
        owner.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, composer, updatedFlags, 0)
    }
}
