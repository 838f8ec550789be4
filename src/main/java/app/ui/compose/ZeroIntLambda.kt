/*
 * Casts its argument to Number, drops the value, and always returns 0.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

/** Maps any number to 0. */
object ZeroIntLambda : Lambda<Int>(1), Function1<Any?, Int> {
    override fun invoke(p1: Any?): Int {
        (p1 as Number).toInt()
        return 0
    }
}
