/*
 * Backs the records screen of one contact list view with key-based paging. A paginator is chosen
 * at construction from the list id, and its callbacks hand each page request, key step, error and
 * success to action objects that receive this view model. refresh and its two aliases launch a
 * LoadNextItemsAction on a scope that every instance shares. reset clears both the paginator and
 * the paging state before it loads again.
 */
package com.salesforce.contacts.ui.viewmodel

import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts.importing.ContactsListUpdater
import app.contacts.importing.LoadContactsAction
import app.contacts.importing.LoadNextItemsAction
import app.contacts.importing.NextPageNumberLambda
import app.contacts.importing.NextPageNumberProvider
import app.contacts.importing.PageLoadedUpdater
import app.contacts.importing.PaginationState
import app.contacts.importing.RecentContactsFetcher
import app.contacts.importing.ReloadContactsAction
import app.contacts.importing.ResetFilterAction
import app.contacts3.ContactListRepository
import app.encoders.MutableStateFactory
import app.paging.BasePaginator
import app.paging.CallbackPaginator
import app.sort.SortOrder2 as SortOrder
import com.salesforce.contacts.model.ContactPage
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactListRecordsViewModel(val listId: String, val listName: String?, api: PlatformAPI) : ViewModel() {
    val navigationData = MutableLiveData<Result<List<com.salesforce.contacts.model.ContactRecord>>>()

    /**
     * Backs the state property below, so the paginator's initial key and reset read and replace
     * the same paging state.
     */
    private val stateHolder = MutableStateFactory.create(PaginationState())
    val listRepository = ContactListRepository(api)
    /**
     * The paginator's onLoadUpdated callback sets this flag.
     */
    val isLoading = MutableStateFactory.create(false)
    val loadState = MutableStateFactory.create(SortOrder.NONE)
    val refreshState = MutableStateFactory.create(SortOrder.NONE)

    /**
     * The recently used list, with the id "mru", pages through a callback paginator with its own
     * fetch, key and result actions. Every other list id uses the base paginator with the
     * list-loading actions. In both cases a missing key falls back to page 0. Inside these
     * lambdas, this refers to the view model, which each action receives.
     */
    val paginator: BasePaginator<ContactPage> = if (listId == "mru") {
        CallbackPaginator(
            initialKey = state.page,
            onLoadUpdated = { isLoading.value = it },
            onRequest = { nextPage -> RecentContactsFetcher(this).invoke(nextPage ?: 0)  },
            getNextKey = { NextPageNumberLambda(this).invoke(it) },
            onError = { cached, key -> ResetFilterAction(this).invoke(cached, key ?: 0) },
            onSuccess = { items, fromCache, newKey -> ContactsListUpdater(this).invoke(items, fromCache, newKey ?: 0) },
        )
    } else {
        BasePaginator(
            initialKey = state.page,
            onLoadUpdated = { isLoading.value = it },
            onRequest = { nextPage -> LoadContactsAction(this).invoke(nextPage ?: 0)  },
            getNextKey = { NextPageNumberProvider(this).invoke(it) },
            onError = { isRefresh, key -> ReloadContactsAction(this).invoke(isRefresh, key ?: 0) },
            onSuccess = { items, fromCache, newKey -> PageLoadedUpdater(this).invoke(items, fromCache, newKey ?: 0) },
        )
    }

    /**
     * This property has no backing field of its own, so each read and write goes to stateHolder.
     */
    var state: PaginationState
        get() = stateHolder.value
        set(value) { stateHolder.value = value }

    fun refresh() {
        scope.launch { LoadNextItemsAction(this@ContactListRecordsViewModel).invoke()  }
    }

    /**
     * The list views ask for the next page under these names; refresh loads it.
     */
    fun requestContacts() = refresh()

    fun loadNext() = refresh()

    /**
     * The paging state, as the record list reads it.
     */
    fun currentState() = state

    /**
     * The paginator and the paging state are both cleared before refresh launches the next load,
     * so that load is started only after the reset.
     */
    fun reset() {
        paginator.reset()
        state = PaginationState()
        refresh()
    }

    /**
     * Only onInitialDataLoaded sets this, and only to true. Nothing in this class sets it back,
     * including reset.
     */
    private var initialDataLoaded = false

    /**
     * Tells whether the first load of this view model's contacts has finished.
     */
    fun isInitialDataLoaded(): Boolean = initialDataLoaded

    /**
     * Marks the first load as finished, so it is not fetched again.
     */
    fun onInitialDataLoaded() {
        initialDataLoaded = true
    }

    /**
     * A single IO scope with a supervisor job is shared by every instance, so one failed load does
     * not cancel the other loads launched on it.
     */
    internal companion object {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
}
