/*
 * Caches briefcase records in the local data store resolved through RestComponentHolder and never
 * fetches them itself. fromCache selects every stored BriefcaseRecord and emits it as a list,
 * while toCache upserts a list in a single transaction. fromNetwork always throws, so the cache
 * can only be filled through the priming path its message names.
 */
package app.briefcase.cache

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.reactive.Observable2
import app.cache.resolveOptional as dataStore
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.BriefcaseRecord
import com.salesforce.nitro.data.parameters.ClientParameters

class BriefcaseRecordCache : DataSource2<List<BriefcaseRecord>>() {
    override fun fromCache(parameter: ClientParameters?): Observable2<List<BriefcaseRecord>> =
        with(RestComponentHolder.dataStore()) {
            // With no store, reading fails with an exception instead of emitting an empty list.
            if (!isPresent()) {
                throw DataSourceException("Data store is not present")
            }

            get().select(BriefcaseRecord::class.java).get()
                .observableResult()
        }.map { records -> records.toList() }

    override fun fromNetwork(param: ClientParameters): Observable2<List<BriefcaseRecord>> {
        throw DataSourceException("Use getPrimingRecords to refresh briefcase record cache")
    }

    override fun toCache(data: List<BriefcaseRecord>) {
        // With no store, writing is skipped without error, and the transaction's result is not
        // used.
        RestComponentHolder.dataStore().value?.let { store ->
            store.runInTransaction { transaction -> transaction.upsert(data) }
                .subscribe { }
        }
    }

    override fun getDatasourceId() = BriefcaseRecordCache::class.java.simpleName

}
