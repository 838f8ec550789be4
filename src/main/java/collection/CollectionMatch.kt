package collection

import com.salesforce.easdk.impl.data.collection.Collection

/**
 * Pairs a [Collection] with its selection state.
 *
 * @property collection the collection
 * @property selected whether the collection's id is in the selected id set
 */
class CollectionMatch(@JvmField val collection: Collection, @JvmField val selected: Boolean)
