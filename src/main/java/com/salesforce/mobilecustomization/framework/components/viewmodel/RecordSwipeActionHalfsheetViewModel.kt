package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.instrumentation2.RecordRepresentation

/**
 * ViewModel for the RecordSwipeAction screen that manages swipe action data
 */
class RecordSwipeActionHalfsheetViewModel : ViewModel() {
    companion object {
        const val TAG = "RecordSwipeActionHalfsheetViewModel"
    }
    
    private val _swipedRecord = MutableLiveData<RecordRepresentation?>()
    val swipedRecord: LiveData<RecordRepresentation?> = _swipedRecord
    
    private val _swipeActionData = MutableLiveData<Map<String, Any?>?>()
    val swipeActionData: LiveData<Map<String, Any?>?> = _swipeActionData
    
    /**
     * Set up the swipe action data and record
     * @param recordRepresentation The record that was swiped
     * @param actionsData The actions data map
     */
    fun setupSwipeActions(recordRepresentation: RecordRepresentation?, actionsData: Map<String, Any?>?) {
        // Both values are optional and passed through as given, so passing null clears the earlier
        // record or actions map.
        _swipedRecord.value = recordRepresentation
        _swipeActionData.value = actionsData
    }
}
