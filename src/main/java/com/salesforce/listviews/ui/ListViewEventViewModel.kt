/*
 * Holds an untyped events LiveData and a disposable set, which onCleared disposes so subscriptions
 * added there end with the view model.
 */
package com.salesforce.listviews.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import disposal.DisposableSet

internal class ListViewEventViewModel(application: Application) : AndroidViewModel(application) {
  val events = MutableLiveData<Any>()
  internal val disposables = DisposableSet()

  override fun onCleared() {
    disposables.dispose()
  }
}
