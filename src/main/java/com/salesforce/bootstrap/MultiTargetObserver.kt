/*
 * One Observer that serves two unrelated LiveData sources, chosen by kind. Kind 0 passes a
 * WorkInfo, the AtomicInteger payload and the BootstrapManager target to the manager's
 * download-state handler. Any other kind treats the value as a nav items result for a
 * NavigationEditFragment target, with the payload as the list of menu items to merge in. All casts
 * are unchecked, so a kind that does not match its payload, target or value type throws
 * ClassCastException.
 */
package com.salesforce.bootstrap

import app.layoutinfo.CallbackAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import io.reactivex.Completable
import app.di5.RestComponentProvider
import app.analytics4.CallbackDispatcher
import app.home.FailureCallback
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import app.navedit.NavItemsResult
import app.navedit.NavObserver
import app.navedit.NavigationEditFragment
import navigation5.DataTransform
import navigation5.ListMapper
import app.launch.NavItemsApi as NavItemsRequests
import app.navigation.menu.LexAppMenuItem
import io.reactivex.schedulers.Schedulers

class MultiTargetObserver(
        val kind: Int,
        val payload: Serializable,
        val target: Any
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            // Download work state for the bootstrap manager
            0 -> BootstrapManager.handleDownloadResourcesState(
                target as BootstrapManager,
                payload as AtomicInteger,
                value as WorkInfo
            )
            // Result of the navigation edit action
            else -> {
                val result = value as NavItemsResult
                val fragment = target as NavigationEditFragment
                // Status 0 shows a permission error. Status 1 with items goes on to the save. Any
                // other status, or null items, does nothing.
                if (result.status == 0) {
                    fragment.showSaveError(fragment.getString(R.string.error_permission))
                } else if (result.status == 1) {
                    val items = result.items
                    if (items != null) {
                        val maxItems = fragment.maxDesktopNavItems
                        // The limit is checked on the fetched items before the merge, and with >=
                        // reaching the limit already blocks the save: 10 items with a maximum of
                        // 10 shows the error.
                        if (items.size >= maxItems) {
                            val message = fragment.getString(R.string.nav_err_dialog_message, maxItems)
                            fragment.showSaveError(message)
                        } else {
                            val mergedItems = DataTransform.mergeNavItems(items, payload as ArrayList<LexAppMenuItem>)
                            val viewModel = fragment.viewModel
                            val repository = fragment.repository
                            // A null app id throws here. An empty one is handled below by skipping
                            // the request.
                            val appId = fragment.appId!!
                            // A fresh LiveData for each save; it is filled by the completion
                            // callback or by FailureCallback on error.
                            val saveResult = MutableLiveData<Boolean>()
                            val requestList = ListMapper.toAppItems(mergedItems)
                            // Nothing to save without an app id
                            val completable: Completable = if (appId.isNotEmpty()) {
                                val api = repository.apiService
                                // The request's emitted items are dropped, so only completion
                                // counts, and CallbackDispatcher runs when it completes.
                                NavItemsRequests.updateApp(RestComponentProvider.getRestComponent().rest(), appId, requestList)
                                    .ignoreElements()
                                    .doOnComplete(CallbackDispatcher(24, api, appId))
                            } else {
                                // In that case nothing is sent, and the following steps still run
                                // on Completable.complete().
                                Completable.complete()
                            }
                            val failureCallback = FailureCallback(saveResult)
                            // Runs on the IO scheduler. An error is passed to the onErrorComplete
                            // predicate built around failureCallback, which decides whether the
                            // error is swallowed as a completion.
                            val disposable: Disposable = completable.subscribeOn(Schedulers.io())
                                .doOnComplete(CallbackAdapter(saveResult, 27))
                                .onErrorComplete(CallbackAdapter(failureCallback, 22))
                                .subscribe()
                            // Registered with the view model so the subscription can be disposed
                            // along with its other work.
                            viewModel.disposables.add(disposable)
                            // Observed with the view's lifecycle, so results are delivered only
                            // while the fragment's view exists and are handled by NavObserver.
                            saveResult.observe(fragment.viewLifecycleOwner, NavObserver(fragment, 1))
                        }
                    }
                }
            }
        }
    }
}
