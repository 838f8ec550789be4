/*
 * Builds a task list on RecordListViewModel. fetch replaces the list parameters with an object
 * type and quick filter, starts tracking, fetches the records, and then launches
 * TaskListRefresher. getFilteredItems also drops records whose ids are in hiddenRecords. renderRow
 * wraps each row in a swipeable row whose actions are an email action first, then the actions
 * defined for the record's object type, each given the loaded global actions.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import actions2.ActionFactory
import actions2.ActionType
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.android.salescloudmobile.model.GlobalAction
import com.salesforce.mobilecustomization.framework.components.MCFSwipeableRow
import coroutines.CoroutineLauncher
import app.home3.TaskListRefresher
import app.contacts.AppScope2
import app.contacts.ListParameters
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.contacts.SalesRecordCache
import app.contacts.SalesforceRecordRepository
import androidx.compose.runtime.snapshots.SnapshotStateMap as SelectionMap
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory

public class TaskListViewModel(api: PlatformAPI) : RecordListViewModel(api) {

  val client = SalesforceRecordRepository(api)
  /**
   * A cache layer over client.
   */
  val dataSource = SalesRecordCache(client)
  override val navigation = api.navigation

  public val rowsState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)

  // Ids of records that are left out of the filtered list
  val hiddenRecords = SelectionMap<String, Boolean>()

  /** False once every loaded task is hidden (the row actions set it when they hide the last one). */
  var hasVisibleRecords: Boolean = true

  /**
   * Only key presence counts, and the Boolean value is ignored. For example, if the inherited list
   * gives records a, b and c and hiddenRecords holds b, the result is a and c.
   */
  override fun getFilteredItems(): List<UIAPIRecord> = super.getFilteredItems()
    .filter { record -> !hiddenRecords.containsKey(record.id) }

  @Composable
  override fun renderRow(
    rowData: UIAPIRecord,
    titleField: String,
    subtitleField: String?
  ) {
    val context = LocalContext.current
    val actionLoadState = actionState.value
    // Null unless the action state has loaded; the cast to List<GlobalAction> is unchecked.
    val modalData = (actionLoadState as? LoadedResult)?.data as List<GlobalAction>?

    val apiName = rowData.apiName
    val availableActions = ActionFactory.getAvailableActions(apiName)
    // mapNotNull drops each definition for which createAction returns null, so rows can have fewer
    // actions than are defined.
    val rowActions = availableActions.mapNotNull { actionDefinition ->
      val displayValue = rowData.getDisplayValue(actionDefinition.actionField)
      ActionFactory.createAction(actionDefinition.actionType, displayValue, rowData, modalData)
    }

    val emailValue = rowData.getDisplayValue("Email")
    // The email action uses the LIGHTNING type with the record's "Email" display value; when
    // createAction returns null, no email action is added.
    val emailAction = ActionFactory.createAction(ActionType.LIGHTNING, emailValue, rowData, modalData)
    val emailActionList = emailAction?.let { listOf(it) } ?: emptyList()
    val combinedActions = emailActionList + rowActions

    // Row content is rendered inside the swipeable row that offers combinedActions.
    MCFSwipeableRow(combinedActions) {
      TaskListRow(this@TaskListViewModel, rowData, titleField, subtitleField, context)
    }
  }

  override fun fetch(
    apiName: String,
    fields: Set<String>,
    contacts: ContactsViewModel?,
    forceRefresh: Boolean
  ) {
    val allContacts = ContactsViewModel.quickFiltersFor(apiName)
    // With no contacts given, the first quick filter for apiName is used; an empty list of quick
    // filters makes this index fail.
    val selectedContacts = contacts ?: allContacts[0]

    // The parameters are replaced whole, so any field not given here takes ListParameters'
    // default.
    setListOptions(
      ListParameters(
        apiName = apiName,
        quickFilter = selectedContacts,
        fields = fields
      )
    )
    startTracking(false)
    // Receives all the quick filters for apiName, not only the selected one.
    fetchRecords(apiName, allContacts, forceRefresh, false)

    // Launched once fetchRecords returns; the refresher is not awaited.
    CoroutineLauncher.launch(AppScope2.scope, block = TaskListRefresher(this))
  }

}
