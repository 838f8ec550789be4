/*
 * Runs requests against one DataSource in two ways. Queued requests go through a throttled
 * BehaviorSubject into one background pipeline whose output is discarded. Blocking fetches call
 * the DataSource directly and return its first item. Each path chooses between cache, network and
 * automatic loading with maxAge, and switches to cache when the shared NetworkMonitor reports no
 * network. Listeners get results by registering against data, and their subscriptions are grouped
 * per owner in the bus registry under a lock on the bus so that unregister can dispose them all
 * together.
 */
package app.cache.source

import app.disposables.DisposableSet
import app.logging4.SfdcLogger
import app.rx.EventBus2
import com.salesforce.nitro.data.parameters.ClientParameters
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Class that actually performs the requests
 */
class RequestCoordinator(
        throttleMillis: Long,
        // Source we listen to - our rest responses
        private val data: Observable<*>,
        // Source we query - fetch via rest
        internal val dataSource: DataSource,
        // The default age we allow for automatic requests
        internal val maxAge: Long,
        // The default request type
        private val requestType: DataSource3,
        private val bus: EventBus2) {
        /**
         * These members are shared by every instance; traceEnabled turns on the verbose "Beginning
         * request" log for each queued request.
         */
        companion object {
                /**
                 * Every enqueue and blocking fetch asks this monitor for network availability
                 * before choosing a source.
                 */
                internal val gate = NetworkMonitor()
                internal val sentinel = ConnectivityCallback()
                var traceEnabled = false
                var debugLogging = false
        }

        @JvmField
        val defaultRequestType: DataSource3 = requestType

        /**
         * Each item pairs a load type with optional parameters, and an empty Maybe means the
         * request has no parameters.
         */
        private val requests: BehaviorSubject<Pair<DataSource3, Maybe<ClientParameters>>> = BehaviorSubject.create()
        init {
                dataSource.bus = bus
                // throttleLatest with emitLast true passes the first request at once and, at the
                // end of each window, the latest one that arrived during it. With a throttle of
                // 500 and requests at 0, 100 and 200, the requests at 0 and 200 run and the one at
                // 100 is dropped. switchMap then drops the response of a request still running
                // when a newer one arrives.
                requests.throttleLatest(throttleMillis, TimeUnit.MILLISECONDS, true).observeOn(Schedulers.io())
                        .switchMap {
                                val dataSource3 = it.first
                                // This runs on an io thread, and an empty Maybe gives null here,
                                // which sends the request to the parameterless branches below.
                                val parameters = it.second.blockingGet()
                                if (traceEnabled) {
                                        SfdcLogger.logVerbose("Beginning request:" + parameters.toString() + ", " +
                                                              "type: " + dataSource3.toString())
                                }
                                // Any type other than Network or Cache falls through to automatic
                                // loading with the default maxAge.
                                val response = when {
                                        parameters != null && dataSource3 == DataSource3.Network ->
                                                dataSource.fromNetwork(parameters)
                                        parameters != null && dataSource3 == DataSource3.Cache ->
                                                dataSource.fromCache(parameters)
                                        parameters != null ->
                                                dataSource.automatic(maxAge, parameters)
                                        dataSource3 == DataSource3.Network ->
                                                dataSource.fromNetwork()
                                        dataSource3 == DataSource3.Cache ->
                                                dataSource.fromCache()
                                        else ->
                                                dataSource.automatic(maxAge)
                                }
                                // A failed request is logged and completes empty, so later requests
                                // still run.
                                response.doOnError(SourceErrorLogger).onErrorResumeNext(Observable.empty())
                        }.doOnError(SourceErrorLogger).subscribe()
        }
        /**
         * Without network the requested type is replaced by Cache, so an offline caller never
         * reaches the network path.
         */
        fun enqueueRequest(request: ClientParameters, requestType: DataSource3 = this.requestType) {
                val networkAvailable = gate.isNetworkAvailable()
                if (networkAvailable) {
                        requests.onNext(Pair(requestType, Maybe.just(request)))
                } else if (!networkAvailable) {
                        requests.onNext(Pair(DataSource3.Cache, Maybe.just(request)))
                }
        }
        fun fetchBlocking(request: ClientParameters) : Any {
                return fetchBlockingWithType(request, requestType)
        }
        fun fetchBlocking() : Any = fetchBlockingOfType(requestType)
        /**
         * fetchBlockingWithType under the names the cache callers use.
         */
        @JvmOverloads
        fun fetch(request: ClientParameters, requestType: DataSource3 = this.requestType) : Any = fetchBlockingWithType(request, requestType)
        @JvmOverloads
        fun load(request: ClientParameters, requestType: DataSource3 = this.requestType) : Any = fetchBlockingWithType(request, requestType)
        /**
         * The Cache test comes first, so no network forces a cache read even when Network was
         * asked for. take(1) with blockingFirst holds the caller until the first item arrives, and
         * blockingFirst throws if the source completes empty or fails.
         */
        fun fetchBlockingWithType(request: ClientParameters, requestType: DataSource3) : Any {
                var responseFlowable = when {
                        requestType == DataSource3.Cache || !gate.isNetworkAvailable() ->
                                dataSource.fromCache(request)
                        requestType == DataSource3.Network ->
                                dataSource.fromNetwork(request)
                        else ->
                                dataSource.automatic(maxAge, request)
                }
                return responseFlowable.take(1).subscribeOn(Schedulers.io()).blockingFirst()
        }
        /**
         * This mirrors enqueueRequest but queues an empty Maybe, so the pipeline calls the
         * DataSource methods that take no parameters.
         */
        fun enqueueEmpty(requestType: DataSource3 = this.requestType) {
                val networkAvailable = gate.isNetworkAvailable()
                if (networkAvailable) {
                        requests.onNext(Pair(requestType, Maybe.empty()))
                } else if (!networkAvailable) {
                        requests.onNext(Pair(DataSource3.Cache, Maybe.empty()))
                }
        }
        /**
         * This follows the same cache-first choice and blocking read as fetchBlockingWithType,
         * using the DataSource methods that take no parameters.
         */
        fun fetchBlockingOfType(requestType: DataSource3) : Any {
                val responseFlowable = when {
                        requestType == DataSource3.Cache || !gate.isNetworkAvailable() ->
                                dataSource.fromCache()
                        requestType == DataSource3.Network ->
                                dataSource.fromNetwork()
                        else ->
                                dataSource.automatic(maxAge)
                }
                return responseFlowable.take(1).subscribeOn(Schedulers.io()).blockingFirst()
        }
        /**
         * Callbacks run on the given scheduler, which is the Android main thread by default. When
         * onError is null, errors are swallowed. With the default owner, subscriptions are grouped
         * under the coordinator itself.
         */
        @JvmOverloads
        fun register(
                registeredTo: Any = this,
                scheduler: Scheduler = AndroidSchedulers.mainThread(),
                success: (Any?)-> Unit,
                onError: ((Any?)-> Unit)? = null) {
                SfdcLogger.logDebugIfVerbose(registeredTo.javaClass.canonicalName + " registered")
                val subscription = data.observeOn(scheduler).subscribe(
                        { success(it) },
                        { onError?.invoke(it) }
                )
                // The lock on the bus keeps registry updates from interleaving. An existing set is
                // reused, so several registrations under one owner build up in a single set that
                // is disposed together.
                synchronized(bus) {
                        var disposableSet = bus.registry.get(registeredTo)
                        if (disposableSet == null) {
                                disposableSet = DisposableSet()
                        }
                        disposableSet.add(subscription)
                        bus.registry.put(registeredTo, disposableSet)
                        SfdcLogger.logDebugIfVerbose("%d subscribers subscribed".format(bus.registry.size))
                }
        }
        /**
         * This disposes every subscription registered under the owner and removes its entry; an
         * owner that is not registered is only logged.
         */
        fun unregister(subscriber: Any) {
                SfdcLogger.logDebugIfVerbose(subscriber.javaClass.canonicalName + " unregistered")
                synchronized(bus) {
                        val disposableSet = bus.registry.get(subscriber)
                        if (disposableSet == null) {
                                SfdcLogger.logVerbose("RestService unregister: Attempted to unregister %s when not subscribed".format(subscriber))
                        }
                        else {
                                disposableSet.dispose()
                                bus.registry.remove(subscriber)
                        }
                        SfdcLogger.logDebugIfVerbose("%d subscribers still subscribed".format(bus.registry.size))
                }
        }
}
