/*
 * A zero-argument function that always returns null, shared through INSTANCE.
 */
package copilot.ui2

import kotlin.jvm.internal.Lambda

class NullResultLambda : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda()
    }
}
