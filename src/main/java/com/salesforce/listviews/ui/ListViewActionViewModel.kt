/*
 * Holds an untyped actions LiveData and a disposable set, which onCleared disposes so
 * subscriptions added there end with the view model.
 */
package com.salesforce.listviews.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import disposal.DisposableSet

internal class ListViewActionViewModel(application: Application) : AndroidViewModel(application) {
  val actions = MutableLiveData<Any>()
  internal val disposables = DisposableSet()

  override fun onCleared() {
    disposables.dispose()
  }
}
