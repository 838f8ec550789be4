package app.listview4

import app.cache.source.DataSourceException
import app.calendar.local.TaggedCallback
import app.di5.RestComponentProvider
import app.listview3.ListViewResult2
import app.listview3.Outcome
import app.log.AppLogger
import app.objectinfo.ActionData
import app.objectinfo.ListViewActionsParameters
import app.objectinfo.ListViewDataSource
import app.objectinfo.ListViewParameters
import com.salesforce.listviews.ui.ListViewActionViewModel
import com.salesforce.listviews.ui.ListViewEventViewModel
import com.salesforce.nitro.data.model.ListViewUi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * ListViewFragment's list view load: offline, the stored list view (the source's automatic
 * answer); online, the server's (getListView, TaggedCallback kind 20), stored as it arrives. Each
 * answer goes to events as a SUCCESS result, a failure as a FAILURE one (the fragment then opens
 * the standard list page).
 */
internal fun ListViewEventViewModel.subscribeListViewAndFetch(data: ListViewDataSource, parameters: ListViewParameters) {
    val listView: Observable<ListViewUi> = try {
        data.automatic(0, parameters)
    } catch (e: DataSourceException) {
        // Online the source asks for getListView.
        val apiProvider = RestComponentProvider.getRestComponent().rest()
        val api = apiProvider.getApi()
        if (api == null) {
            events.postValue(ListViewResult2(null, Outcome.FAILURE))
            return
        }
        @Suppress("UNCHECKED_CAST")
        (Observable.create<Any>(TaggedCallback(20, api, apiProvider, parameters)) as Observable<ListViewUi>)
            .doOnNext { data.toCache(it) }
    }
    disposables.add(
        listView.subscribeOn(Schedulers.io()).subscribe(
            { events.postValue(ListViewResult2(it, Outcome.SUCCESS)) },
            { error ->
                AppLogger.logWarningWithCause("List view load failed", error)
                events.postValue(ListViewResult2(null, Outcome.FAILURE))
            }
        )
    )
}

/**
 * ListViewFragment's action bar load: the list view's actions from the server (the network-only
 * ActionData); a failure leaves the action bar as it is.
 */
internal fun ListViewActionViewModel.subscribeActionsAndFetch(actionData: ActionData, parameters: ListViewActionsParameters) {
    disposables.add(
        actionData.fromNetwork(parameters).subscribeOn(Schedulers.io()).subscribe(
            { actions.postValue(it) },
            { error -> AppLogger.logWarningWithCause("List view actions load failed", error) }
        )
    )
}
