// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package startup

import androidx.camera.camera2.internal.j_2
import androidx.camera.camera2.internal.m_2
import androidx.concurrent.futures.CallbackToFutureAdapter

class AppSelectionTask(source: Any, private val accountId: Long) : Action, CallbackToFutureAdapter.Resolver<Any>, Function<String, Any?> {
    @Throws(Exception::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        (source as m_2).a(j_2(accountId, completer))
        // The returned string only labels the future for debugging.
        return ("waitForSessionUpdateId:$accountId")
    }

}
