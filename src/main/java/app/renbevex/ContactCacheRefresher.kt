/*
 * Asks the metadata provider's UEM service, if it has one, for the Contact root from cache with a
 * refresh, and discards whatever result the callback reports.
 */
package app.renbevex

import app.uem.DataPolicy
import app.data.DataSource

class ContactCacheRefresher(
    private val objectMetadata: RenbeVexObjectMetadataProvider
) {
    suspend fun refresh() {
        objectMetadata.uemService?.let {
            val objectType = "Contact"
            it.requestUVMRoot(
                objectType,
                DataSource.SALES_CLOUD_BUILDER,
                DataPolicy.ReturnCacheAndRefresh,
                ResultDiscardFunction
            )
        }

    }
}
