/*
 * Serves ListViewUi only from the local data store. fromCache, and automatic when offline, select
 * the stored ListViewUi entities. fromNetwork, and automatic when online, throw
 * DataSourceException and direct callers to getListView. toCache upserts a list view inside a
 * transaction when a store resolves.
 */
package app.objectinfo

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.cache.resolveOptional as dataStore
import app.di5.RestComponentProvider
import app.log.Diagnostics
import io.reactivex.Observable
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.ListViewUi
import com.salesforce.nitro.data.parameters.ClientParameters
import com.salesforce.util.NetworkUtils

class ListViewDataSource : DataSource2<ListViewUi>() {

    override fun getDatasourceId(): String = ListViewDataSource::class.java.simpleName

    override fun toCache(data: ListViewUi) {
        RestComponentHolder.dataStore().value?.let { dataStore ->
            dataStore.runInTransaction { it.upsert(data) }.subscribe {
                Diagnostics.logDebug("ListViewUi $it Db id($it)")
            }
        }
    }

    private fun loadCachedListView(): Observable<ListViewUi> {
        val dataStore = RestComponentHolder.dataStore()
        if (dataStore.isPresent()) {
            // The query selects ListViewUi entities without any condition and emits its results
            // through an observable.
            return dataStore.get().select(ListViewUi::class.java).get().observable().map { listView ->
                return@map listView
            }
        }
        // With no data store, one empty ListViewUi is emitted, so subscribers still receive a
        // value.
        return Observable.just(ListViewUi())
    }

    override fun fromCache(parameters: ClientParameters): Observable<ListViewUi> {
        // The cast throws ClassCastException for any parameters other than ListViewParameters.
        val passedListViewParameters = parameters as ListViewParameters

        return loadCachedListView()
    }

    override fun fromNetwork(parameters: ClientParameters): Observable<ListViewUi> {
        val passedListViewParameters = parameters as ListViewParameters

        // Network loading is never done by this source; callers must refresh through getListView.
        throw DataSourceException("Use getListView to refresh listview cache")
    }

    override fun automatic(maxAge: Long, parameters: ClientParameters): Observable<ListViewUi> {
        val passedListViewParameters = parameters as ListViewParameters

        // Only network availability decides the branch; maxAge is not consulted, and the online
        // branch throws exactly like fromNetwork.
        return if (NetworkUtils.isNetworkAvailable(RestComponentProvider.getRestComponent().app())) {
            Diagnostics.logDebug("Automatic selected network source")
            throw DataSourceException("Use getListView to refresh listview cache")
        } else {
            Diagnostics.logDebug("Automatic selected cache source")
            return loadCachedListView()
        }
    }


}
