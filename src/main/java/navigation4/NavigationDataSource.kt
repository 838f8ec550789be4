package navigation4

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.launch.withDefaultHeaders
import app.rx.ResponseConverters
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.appnavigation.data.stageleft.NavigationMenuSectionsTypeReference
import com.salesforce.nitro.converter.Converter
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.NavMenuSection
import com.salesforce.nitro.data.parameters.ClientParameters
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import navigation5.NavigationUrl

/**
 * The sections of the navigation menu (stage left), read from the org's server and kept in the
 * local store. The cache clear matches its expiry entries by the "NavigationDataSource" prefix.
 */
class NavigationDataSource : DataSource2<List<NavMenuSection>>() {

    override fun getDatasourceId(): String = "NavigationDataSource"

    override fun fromNetwork(parameters: ClientParameters?): Observable<List<NavMenuSection>> {
        val apiProvider = RestComponentHolder.component.rest()
        val api = apiProvider.getApi()
            ?: throw DataSourceException("Rest client is not available, could not fetch navigation menu")
        val call = api.getNavigationMenu(
            withDefaultHeaders(apiProvider.headers),
            NavigationUrl.getNavigationMenuPath(RestComponentHolder.component.client())
        )
        return ResponseConverters.toObservable(call, apiProvider.newDataService().mapper, SectionsConverter)
            .map { sections -> sections.filterIsInstance<NavMenuSection>() }
    }

    override fun fromCache(parameters: ClientParameters?): Observable<List<NavMenuSection>> =
        Observable.fromCallable {
            RestComponentHolder.component.store().currentStore
                .select(NavMenuSection::class.java).get().toList()
        }.subscribeOn(Schedulers.io())

    /**
     * The stored sections are replaced by the new ones; the time is recorded once the write has
     * succeeded, and an empty menu is never stored.
     */
    override fun toCache(data: List<NavMenuSection>) {
        if (data.isEmpty()) {
            return
        }
        Single.fromCallable {
            val store = RestComponentHolder.component.store().currentStore
            store.delete(NavMenuSection::class.java).get().value()
            store.upsert(data)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ super.toCache(data) }, { })
    }

    /** Reads the "sections" array of the navigation menu response. */
    private object SectionsConverter : Converter<NavMenuSection>() {
        override fun convertList(mapper: ObjectMapper, node: JsonNode): List<NavMenuSection> =
            mapper.readValue(mapper.treeAsTokens(node.path("sections")), NavigationMenuSectionsTypeReference())
    }
}
