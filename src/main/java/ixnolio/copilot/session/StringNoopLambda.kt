/*
 * Takes a String and discards it, with no side effect.
 */
package ixnolio.copilot.session

import kotlin.Unit

object StringNoopLambda : Function1<String, Unit> {
    override fun invoke(ignored: String) {}
}
