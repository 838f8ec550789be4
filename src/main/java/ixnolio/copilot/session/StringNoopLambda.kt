package ixnolio.copilot.session

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Default string callback that ignores its argument.
 */
object StringNoopLambda : Function1<String, Unit> {
    override fun invoke(ignored: String) {}
}
