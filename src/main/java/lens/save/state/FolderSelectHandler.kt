package lens.save.state

import com.salesforce.easdk.impl.data.home.HomeFolder
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVMImpl

class FolderSelectHandler(
    private val viewModel: LensSaveAsVMImpl) {
    suspend operator fun invoke(newFolder: HomeListItem): HomeFolder {
        // Throws ClassCastException when the selected item is not a HomeFolder.
        val folder = newFolder as HomeFolder
        // Only an unset folder or the same folder is replaced.
        if (viewModel.folder.value != null) {
            val current = viewModel.folder.value as HomeFolder?
            if (current?.assetId != folder.assetId) {
                // A different folder is returned to the caller but is not stored in the view
                // model.
                return folder
            }
        }
        viewModel.setFolder(folder = folder)
        return folder
    }
}
