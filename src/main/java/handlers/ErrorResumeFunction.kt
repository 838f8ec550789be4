package handlers

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Error fallback of a request stream; [kind] selects the source that replaces the failed one,
 * built from [api], [client] and [id].
 */
class ErrorResumeFunction<T>(
    @JvmField val kind: Int,
    @JvmField val api: Any?,
    @JvmField val client: Any?,
    @JvmField val id: Any?
) : Function<Throwable, ObservableSource<T>> {

    override fun apply(error: Throwable): ObservableSource<T> {
        when (kind) {
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
