/*
 * Turns the callback-based getObjectInfo lookup into a single emission on a callbackFlow channel.
 */
package briefcase.ui

import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ObjectInfoProducer(
    private val dataProvider: DataProvider,
    private val objectApiName: String
) {
    suspend operator fun invoke(
        producerScope: ProducerScope<ObjectRepresentation?>
    ) {
        dataProvider.getObjectInfo(objectApiName) {
                result ->
            producerScope.trySend(result as? ObjectRepresentation)
        }
        // callbackFlow requires suspending here until the channel closes or the collector cancels,
        // and nothing runs on close.
        producerScope.awaitClose(EmptyUnitCallback)
    }
}
