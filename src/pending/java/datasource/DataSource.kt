package datasource

import app.outcome.Outcome
import app.rx.EventBus2 as EventBus
import com.salesforce.nitro.data.parameters.ClientParameters
import io.reactivex.Observable

/**
 * A typed data set read with typed parameters: a subclass reads [T] from the local store or from
 * the network for parameters [P]. Cache expiry, the automatic choice between store and network and
 * publishing on the bus are app.cache.source.DataSource's, reached through a DataSource that reads
 * through this one (as app.cache.source.DataSource2 does for a data set without typed parameters).
 */
abstract class DataSource<T, P : ClientParameters?> {

    private var source: Source? = null

    abstract val datasourceId: String

    abstract fun fromNetwork(parameters: P?): Observable<T>

    abstract fun fromCache(parameters: P?): Observable<T>

    /**
     * Made on first use rather than in the constructor, so a subclass is fully built before its
     * data set id is read. A DataSourceBuilder given this data set builds its coordinator on it.
     */
    fun source(): app.cache.source.DataSource = wrapper()

    private fun wrapper(): Source = source ?: Source().also { source = it }

    /**
     * The DataSource that reads through this data set. Its reads, toCache and automatic go to this
     * data set's (so a subclass's override runs when a coordinator calls them), with the parameters
     * cast to this data set's type; this data set's own toCache and automatic reach DataSource's
     * through superToCache and superAutomatic.
     */
    @Suppress("UNCHECKED_CAST")
    private inner class Source : app.cache.source.DataSource() {
        override val datasourceId: String
            get() = this@DataSource.datasourceId

        override fun fromNetwork(parameters: ClientParameters?): Observable<*> =
            this@DataSource.fromNetwork(parameters as P?)

        override fun fromCache(parameters: ClientParameters?): Observable<*> =
            this@DataSource.fromCache(parameters as P?)

        override fun toCache(item: Any?) {
            this@DataSource.toCache(item as T)
        }

        override fun automatic(maxAge: Long, parameters: ClientParameters?): Observable<Any> =
            this@DataSource.automatic(maxAge, parameters as P?) as Observable<Any>

        fun superToCache(item: Any?) {
            super.toCache(item)
        }

        fun superAutomatic(maxAge: Long, parameters: ClientParameters?): Observable<Any> =
            super.automatic(maxAge, parameters)
    }

    val bus: EventBus
        get() = source().bus

    /** Whether outcomes read through this data set are published on the bus. */
    var shouldPublish: Boolean
        get() = source().shouldPublish
        set(value) {
            source().shouldPublish = value
        }

    /**
     * Records now as the time the data set was last stored. Subclasses store the data itself and
     * call this once their write has succeeded.
     */
    open fun toCache(data: T) {
        wrapper().superToCache(data)
    }

    /**
     * Reads from the network when it is reachable and the data set was stored longer than
     * [maxAge] milliseconds ago, and from the store otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    open fun automatic(maxAge: Long, parameters: P?): Observable<T> =
        wrapper().superAutomatic(maxAge, parameters) as Observable<T>

    /** Publishes the outcome on the bus, unless publishing is switched off. */
    fun publish(event: Outcome) {
        source().publish(event)
    }
}
