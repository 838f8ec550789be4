/*
 * Drives a filtered, sortable list of one object's records, where listOptions holds the object's
 * apiName, the chosen quick filter, the fields and the user's ListOptions. Loads go through
 * fetchRecords, which launches a CalendarLoadLambda on AppScope.scope with a cache policy, while a
 * change to filters or sort launches a RecordListReload. The ListOptions for each object and quick
 * filter pair, minus the search term, are kept in the platform cache under one key;
 * applyListOptions writes it and loadListOptions reads it back. Rows are swipeable with actions
 * from ActionFactory, and syncCallerIds pushes contacts fresh from the server to the caller ID
 * service.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import actions2.ActionFactory
import actions2.ActionType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.serialization.json.Json as JsonCodec
import com.salesforce.calleridservice.CallerIdService
import com.salesforce.calleridservice.model.CallerIdRecord
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.framework.components.MCFSwipeableRow
import com.salesforce.mobilecustomization.framework.data.RowAction
import app.ui.components2.SortOptions
import app.ui.components2.toSnakeCase
import contacts.AppScope
import app.contacts.CacheTarget
import app.contacts.ListParameters
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.contacts.QuickFilterData
import app.contacts.SalesforceRecordRepository
import coroutines.CoroutineLauncher
import encoders.extractDigits
import app.home3.CalendarLoadLambda
import app.home3.RecordListReload
import androidx.compose.ui.platform.testTag
import app.renbevex.RenbeVexPlugin
import app.ui.components.QuickFilterChip
import app.compose.lambdas2.MutableStateHolder
import app.ui.components2.ContactRow
import app.ui.components2.RecordRow
import com.salesforce.android.salescloudmobile.model.GlobalAction
import recordactions.RecordActionLambda
import app.encoders.MutableStateFactory

open class RecordListViewModel(api: PlatformAPI) : SalesListViewModel<UIAPIRecord>(api) {
    open val navigation: Navigation? = api.navigation
    val cache: Cache? = api.cache

    val repository = SalesforceRecordRepository(api)

    /** The object's list info; it stays Empty until something loads it. */
    val infoState: MutableStateHolder<LoadState> =
        MutableStateFactory.create<LoadState>(LoadState.Empty)

    @Composable
    final override fun renderSection(
        quickFilterData: QuickFilterData,
        quickFilterLabel: String,
        modifier: Modifier,
        enabled: Boolean,
        showCount: Boolean
    ) {
        // Despite its name, items holds the quick filter's total size; when showCount is false, an
        // empty string is shown instead.
        val items = quickFilterData.totalSize
        // The test tag is quick_filter_ followed by the filter's name in snake case, and the chip
        // counts as selected when its filter is the list's current one.
        QuickFilterChip(
            modifier = modifier.testTag("quick_filter_${
                quickFilterData.quickFilter.name.toSnakeCase()
            }"),
            label = quickFilterLabel,
            value = if (showCount) items else "",
            enabled = enabled,
            selected = (listOptions.quickFilter == quickFilterData.quickFilter),
            onClick = { onQuickFilterSelected(quickFilterData, enabled) }
        )
    }

    final override fun matchesFilter(record: UIAPIRecord): Boolean {
        // A record matches when any field's display value contains the search term,
        // case-sensitively: for the term "Ann", "Ann Lee" matches and "joanne" does not. Fields
        // with no display value never match, and a record with no fields never matches. An empty
        // term matches every record that has at least one non-null display value.
        return record.fields.entries.any {
            val value = record.getDisplayValue(it.key)
            if (value == null) {
                false
            } else {
                value.contains(listOptions.options.searchTerm)
            }
        }
    }

    final override fun load(forceNetwork: Boolean) {
        loadState.value = LoadState.Empty
        startTracking(true)
        val apiName = listOptions.apiName
        // load always passes forceRefresh true, so it uses NetworkOnly, and it takes the quick
        // filter list from the current apiName.
        fetchRecords(
            apiName,
            ContactsViewModel.quickFiltersFor(apiName),
            forceNetwork,
            true
        )
    }

    override fun fetch(
        apiName: String,
        fields: Set<String>,
        quickFilter: ContactsViewModel?,
        forceNetwork: Boolean
    ) {
        val quickFilters = ContactsViewModel.quickFiltersFor(apiName)
        // When no quick filter is given, the object's first quick filter is used.
        val currentQuickFilter = quickFilter ?: quickFilters[0]
        // The list parameters are replaced before fetching, so the load and later cache keys use
        // the new object, filter and fields.
        listOptions = ListParameters(apiName, currentQuickFilter, fields)
        
        startTracking(false)
        // Unlike load, this passes forceRefresh false, so cached data is served first.
        fetchRecords(
            apiName,
            quickFilters,
            forceNetwork,
            false
        )
    }

    final override fun applyListOptions(listOptions: ListOptions) {
        // These are read before the super call so the comparison is made against the options that
        // were in effect; a change to the search term alone never triggers a reload.
        val oldOptions = this.listOptions.options
        val shouldRefresh = (oldOptions.filters != listOptions.filters) || (oldOptions.sortBy != listOptions.sortBy)

        super.applyListOptions(listOptions)

        // For example, apiName Contact with a quick filter named MyContacts gives the key
        // list_options_Contact_MyContacts; loadListOptions builds the same key.
        val cacheKey = "list_options_%s_%s".format(
            this.listOptions.apiName, this.listOptions.quickFilter.name
        )
        // The options are saved as JSON bytes with the search term blanked, so a restored list
        // starts with no search; when there is no cache, nothing is saved.
        cache?.save(
            JsonCodec.Default.encodeToString(
                ListOptions.serializer(),
                this.listOptions.options.copy(searchTerm = "")
            ).encodeToByteArray(),
            cacheKey
        )

        if (shouldRefresh) {
            // Reload the records so the new filters and sort order apply
            CoroutineLauncher.launch(AppScope.scope, null, null, RecordListReload(this, null), 3)
        }
    }

    fun fetchRecords(
        apiName: String,
        quickFilters: ArrayList<ContactsViewModel>,
        showLoading: Boolean,
        forceRefresh: Boolean
    ) {
        // forceRefresh picks NetworkOnly, otherwise StaleWhileRevalidate; showLoading and
        // quickFilters are handed to the launched CalendarLoadLambda unchanged.
        val cachePolicy = if (forceRefresh) {
            DataProvider.CachePolicy2.NetworkOnly
        } else {
            DataProvider.CachePolicy2.StaleWhileRevalidate
        }
        CoroutineLauncher.launch(
            AppScope.scope, null, null, CalendarLoadLambda(
                this, apiName, cachePolicy, showLoading, quickFilters, null
            ), 3
        )
    }

    @Composable
    override fun renderRow(rowData: UIAPIRecord, titleField: String, subtitle: String?) {
        val actions = actionState.value
        // This is null until actions are loaded, and every createAction call below then gets null
        // names.
        val actionNames = (actions as? LoadedResult)?.data as List<GlobalAction>?

        val availableActions = ActionFactory.getAvailableActions(rowData.apiName)
        val rowActions = mutableListOf<RowAction>()
        // Each available action for the object is built from the display value of its field, and
        // any action for which createAction returns null is dropped.
        availableActions.forEach { row ->
            val value = rowData.getDisplayValue(row.actionField)
            ActionFactory.createAction(row.actionType, value, rowData, actionNames)?.let {
                rowActions.add(it)
            }
        }
        val emailAction = ActionFactory.createAction(
            ActionType.LIGHTNING,
            rowData.getDisplayValue("Email"),
            rowData,
            actionNames
        )
        // The email action, when it is created, comes first, ahead of the object's other row
        // actions.
        MCFSwipeableRow(
            actions = (emailAction?.let { listOf(it) } ?: emptyList<RowAction>()) + rowActions
        ) {
            RecordListRow(it, rowData, titleField, subtitle)
        }
    }

    /**
     * A tap on a quick filter chip: an enabled chip that is not the list's filter lists that
     * filter's records, with the list's object and fields.
     */
    fun onQuickFilterSelected(quickFilterData: QuickFilterData, enabled: Boolean) {
        if (enabled && listOptions.quickFilter != quickFilterData.quickFilter) {
            fetch(listOptions.apiName, listOptions.fields, quickFilterData.quickFilter, true)
        }
    }

    /**
     * One record's row (the content of its swipeable row): contacts and leads get the contact
     * row, other records the record row, each showing the object's label and opening the record
     * when tapped.
     */
    @Composable
    fun RecordListRow(modifier: Modifier, rowData: UIAPIRecord, titleField: String, subtitle: String?) {
        // The label is empty until infoState holds an ObjectRepresentation.
        val label = (infoState.value.valueOrNull() as ObjectRepresentation?)?.label ?: ""
        if (rowData.apiName != "Contact" && rowData.apiName != "Lead") {
            RecordRow(modifier, rowData, titleField, subtitle, label, RecordActionLambda(rowData, this, 1))
        } else {
            ContactRow(modifier, rowData, titleField, subtitle, label, RecordActionLambda(rowData, this, 0))
        }
    }

    fun loadListOptions(apiName: String, quickFilter: ContactsViewModel, loadCache: Boolean): ListOptions {
        // Returned when loadCache is false or nothing is cached under the key: an empty search
        // term, the first sort option and no filters.
        val defaultOptions = ListOptions("", SortOptions.options[0], emptyList())

        if (loadCache) {
            val cacheKey = "list_options_%s_%s".format(apiName, quickFilter.name)
            cache?.load(cacheKey)?.let {
                val value = JsonCodec.Default.decodeFromString(ListOptions.serializer(), it.decodeToString())
                // Saved filters on fields the loaded object does not have are dropped; when
                // loadState holds no object, all saved filters are kept.
                val data = loadState.value.value as ObjectRepresentation?
                val filters = data?.let { record ->
                    value.filters.filter { filter -> record.fields?.containsKey(filter.field.apiName) == true }
                } ?: value.filters
                return value.copy(filters = filters)
            }
        }
        return defaultOptions
    }

    // Only records fresh from the server are pushed to the caller ID service
    fun syncCallerIds(dataState: LoadState) {
        // Anything other than a LoadedResult from the server, such as a cached result, yields
        // null, and nothing is sent.
        val data = (dataState as? LoadedResult)?.let { result ->
            if (result.origin == CacheTarget.SERVER) {
                result.data as List<UIAPIRecord>
            } else {
                null
            }
        }

        if (data != null) {
            val callerId =
                api.serviceProvider?.getService(RenbeVexPlugin.CALLER_ID_SERVICE) as? CallerIdService

            // When the caller ID service is not available, nothing is sent.
            if (callerId != null) {
                // Only contacts that have a name are sent, which is what lets the Name lookup
                // below use !!; each phone value is passed through extractDigits.
                val records: List<CallerIdRecord> = data.filter { record ->
                    record.apiName == "Contact" && record.getDisplayValue("Name") != null
                }.map { record ->
                    CallerIdRecord(
                        recordId = record.id,
                        name = record.getDisplayValue("Name")!!,
                        title = record.getDisplayValue("Title"),
                        accountName = record.getDisplayValue("Account.Name"),
                        phone = record.getDisplayValue("Phone").extractDigits(),
                        mobilePhone = record.getDisplayValue("MobilePhone").extractDigits(),
                        homePhone = record.getDisplayValue("HomePhone").extractDigits(),
                        otherPhone = record.getDisplayValue("OtherPhone").extractDigits(),
                        assistantPhone = record.getDisplayValue("AssistantPhone").extractDigits()
                    )
                }
                // This is called even when no record qualifies, in which case the list is empty.
                callerId.upsertCallerIdRecords(records)
            }
        }
    }
}
