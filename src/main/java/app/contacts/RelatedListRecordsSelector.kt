/*
 * Extracts the possibly null list of records from a related-list record collection, for use as a
 * mapping function.
 */
package app.contacts

import com.salesforce.android.salescloudmobile.model.RelatedListRecordCollection
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

internal object RelatedListRecordsSelector : Function1<RelatedListRecordCollection, List<@ParameterName(name = "records") UIAPIRecord?>?> {
    override fun invoke(collection: RelatedListRecordCollection) = collection.records
}
