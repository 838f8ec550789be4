package orgsettings

import app.cache.resolveOptional
import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.calendar.LambdaDispatcher
import app.di5.RestComponentProvider
import app.logging4.SfdcLogger
import app.report3.ReportCallbackAdapter
import app.rx.ResponseConverters
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.OrgSettings
import com.salesforce.nitro.data.parameters.ClientParameters
import io.reactivex.Observable
import io.reactivex.functions.BiConsumer
import okhttp3.ResponseBody

/**
 * The org's settings (connect/organization): read from the signed-in user's store, or fetched
 * from the server and then stored. Until settings are loaded, readers get [settings], whose
 * isLoaded is false.
 */
class OrgSettingsSource : DataSource2<OrgSettings>() {

    /** The settings before any load: empty and not loaded. */
    val settings: OrgSettings = OrgSettings()

    override fun getDatasourceId(): String = OrgSettingsSource::class.java.simpleName

    /**
     * Emits the stored settings, or [settings] when none are stored or the store is not open, so a
     * first value is always there.
     */
    override fun fromCache(parameters: ClientParameters?): Observable<OrgSettings> {
        val database = RestComponentHolder.resolveOptional()
        if (!database.isPresent()) {
            return Observable.just(settings)
        }
        return database.get().select(OrgSettings::class.java).get().observableResult()
            .map { result -> result.firstOr(settings) }
    }

    /**
     * Fetches the settings, marks them loaded and stores them before they are emitted. Fails at
     * once when no rest client exists.
     */
    override fun fromNetwork(parameters: ClientParameters?): Observable<OrgSettings> {
        val rest = RestComponentProvider.getRestComponent().rest()
        val api = rest.getApi()
            ?: throw DataSourceException("Rest client is not available, could not fetch org settings")
        return ResponseConverters.executeAsync(api.getOrgSettings(rest.headers))
            .map { response ->
                val body = (response.body() as ResponseBody?)?.string()
                    ?: throw DataSourceException("Error occurred while parsing the response")
                val mapper = rest.newDataService().mapper
                OrgSettingsConverter.convert(mapper, mapper.readTree(body)).also { toCache(it) }
            }
    }

    /** A fresh fetch from the server, as [fromNetwork]. */
    fun fetch(): Observable<OrgSettings> = fromNetwork()

    /**
     * Writes the settings to the store when it is open; the write's outcome goes to
     * [onCacheComplete].
     */
    override fun toCache(data: OrgSettings) {
        val database = RestComponentHolder.resolveOptional().value ?: return
        database.upsert(data)
            .subscribe(ReportCallbackAdapter(LambdaDispatcher(2, this, data), 4) as BiConsumer<Any?, Any?>)
    }

    /** Lets the completion callback reach the parent's toCache, which records the cache time. */
    private fun superToCache(data: OrgSettings) {
        super.toCache(data)
    }

    companion object {
        /**
         * Completion of a store write: the cache time is recorded only when the settings were
         * written; an error is logged only.
         */
        @JvmStatic
        fun onCacheComplete(source: OrgSettingsSource, data: OrgSettings, settings: OrgSettings?, error: Throwable?) {
            if (settings != null) {
                source.superToCache(data)
            }
            error?.let { SfdcLogger.logError("Failed to cache org settings", it) }
        }
    }
}
