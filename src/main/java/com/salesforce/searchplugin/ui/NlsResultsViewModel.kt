/*
 * Exposes search ask results as live data, each paired with a success, failure or loading state,
 * and disposes the gathered Rx subscriptions when the view model is cleared.
 */
package com.salesforce.searchplugin.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.salesforce.nitro.data.model.SearchAskResponse
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class NlsResultsViewModel(application: Application) :
    AndroidViewModel(application) {
    class NlsResult(
        val response: SearchAskResponse?,
        val state: State,
        val text: String? = ""
    )

    enum class State {
        SUCCESS, FAILURE, LOADING
    }

    val results = MutableLiveData<NlsResult>()
    val disposables = CompositeDisposable()

    public override fun onCleared() {
        // Cancels every subscription added so far; any added afterwards are disposed at once.
        disposables.dispose()
    }
}
