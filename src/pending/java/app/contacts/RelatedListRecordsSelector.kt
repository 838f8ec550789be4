package app.contacts

import com.salesforce.android.salescloudmobile.model.RelatedListRecordCollection

/**
 * Exposes the collection's records, which may be null and may contain nulls.
 */
internal object RelatedListRecordsSelector : Function1<RelatedListRecordCollection, List<@ParameterName(name = "records") SoqlRelatedRecord?>?> {
    override fun invoke(collection: RelatedListRecordCollection) = collection.records
}
