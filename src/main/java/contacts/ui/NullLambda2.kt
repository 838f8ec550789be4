/*
 * Provides one shared zero-argument function object, INSTANCE, and every call to it returns null.
 */
package contacts.ui

import kotlin.jvm.internal.Lambda

/**
 * Function that always returns null.
 */
class NullLambda2 : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullLambda2()
    }
}
