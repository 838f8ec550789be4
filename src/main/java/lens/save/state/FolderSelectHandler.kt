package lens.save.state

import com.salesforce.easdk.impl.data.home.HomeFolder
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.ui.lens.save.vm.LensSaveAsVMImpl

class FolderSelectHandler(
    private val viewModel: LensSaveAsVMImpl) {
    suspend operator fun invoke(newFolder: HomeListItem): HomeFolder {
        // Throws ClassCastException when the selected item is not a HomeFolder.
        val folder = newFolder as HomeFolder
        // Only an unset folder or a different folder is replaced.
        if (viewModel.folder.value != null) {
            val current = viewModel.folder.value as HomeFolder?
            if (current?.assetId == folder.assetId) {
                // The same folder is returned to the caller without being stored again.
                return folder
            }
        }
        viewModel.setFolder(folder = folder)
        return folder
    }
}
