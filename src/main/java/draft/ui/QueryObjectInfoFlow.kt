/*
 * Wraps the callback-based info lookup for one object name in a cold flow that emits at most one
 * value.
 */
package draft.ui

import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

suspend fun QueryObjectInfoFlow(objectName: String, viewModel: DraftListViewModel): Flow<ObjectRepresentation> {
    val dataProvider = viewModel.dataProvider
    return callbackFlow { ObjectInfoProducer(dataProvider, objectName) }
}
