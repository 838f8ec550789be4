/*
 * Looks up object infos for a set of names one name at a time. The collected set is posted to the
 * view model when the flow ends, whether it completed or failed.
 */
package draft.ui

import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion

suspend fun ObjectNameCollector(objects: Set<String>, viewModel: DraftListViewModel) {
    // Keeps infos in arrival order and stores equal ones once.
    val objectInfos = LinkedHashSet<ObjectRepresentation>()
    objects.asFlow()
        .flatMapConcat { objectName -> QueryObjectInfoFlow(objectName, viewModel) }
        .onCompletion { cause -> ListFlowCollector(viewModel, objectInfos, 0).invoke(this, cause) }
        .collect { objectInfos.add(it) }
}
