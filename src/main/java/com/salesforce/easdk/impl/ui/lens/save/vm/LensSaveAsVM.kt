/*
 * Contract for the save dialog's view model. Form fields are exposed as LiveData, recent folders
 * as a Flow, and the save result through saveState and error, all driven by the setters and
 * saveLens.
 */
package com.salesforce.easdk.impl.ui.lens.save.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.easdk.impl.data.home.HomeFolder
import forms.OneShot
import kotlinx.coroutines.flow.Flow

abstract class LensSaveAsVM : ViewModel() {
    abstract val name: MutableLiveData<String>
    abstract val description: MutableLiveData<String>
    abstract val canSave: LiveData<Boolean>
    abstract val recentFolders: Flow<List<HomeFolder>>
    abstract val folder: MutableLiveData<HomeFolder?>
    abstract val saveState: MutableLiveData<SaveState>
    abstract val error: MutableLiveData<OneShot<Exception?>>

    abstract fun setDescription(input: String)
    abstract fun setName(input: String)
    abstract fun setFolder(folder: HomeFolder)
    abstract fun saveLens(requestBody: String, lensId: String?)
    /**
     * Loading is the starting state and is also set while a request runs. Each request then ends
     * in Success or Failure.
     */
    sealed class SaveState {
        object Success : SaveState()
        object Failure : SaveState()
        object Loading : SaveState()
    }
}
