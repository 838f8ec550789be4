package app.ui.callbacks

import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.h7_2
import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment

class SelectionLaunchLambda(private val fragment: SelectCollectionFragment) {
    /**
     * Collection runs only while the fragment is at least STARTED.
     */
    suspend operator fun invoke() {
        h7_2.b(this.fragment, Lifecycle.State.STARTED, SelectionFlowLambda(this.fragment))
    }
}
