package app.recentrecord

import app.cache.source.DataSourceException
import app.http.NetworkResponse
import io.reactivex.ObservableEmitter

class NetworkCallback(private val emitter: ObservableEmitter<Any?>) : (NetworkResponse?, Throwable?) -> Unit {
    /**
     * The merged form its other sites build with a kind (the report requests and the mobile home
     * save): each hands the answer to its emitter the same way.
     */
    constructor(emitter: ObservableEmitter<Any?>, kind: Int) : this(emitter)

    override fun invoke(response: NetworkResponse?, error: Throwable?) {
            // Any status other than 200, including other 2xx codes, is treated as failure.
            if (error == null && response?.statusCode == 200) {
                emitter.onNext(response)
                emitter.onComplete()
            } else {
                // With no transport error, a generic exception stands in so the stream still
                // terminates.
                emitter.onError(error ?: DataSourceException("Error performing network request", null))
            }
        }
}
