/*
 * Returns its argument unchanged, shared through one companion instance as a single-argument
 * function.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class IdentityMapper : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField val instance = IdentityMapper()
    }

    override fun invoke(arg: Any?): Any? = arg
}
