package app.recentrecord

import app.http.HttpMethod
import app.http.NetworkRequest2
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class RecentRecordDispatcher(private val source: RecentRecordDataSource) : ObservableOnSubscribe<Any?> {
    override fun subscribe(emitter: ObservableEmitter<Any?>) {

        // The callback owns the emitter and ends the stream with either completion or an error.
        val networkCallback = NetworkCallback(emitter)
            // dynamicFields=secondaryField makes the server return each record's secondary field
            val queryPath = "services/data/v62.0/search/mru?dynamicFields=secondaryField&limit=25"

        // When network is null nothing is sent and the emitter never completes or fails.
        source.platformApi.network?.perform(NetworkRequest2(HttpMethod.GET, queryPath), networkCallback)

    }
}
