// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package briefcase.fragments

import g2.HintChannel
import g2.LoadDirection
import g2.PageHint

class CaseLambda(
    @JvmField val index: Int,
    @JvmField val viewModel: Any?,
    @JvmField val store: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            // The load direction chooses which channel receives the hint; the other channel is
            // left untouched.
            4 -> {
                val prependHint = p1 as HintChannel
                val appendHint = p2 as HintChannel
                val prepend = LoadDirection.PREPEND
                val loadType = viewModel as LoadDirection
                val state = store as PageHint?
                if (loadType == prepend) {
                    prependHint.value = state
                    // The channel value is always overwritten, even with null, but only a non-null
                    // hint is emitted, so collectors never see a null.
                    if (state != null) {
                        prependHint.flow.tryEmit(state)
                    }
                } else {
                    appendHint.value = state
                    if (state != null) {
                        appendHint.flow.tryEmit(state)
                    }
                }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import dj.RecordUploader
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CaseLambda(
    @JvmField val index: Int,
    @JvmField val viewModel: Any?,
    @JvmField val store: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            27 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val continuation = store as Continuation<ByteArray?>
                // Both outcomes resume the continuation, so the suspended caller always continues;
                // a failure resumes with null instead of throwing.
                if (error == null && response.statusCode == 200) {
                    continuation.resume(response.body)
                } else {
                    // The message reports the status code even when the failure came from an error
                    // with a 200 status.
                    val message = "Error on network call " + response.statusCode +
                        ": /services/data/v53.0/composite/sobjects"
                    val logger = (viewModel as RecordUploader).logger
                    logger?.w(message)
                    continuation.resume(null)
                }
            }
        }
    }
}
