/*
 * Captures thirteen arguments plus two changed-flags words, so owner can be re-invoked with a
 * fresh Composer; the Int given to invoke is unused.
 */
package app.compose.lambdas4

import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ComposeLambdaThirdCall(
    @JvmField val owner: ComposableLambda,
    @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val arg3: Any?, @JvmField val arg4: Any?, @JvmField val arg5: Any?, @JvmField val arg6: Any?, @JvmField val arg7: Any?, @JvmField val arg8: Any?, @JvmField val arg9: Any?, @JvmField val arg10: Any?, @JvmField val arg11: Any?, @JvmField val arg12: Any?, @JvmField val arg13: Any?,
    @JvmField val flags: Int,
    @JvmField val flags1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The first word is updated and gets bit 0 set; the second is only updated, as in the
        // other two-word holders.
        val updatedFlags = (ChangedFlags.updateChangedFlags(flags) or 0b1)
        val updatedFlags1 = ChangedFlags.updateChangedFlags(flags1)
        owner.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, composer, updatedFlags, updatedFlags1)
    }
}
