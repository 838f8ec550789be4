/*
 * ViewModel that holds an observable, untyped promotion state for UI observers.
 */
package com.salesforce.dralezo.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FPViewModel : ViewModel() {
    val promotionState = MutableLiveData<Any>()
}
