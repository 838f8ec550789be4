/*
 * Zero-argument callback that always returns true, whatever its caller.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

object TrueLambda : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return true;
    }
}
