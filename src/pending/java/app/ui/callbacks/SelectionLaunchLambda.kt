/*
 * Runs SelectionFlowLambda only while the fragment is at least STARTED, cancelling it on stop and
 * launching it again on each restart.
 */
package app.ui.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment

class SelectionLaunchLambda(private val fragment: SelectCollectionFragment) {
    suspend operator fun invoke() {
        this.fragment.repeatOnLifecycle(Lifecycle.State.STARTED, SelectionFlowLambda(this.fragment))
    }
}
