/*
 * Loads the custom branding assets either from the REST API or from a per-account local database.
 * fromNetwork runs a query over CustomBrandAsset, maps the response through ResponseMapper, then
 * hands the list to BrandingCallback mode 0, which writes it back through toCache and publishes a
 * Network result. fromCache selects every stored BrandingAsset and passes the rows to
 * BrandingCallback mode 1, which publishes a Cached result. Both paths open the database keyed by
 * currentAccountKey.
 */
package branding2

import app.userauth.UserAccountData
import app.cache.source.DataSource2
import app.calendar.local.TaskDispatcher
import app.collection.ui.CallbackDispatcher
import app.di3.ComponentHolder
import app.di5.RestComponentProvider
import app.launch.ResponseMapper
import app.rx.ResponseConverters
import app.cache.source.DataSourceException
import com.salesforce.nitro.data.model.BrandingAsset
import com.salesforce.nitro.data.parameters.ClientParameters
import app.callbacks2.TaskDispatcher as BalanceDispatcher
import mappers.ScanDispatcher
import reactive.Observable
import app.database.DataStore
import app.logging4.SfdcLogger
import io.reactivex.functions.BiConsumer
import io.requery.BlockingEntityStore
import io.requery.util.function.Function as RequeryFunction
import persistence.CacheReadException

class BrandingDataSource : DataSource2<List<BrandingAsset>>() {
    override fun toCache(data: List<BrandingAsset>) {
        val restComponent = RestComponentProvider.getRestComponent()
        val store = restComponent.store()
        val helper = store.getDatabase(currentAccountKey())
        // Writes only while a current user account exists and the account database is present;
        // otherwise the data is dropped without an error.
        if (ComponentHolder.getComponent().user().currentUserAccount != null) {
            helper.value?.let {
                it.runInTransaction(TaskDispatcher(16, data, store) as RequeryFunction<BlockingEntityStore<Any>, Any?>)
                    .subscribe(BalanceDispatcher(CallbackDispatcher(3), 25) as BiConsumer<Any?, Any?>)
            }
        }
    }

    /**
     * Keys the database by org id and user id with a fixed community id; with no current account,
     * both ids are null.
     */
    private fun currentAccountKey(): UserAccountData {
        val restComponent = RestComponentProvider.getRestComponent()
        val currentUserAccount = restComponent.user().currentUserAccount
        var userId: String? = currentUserAccount?.let { it.userId }
        var orgId: String? = currentUserAccount?.let { it.orgId }
        return UserAccountData(
            orgId = orgId,
            userId = userId,
            communityId = "000000000000000AAA"
            )
    }

    override fun fromCache(parameters: ClientParameters?): Observable<List<BrandingAsset>> {
        val restComponent = RestComponentProvider.getRestComponent()
        val dataStore = restComponent.store()

        val helper = dataStore.getDatabase(currentAccountKey())
        // A missing database, or a CacheReadException while building the query, yields an empty
        // list instead of an error.
        if (helper.isPresent()) {
            return try {
                helper.get().select(BrandingAsset::class.java).get().observableResult()
                    .map(BalanceDispatcher(BrandingCallback(this, 1), 24)) as Observable<List<BrandingAsset>>

            } catch (e: CacheReadException) {
                SfdcLogger.logError("Error retrieving branding from cache", e)
                Observable.just(ArrayList<BrandingAsset>())
            }
        } else {
            return Observable.just(ArrayList<BrandingAsset>())
        }
    }

    override fun fromNetwork(parameters: ClientParameters?): Observable<List<BrandingAsset>> {
        val apiProvider = RestComponentProvider.getRestComponent().rest()
        // If getApi returns null, DataSourceException is thrown synchronously, before any
        // Observable is returned.
        return ResponseConverters.executeAsync((apiProvider.getApi()
            ?: throw DataSourceException("Rest client is not available")).query(
            apiProvider.headers, "select Id,AssetCategory,AssetSourceId,TextAsset,CustomBrand.ParentId from CustomBrandAsset"
        )).map(ScanDispatcher(ResponseMapper(apiProvider, 1), 5))
            .map(BalanceDispatcher(BrandingCallback(this, 0), 23)) as Observable<List<BrandingAsset>>
    }

    /**
     * The id is the simple class name, BrandingDataSource.
     */
    override fun getDatasourceId(): String {
        return BrandingDataSource::class.java.simpleName
    }

    companion object {
        /**
         * JvmField exposes CACHE_VERSION as a static field to Java callers.
         */
        @JvmField
        val CACHE_VERSION = 0
    }
}
