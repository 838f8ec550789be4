package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel to manage the state of which SwipeableRow is currently swiped.
 */
class SwipeableRowViewModel(): ViewModel() {
    companion object {
        const val TAG = "SwipeableRowViewModel"
    }

    private val _swipedRow = MutableLiveData<String?>()
    val swipedRow: LiveData<String?> = _swipedRow

    /**
     * Only one row id is held at a time, so swiping a different row replaces the earlier one. A
     * write happens only when the id differs.
     */
    fun swipeRow(rowId: String) {
        if (_swipedRow.value != rowId) {
            _swipedRow.value = rowId
        }
    }

    /**
     * Resets the current swipe state to null
     */
    fun reset() {
        // Nothing is written when no row is currently swiped.
        if (_swipedRow.value != null) {
            _swipedRow.value = null
        }
    }
}
