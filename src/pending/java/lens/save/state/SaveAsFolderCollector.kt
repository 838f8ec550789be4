package lens.save.state

import app.flow.FlowOperator
import com.salesforce.easdk.impl.ui.lens.save.vm.HomeFolderCollector
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVMImpl
import androidx.lifecycle.asFlow

class SaveAsFolderCollector(
    private val viewModel: LensSaveAsVMImpl
) {
    /**
     * Suspends until the folder flow finishes; every value it emits is handed to a
     * HomeFolderCollector bound to the same view model.
     */
    suspend fun collect() {
        // The folder flow passes through two chained operators (modes 2, then 1) before collection.
        FlowOperator(FlowOperator(viewModel.folder.asFlow(), 2), 1)
            .collect(HomeFolderCollector(viewModel)) }
}
