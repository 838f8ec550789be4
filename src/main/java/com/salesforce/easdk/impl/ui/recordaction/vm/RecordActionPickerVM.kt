/*
 * Sealed view model contract that exposes picker options, a loading flag and one-shot Throwable
 * results as mutable LiveData.
 */
package com.salesforce.easdk.impl.ui.recordaction.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import forms.OneShot

sealed class RecordActionPickerVM : ViewModel() {
    abstract val options: MutableLiveData<PickerOpts>
    abstract val loading: MutableLiveData<Boolean>
    abstract val results: MutableLiveData<OneShot<Throwable>>
}
