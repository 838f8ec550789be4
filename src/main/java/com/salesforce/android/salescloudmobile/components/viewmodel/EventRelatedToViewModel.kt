/*
 * Drives a one-option picker for the record an event relates to, plus the Compose state and load
 * trigger around it. Content reads recordName to choose the option: a set name offers clearing, a
 * null or blank one offers a search. Either choice goes to addRecord as a RecordToBeAdded, and
 * closeModal runs after it. Loading goes through loadData, which picks a cache policy and launches
 * EventRelatedToLoadJob on AppScope.scope; loadRecord stores searchQuery before starting a cached
 * load.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.salesforce.android.salescloudmobile.R
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import app.ui.components.CardStyle
import app.ui.components.PicklistComponents
import app.ui.components.PicklistItem
import contacts.AppScope
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import icons.glyph.ActionIcon
import icons.glyph.IconDrawables
import kotlinx.coroutines.launch
import theme.tokens.AppTheme
import app.ui.components2.ModalDismissAction
import app.ui.components2.ShowItemsLambda
import app.listview3.dpToPixels
import app.home3.EventRelatedToLoadJob

/**
 * Passes api both to the InstrumentationComponentViewModel base and to the repository built below.
 */
class EventRelatedToViewModel(
    api: PlatformAPI,
) : InstrumentationComponentViewModel(api) {
    val repository = SalesforceRecordRepository(api)

    /**
     * Held in Compose state, so composables that read value recompose when a new list is assigned.
     */
    val items = mutableStateOf<List<PicklistItem>>(emptyList())

    /**
     * All three filters start as LoadState.Empty; only currentFilter has a setter here, while
     * default and pending are read through their getter methods.
     */
    val currentFilter = mutableStateOf<LoadState>(LoadState.Empty)
    val defaultFilter = mutableStateOf<LoadState>(LoadState.Empty)
    val pendingFilter = mutableStateOf<LoadState>(LoadState.Empty)

    val isLoading = mutableStateOf(false)

    /**
     * A plain var, not Compose state, so assigning it does not by itself recompose Content; null
     * and blank both count as no record chosen.
     */
    var recordName: String? = null

    /** The object types an Event's WhatId may point at; the record picker offers these. */
    var relatedObjectTypes: List<String> = emptyList()

    var searchQuery: String = ""

    @Composable
    fun Content(
        addRecord: ShowItemsLambda,
        closeModal: ModalDismissAction,
    ) {
        val context = LocalContext.current

        // With a record already chosen the only option clears it; otherwise it offers to pick one.
        val virtualList =
            if (!recordName.isNullOrBlank()) {
                // The clear option uses the close icon tinted with the cancel colour, with the dp
                // icon size converted to pixels for the bitmap.
                listOf(
                    PicklistItem(
                        title = stringResource(R.string.txt_clear_related_to),
                        isSelected = false,
                        image =
                            BitmapPainter(
                                IconDrawables.getBitmap(
                                    LocalContext.current,
                                    ActionIcon.ActionClose,
                                    AppTheme.dimensions.icon.picklistItemSize.dpToPixels(),
                                    AppTheme.colors.icActionCancel.toArgb(),
                                ).asImageBitmap(),
                            ),
                    ),
                )
            } else {
                listOf(
                    PicklistItem(
                        title = stringResource(R.string.editRelatedToSearch),
                        isSelected = false,
                        image =
                            BitmapPainter(
                                IconDrawables.getBitmap(
                                    LocalContext.current,
                                    ActionIcon.ActionNew,
                                    AppTheme.dimensions.icon.picklistItemSize.dpToPixels(),
                                    AppTheme.colors.icActionCreateNew.toArgb(),
                                ).asImageBitmap(),
                            ),
                    ),
                )
            }

        // The list always holds exactly one item, so the index passed back is always 0.
        PicklistComponents.SingleSelectionList(
            items = virtualList,
            cardStyle = CardStyle.ICON,
            onComponentFinish =
                { initialIndex, _ ->
                    val selectItem = virtualList[initialIndex]
                    if (!recordName.isNullOrBlank()) {
                        // recordName is read again when the user taps, not when the list was
                        // built; for a name "Acme" this sends label "Acme", recordId "" and
                        // isClearField true.
                        addRecord(
                            ModalItem.RecordToBeAdded(
                                label = recordName.orEmpty(),
                                recordId = "",
                                isClearField = true,
                            ),
                        )
                    } else {
                        // The label is the localized search prompt taken from the item title, sent
                        // with an empty recordId and isClearField false.
                        addRecord(
                            ModalItem.RecordToBeAdded(
                                label = selectItem.title,
                                recordId = "",
                                isClearField = false,
                            ),
                        )
                    }
                    closeModal()
                },
        )
    }

    fun pendingFilterValue(): LoadState = pendingFilter.value

    fun defaultFilterValue(): LoadState = defaultFilter.value

    /**
     * For example, loadData(true) uses NetworkOnly, and loadData(false) uses StaleWhileRevalidate.
     */
    fun loadData(forceRefresh: Boolean) {
        // A forced refresh skips the cache.
        val cachePolicy =
            if (forceRefresh) DataProvider.CachePolicy2.NetworkOnly else DataProvider.CachePolicy2.StaleWhileRevalidate
        // The coroutine is launched and the method returns without waiting for the job to finish.
        AppScope.scope.launch {
            EventRelatedToLoadJob(cachePolicy)
        }
    }

    /**
     * Assigning value notifies any composable that reads currentFilter.
     */
    fun setCurrentFilter(filter: LoadState) {
        currentFilter.value = filter
    }

    /**
     * Assigning value notifies any composable that reads isLoading.
     */
    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /**
     * The first load of the record [eventId]'s event relates to: the event id is kept as searchQuery,
     * which the load job reads (the event's WhatId and account, their records, and the types WhatId
     * may point at, which the record picker offers).
     */
    fun loadRecord(eventId: String) {
        searchQuery = eventId
        // Passes false, so this first load may be served from the cache under
        // StaleWhileRevalidate.
        loadData(false)
    }
}
