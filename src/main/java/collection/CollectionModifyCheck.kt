/*
 * Suspending predicate that passes a collection only when its permissions allow modification.
 */
package collection

import com.salesforce.easdk.impl.data.collection.Collection

class CollectionModifyCheck :

    suspend (Collection) -> Boolean {

    override suspend operator fun invoke(model: Collection): Boolean {
        return model.permissions.modify
    }
}
