// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// (kotlinx.coroutines flow zip: the produced channel's invokeOnClose cancels the collector job while
// it is active. Its only builder is app.flow.ChannelMergeLambda, that zip's body under an app name.)
package app.dashboard.async

import app.cancellation.JobCancellation
import app.coroutines.ActiveJob
import kotlinx.coroutines.j_2

class ResultCallbackHandler(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            3 -> {
                val consParam: j_2 = target as ActiveJob
                // Cancels only while the job is still active, so repeat calls do nothing.
                if (consParam.isActive) {
                    consParam.e(JobCancellation(consParam))
                }
                Unit
            }
        }
}
