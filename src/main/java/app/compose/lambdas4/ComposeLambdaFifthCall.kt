/*
 * Stores nine arguments and one changed-flags word, so a call to owner can be replayed later as a
 * (Composer, Int) function.
 */
package app.compose.lambdas4

import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ComposeLambdaFifthCall(
    @JvmField val owner: ComposableLambda,
    @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val arg3: Any?, @JvmField val arg4: Any?, @JvmField val arg5: Any?, @JvmField val arg6: Any?, @JvmField val arg7: Any?, @JvmField val arg8: Any?, @JvmField val arg9: Any?,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is ignored; the stored word goes through
        // updateChangedFlags and then always gets bit 0 set.
        val updatedFlags = (ChangedFlags.updateChangedFlags(flags) or 0b1)
        owner.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9,  composer, updatedFlags)
    }
}
