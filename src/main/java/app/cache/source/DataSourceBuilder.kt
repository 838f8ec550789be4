/*
 * Collects settings for a RequestCoordinator through chained setters that each return the builder,
 * and build() hands them over. data and dataSource are lateinit, so listenFor and setDataSource
 * must run before build(). With privateBus true, events go through a fresh EventBus instead of the
 * shared RxBus.
 */
package app.cache.source

import app.cache.source.DataSource3 as AppDatabase
import app.rx.EventBus2 as EventBus
import app.rx.RxBus
import app.outcome.Outcome
import java.util.concurrent.TimeUnit
import reactive.ReactiveStream

class DataSourceBuilder @JvmOverloads constructor(privateBus: Boolean = false) {

    /**
     * maxAgeMillis starts at 0, which makes every cached copy count as stale until a caller sets it.
     */
    internal var maxAgeMillis: Long = 0
    private var timeoutMillis: Long = 0
    lateinit var data: ReactiveStream<*>
    internal var requestType: AppDatabase = AppDatabase.Automatic
    private val eventBus: EventBus =
        if (privateBus)
            EventBus()
        else
            RxBus
    lateinit var dataSource: Any

    fun setTimeout(l: Long, unit: TimeUnit) = apply {
        // The timeout is stored in milliseconds, so 2 with TimeUnit.SECONDS becomes 2000.
        timeoutMillis = unit.toMillis(l)
    }

    fun setRequestType(requestType: AppDatabase) = apply {
        this.requestType = requestType
    }

    fun listenFor(data: Outcome) = apply {
        this.data = eventBus.subject.ofType(data.javaClass)
    }

    fun setDataSource(dataSource: Any) = apply {
        this.dataSource = dataSource
    }

    fun setMaxAgeMillis(maxAgeMillis: Long) = apply {
        this.maxAgeMillis = maxAgeMillis
    }

    /**
     * A datasource.DataSource is unwrapped through source(). Any other object is cast to
     * DataSource, which throws ClassCastException if the cast fails.
     */
    fun build(): RequestCoordinator {
        return RequestCoordinator(maxAgeMillis, data,
            (dataSource as? datasource.DataSource<*, *>)?.source()
                ?: dataSource as DataSource, timeoutMillis, requestType, eventBus)
    }
}
