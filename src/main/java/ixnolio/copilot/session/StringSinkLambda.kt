/*
 * Consumes a String without using it, so calls have no effect.
 */
package ixnolio.copilot.session

import kotlin.Unit

object StringSinkLambda : Function1<String, Unit> {
    override fun invoke(unused: String) {}
}
