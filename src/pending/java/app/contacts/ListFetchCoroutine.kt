package app.contacts

import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

/**
 * Passes its arguments through to the repository's fetchRecord in the same order.
 */
internal suspend fun listFetch (
    repository: SalesforceRecordRepository,
    representation: ObjectRepresentation,
    request: ListParameters,
    policy: DataProvider.CachePolicy2,
    id: String,
) {
    repository.fetchRecord(representation, request, policy, id)
}
