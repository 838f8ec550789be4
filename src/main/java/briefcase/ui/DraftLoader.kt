/*
 * Requests object metadata for every API name in items at the same time and reports each result to
 * the view model as it arrives. The lookups run concurrently, so results come in completion order
 * rather than item order.
 */
package briefcase.ui

import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach

internal class DraftLoader(private val items: ArrayList<String>, private val viewModel: BriefcaseViewModel) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        // The set keeps insertion order and holds no duplicates; only non-null results are added.
        val targetFlow = LinkedHashSet<ObjectRepresentation>()
        items.asFlow()
            // one object info lookup per object API name
            .flatMapMerge { objectApiName ->
                callbackFlow { ObjectInfoProducer(viewModel.dataProvider, objectApiName)(this) }
            }
            .onEach { objectInfo -> viewModel.onObjectInfoLoaded(objectInfo, targetFlow) }
            .collect { objectInfo ->
                if (objectInfo != null) targetFlow.add(objectInfo)
            }
    }
}
