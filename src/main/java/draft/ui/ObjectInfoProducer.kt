/*
 * Requests one object's info and keeps the producer open until the completion callback closes it.
 */
package draft.ui

import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<ObjectRepresentation>.ObjectInfoProducer(dataProvider: DataProvider, objectName: String) {

    dataProvider.getObjectInfo(objectName, completion = ObjectInfoCallback(this@ObjectInfoProducer, 0))

    // Suspends until the channel closes; the close action does nothing.
    awaitClose(UnitSupplier)
}
