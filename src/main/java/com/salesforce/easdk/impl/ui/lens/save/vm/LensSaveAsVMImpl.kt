/*
 * Implements the save view model. The setters write LiveData and keep canSave true only when the
 * name is non-empty and a folder is set. On creation it preselects the user's own folder from the
 * recent folders. saveLens chooses between update and create from the lens id and reports the
 * outcome through saveState and error.
 */
package com.salesforce.easdk.impl.ui.lens.save.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.easdk.impl.data.assets.WaveAssetsRepo
import com.salesforce.easdk.impl.data.home.HomeFolder
import com.salesforce.easdk.impl.data.shared.AssetType
import forms.OneShot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import com.salesforce.easdk.impl.data.home.HomeListRepository
import com.salesforce.easdk.impl.network.AssetsQueryScope
import kotlinx.coroutines.launch

class LensSaveAsVMImpl(
        private val waveAssetsRepo: WaveAssetsRepo
) : LensSaveAsVM() {
    override val name = MutableLiveData("")
    override val description = MutableLiveData("")
    override val canSave = MutableLiveData(false)
    // The user's recent folders, read once as a list for the folder picker.
    override val recentFolders = flow {
        val recents = HomeListRepository.instance.loadAssets(AssetsQueryScope.Recents, setOf(AssetType.Folder), "SaveLens")
        emit(recents.items.filterIsInstance<HomeFolder>())
    }
    override val folder = MutableLiveData<HomeFolder?>()
    override val saveState = MutableLiveData<SaveState>(SaveState.Loading)
    override val error = MutableLiveData<OneShot<Exception?>>()

    init {
        // Preselects the user's own folder when none has been chosen yet.
        viewModelScope.launch {
            val myFolder = recentFolders.first().find { folder ->
                folder.mine
            }
            // The null check keeps a folder set from arguments, or picked before the load
            // finished, from being overwritten.
            if (myFolder != null && folder.value == null) {
                setFolder(myFolder)
            }
        }
    }

    override fun setDescription(input: String) {
        description.value = input
    }

    override fun setName(input: String) {
        name.value = input
        // For example, the name "Q3" with no folder gives false, and a later setFolder turns it
        // true.
        canSave.value = input.isNotEmpty() && folder.value != null
    }

    override fun setFolder(folder: HomeFolder) {
        this.folder.value = folder
        // The folder argument is non-null, so only the name decides here.
        canSave.value = name.value.isNullOrEmpty().not()
    }

    override fun saveLens(requestBody: String, lensId: String?) {
        viewModelScope.launch {
            try {
                saveState.value = SaveState.Loading
 // A null or "" lensId creates a new lens, and any other value updates that lens.
 if (lensId?.isNotEmpty() == true) {
          waveAssetsRepo.updateLens(lensId, requestBody)
    } else {
    waveAssetsRepo.createLens(requestBody)
    }

    saveState.value = SaveState.Success
            } catch (e: Exception) {
                error.value = OneShot(e)
                saveState.value = SaveState.Failure
            }
        }

    }

}
