/*
 * Extracts the possibly null list of related-list summaries from a summary collection, so callers
 * can pass it as a plain function.
 */
package app.contacts

import com.salesforce.android.salescloudmobile.model.RelatedListSummary
import com.salesforce.android.salescloudmobile.model.RelatedListSummaryCollection

internal object RelatedListSummarySelector : Function1<RelatedListSummaryCollection, List<@ParameterName(name = "summaries") RelatedListSummary?>?> {
    override fun invoke(collection: RelatedListSummaryCollection) = collection.relatedLists
}
