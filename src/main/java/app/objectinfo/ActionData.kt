package app.objectinfo

import actionbar.ActionBarItem2
import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.calendar.local.TaggedCallback
import app.di5.RestComponentProvider
import com.salesforce.nitro.data.parameters.ClientParameters
import io.reactivex.Observable

/**
 * Network-only source of a list view's actions, keyed by [ListViewActionsParameters]; actions are
 * not kept in the store, so a cache read gives none.
 */
class ActionData : DataSource2<List<ActionBarItem2>>() {

    override fun getDatasourceId(): String = ActionData::class.java.simpleName

    /**
     * Thrown synchronously when no rest client is available; the request itself runs on
     * subscription and blocks the subscribing thread.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromNetwork(parameters: ClientParameters?): Observable<List<ActionBarItem2>> {
        val apiProvider = RestComponentProvider.getRestComponent().rest()
        val api = apiProvider.getApi()
            ?: throw DataSourceException("Rest client is not available, could not fetch listview actions")
        return Observable.create<Any>(TaggedCallback(19, api, apiProvider, parameters as ListViewActionsParameters))
            as Observable<List<ActionBarItem2>>
    }

    override fun fromCache(parameters: ClientParameters?): Observable<List<ActionBarItem2>> = Observable.empty()
}
