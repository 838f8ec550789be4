package com.salesforce.android.salescloudmobile.components.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.contacts.ListParameters
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.contacts.QuickFilterData
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory

/**
 * ViewModel for SalesList component.
 * Contains all shared state and logic for record list functionality.
 */
abstract class SalesListViewModel<RowData : Any>(api: PlatformAPI) :
  InstrumentationComponentViewModel(api) {
  val loadState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)
  val refreshState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)
  val listOptionsState: MutableStateHolder<ListParameters> = MutableStateFactory.mutableStateOf(ListParameters())
  val itemsState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)
  val actionState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)
  val selectionState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)
  /**
   * Plain flag, not observable state, so changing it does not trigger recomposition.
   */
  var loaded = false

  fun getItemsState(): LoadState = itemsState.value
  fun getLoadState(): LoadState = loadState.value
  fun getListOptions(): ListParameters = listOptionsState.value

  /** The list's parameters, as the subclasses and loaders read and replace them. */
  var listOptions: ListParameters
    @JvmName("currentListOptions") get() = getListOptions()
    @JvmName("replaceListOptions") set(value) = setListOptions(value)

  /**
   * Loads data for the list.
   */
  abstract fun load(
    forceRefresh: Boolean
  )

  abstract fun fetch(apiName: String, fields: Set<String>, contacts: ContactsViewModel?, forceRefresh: Boolean)

  /**
   * Returns the loaded items that pass [matchesFilter], or an empty list while nothing is loaded.
   */
  open fun getFilteredItems(): List<RowData> {
    // Anything other than LoadedResult, such as Empty or a loading or error state, yields an empty
    // list below.
    val items = getItemsState()
    if (items is LoadedResult) {
      // The cast is unchecked; a loaded payload whose elements are not RowData fails only when
      // matchesFilter receives one.
      return (items.data as Iterable<RowData>).filter { matchesFilter(it) }
    }
    return emptyList()
  }

  /**
   * Replaces only the options field of the current parameters and keeps apiName, contacts and
   * filters as they are.
   */
  open fun applyListOptions(listOptions: ListOptions) {
    setListOptions(getListOptions().copy(options = listOptions))
  }

  abstract fun matchesFilter(item: RowData): Boolean

  fun setItemsState(state: LoadState) {
    itemsState.value = state
  }

  fun setListOptions(options: ListParameters) {
    listOptionsState.value = options
  }

  @Composable
  /**
   * Renders the section.
   * Each implementation provides its own section implementation.
   */
  abstract fun renderSection(
    component: QuickFilterData,
    snackbarHostState: String,
    modifier: Modifier,
    isEmbedded: Boolean,
    isRenderSearchPanel: Boolean
  )

  /**
   * Renders a individual row item.
   * Each implementation provides its own row rendering logic.
   */
  @Composable
  abstract fun renderRow(rowData: RowData, titleField: String, subtitleField: String?)

  companion object
}
