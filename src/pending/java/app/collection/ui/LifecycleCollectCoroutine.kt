package app.collection.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.salesforce.easdk.impl.ui.collection.view.CollectionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LifecycleCollectCoroutine(
    private val fragment: CollectionsFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // While the fragment is started, feed every emitted page into the list adapter.
        return fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels an unfinished submitData when a newer page arrives.
            fragment.viewModel.collectionsFlow.collectLatest { data ->
                fragment.adapter.submitData(data)
            }
        }
    }
}
