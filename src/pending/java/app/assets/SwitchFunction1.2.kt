// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.assets

import app.io.RetryState
import java.io.IOException

/** Callback whose behaviour is selected by [kind]; [target] is the object it acts on. */
class SwitchFunction1(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // ...
            11 -> {
                p1 as IOException
                (target as RetryState).hasIoError = true
                return Unit
            }
            // ...
        }
    }
}
