package app.recentrecord

import app.actions2.EventFetchStep
import app.actions2.LayoutFetchStep
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.search.ObjectListFragment
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function

class RecentRecordDispatcher private constructor(private val source: RecentRecordDataSource?, private val kind: Int, private val target: Any?, private val extra: Any?) : ObservableOnSubscribe<Any?>,
    Function<Any?, ObservableSource<Any?>>, BiConsumer<Any?, Any?>, (Any?) -> Any? {

    constructor(source: RecentRecordDataSource) : this(source, -1, null, null)

    /** The forms that hand a value on to [target]; [kind] selects the cast and the call. */
    constructor(target: Any?, kind: Int) : this(null, kind, target, null)

    /** Kind 12: ObjectListFragment's label lookup, with [extra] the completion. */
    constructor(kind: Int, target: Any?, extra: Any?) : this(null, kind, target, extra)

    override fun subscribe(emitter: ObservableEmitter<Any?>) {

        // The callback owns the emitter and ends the stream with either completion or an error.
        val networkCallback = NetworkCallback(emitter)
            // dynamicFields=secondaryField makes the server return each record's secondary field
            val queryPath = "services/data/v62.0/search/mru?dynamicFields=secondaryField&limit=25"

        // When network is null nothing is sent and the emitter fails at once.
        val network = source!!.platformApi.network
        if (network == null) {
            emitter.onError(IllegalStateException("Network is unavailable"))
            return
        }
        network.perform(NetworkRequest2(HttpMethod.GET, queryPath), networkCallback)

    }

    /** The flatMap and onErrorResumeNext steps of the calendar event fetch. */
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): ObservableSource<Any?> {
        return when (kind) {
            26, 29 -> (target as EventFetchStep).invoke(value) as ObservableSource<Any?>
            28 -> (target as LayoutFetchStep).invoke(value) as ObservableSource<Any?>
            else -> throw IllegalStateException("kind $kind")
        }
    }

    /** Kind 3: a Single's outcome (value, error) handed to a two-argument callback. */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?, error: Any?) {
        when (kind) {
            3 -> (target as (Any?, Any?) -> Any?).invoke(value, error)
            else -> {
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            12 -> {
                // The looked-up object label is kept, so the next fetchHomeData answers from it,
                // and handed to the completion.
                (target as ObjectListFragment).cacheFetchSource = value as String?
                (extra as (Any?) -> Any?).invoke(value)
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
