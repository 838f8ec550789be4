// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dispatch

import kotlinx.coroutines.sync.Mutex as MutexFactory
import app.sync.MutexHolder

@Suppress("UNCHECKED_CAST")
class DispatchLambda(val branch: Int, val receiver : Any?, val captured : Any?) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? =
        when(branch) {
            16 -> {
                (captured as MutexHolder).owner.let {
                    (receiver as MutexFactory).unlock(it)
                }
                Unit
            }
        }
}
