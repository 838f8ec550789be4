/*
 * A suspending predicate that keeps a collection when its label contains the query, ignoring case.
 */
package collection.flow

import com.salesforce.easdk.impl.data.collection.Collection

class CollectionLabelFilter(
    private val query: String
): suspend (Collection) -> Boolean {

    override suspend fun invoke(collection: Collection): Boolean {
        // A blank query matches every collection
        return if (query.isNotBlank()) {
            // This is a substring match, so the query "sal" matches the label "Sales Q1".
            collection.label.contains(query, ignoreCase = true)
        } else {
            true
        }
    }
}
