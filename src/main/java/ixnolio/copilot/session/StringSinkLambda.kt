package ixnolio.copilot.session

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Default string sink that discards every value.
 */
object StringSinkLambda : Function1<String, Unit> {
    override fun invoke(unused: String) {}
}
