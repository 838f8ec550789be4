/*
 * Holds the title, labels, cancel flag and selected index shared by a caller and the actions
 * sheet, where -1 means nothing is selected.
 */
package com.salesforce.aura.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SolmeVioViewModel : ViewModel() {

    var title: String = ""

    val actionLabels = MutableLiveData<List<String>>()

    private val selectedActionData = MutableLiveData(-1)

    val selectedAction: LiveData<Int>
        get() = selectedActionData

    var isCancellable: Boolean = true

    /**
     * Labels are set synchronously, so this call must be on the main thread. The -1 reset is
     * posted and lands later.
     */
    fun initialize(_title: String, _actions: ArrayList<String>, _isCancellable: Boolean) {

        title = _title
        actionLabels.setValue(_actions)
        selectedActionData.postValue(-1)
        isCancellable = _isCancellable
    }

    /**
     * Returns every field to its default.
     */
    override fun onCleared() {
        super.onCleared()
        selectedActionData.postValue(-1)
        actionLabels.setValue(listOf())
        isCancellable = true
        title = ""
    }

    fun selectAction(actionIndex: Int) {
        selectedActionData.postValue(actionIndex)
    }
}
