/*
 * Accepts a String and ignores it, so this handler does nothing.
 */
package ixnolio.copilot.session

import kotlin.Unit

object StringIgnoreLambda : Function1<String, Unit> {
    override fun invoke(unused: String) {}
}
