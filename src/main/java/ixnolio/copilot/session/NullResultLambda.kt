package ixnolio.copilot.session

import kotlin.jvm.functions.Function0

/**
 * Supplies null as a default result.
 */
object NullResultLambda : Function0<Any?> {
    override fun invoke(): Any? = null
}
