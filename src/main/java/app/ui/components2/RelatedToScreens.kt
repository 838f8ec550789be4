/*
 * Chooses what the related-to component shows from the view model's current filter state: a
 * loading view while it is Empty, an error view with a retry, a prompt with a select button when
 * no record is related, or a compact card of the related record. RelatedToContent resolves the
 * record id from the view, gets a view model keyed by that id, starts a load, then branches on
 * currentFilter. Each settled branch logs a component event and marks the load marker loaded.
 * openMelroNor registers a fragment result listener under a fresh request id before navigating to
 * the picker, so the picked record comes back through its callback, and openAlertSheet opens the
 * action sheet for the more button.
 */
package app.ui.components2

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.ButtonStyle
import app.ui.components.ButtonVariant
import app.ui.components.StyledButton
import app.ui.actions.ActionLambda
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.SalesforceAsyncImage
import com.salesforce.mobilecustomization.components.compose.onClick
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.uemservice.models.UVMView
import app.contacts.AppScope
import app.encoders.DateUtils2
import app.home3.EventRelatedLoader
import kotlinx.coroutines.launch
import app.encoders.ViewModelHelper
import app.status.RecordFieldsHelper.buildCompactFields
import app.status.RecordFieldsHelper.buildCompactLayoutItems
import app.status.RecordFieldsHelper.formatCompactItem
import icons.glyph.UtilityIcon as IconName
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.contacts.ErrorDialogs as ComponentError
import app.ui.components2.StateViews.showError as ErrorView
import app.ui.components2.StateViews.showLoading as LoadingView
import app.contacts.ErrorResult as ErrorState
import app.contacts.LoadState
import app.contacts.RetryableError as MissingLayoutError
import app.contacts.AltLabelRes as MissingParametersError
import app.contacts.EmptyResult as NoRecordState
import app.contacts.LoadedResult as SuccessState
import app.contacts.RecordUpdateException as UpdateException
import uem.LocalFragment
import app.renbevex.list.resolveString
import platform.LocalPlatformAPI
import records.RecordWithObjectInfos
import com.salesforce.mobilecustomization.components.compose.locator as accessibilityTag
import theme.tokens.AppTheme

/**
 * Renders the Event "related to" component: a prompt to pick a record, or a compact card
 * of the related record with switch and more actions.
 */
object RelatedToScreens {

    /**
     * Composes the component for one view; the missing-id exit comes before any view model is
     * created, so a view without recordId never starts a load.
     */
    @Composable
    fun RelatedToContent(view: UVMView) {
        val entityId = view.resolveString("recordId")
        val loadMarker = rememberLoadMarker()

        // When recordId cannot be resolved, the error view is shown and the load marker is still
        // marked loaded with a reason, so instrumentation is not left waiting for a load that
        // never starts.
        if (entityId == null) {
            ErrorView(MissingParametersError())
            loadMarker.loaded("Missing parameters")
            return
        }

        // The key contains the entity id, so components for different records get separate view
        // models while recompositions for the same record reuse one.
        val viewModel: EventRelatedToViewModel = ViewModelHelper.viewModel(EventRelatedToViewModel::class.java, "RelatedTo_$entityId")

        // Saved across recreation and reset when the entity id changes; it tells whether the
        // refresh reload below has already run for the current refresh request.
        var isEventComponent by rememberSaveable(entityId, key = entityId) { mutableStateOf(false) }
        // With an empty search query the record is loaded once while this stays in composition,
        // because LaunchedEffect(Unit) does not restart on recomposition.
        if (viewModel.searchQuery.isEmpty()) {
            LaunchedEffect(Unit) { viewModel.loadRecord(entityId) }
        } else {
            val localDataRefresh = LocalDataRefresh.current
            // During a refresh the remember block re-runs only when isEventComponent changes; the
            // flag becomes true after the first reload, so further recompositions in the same
            // refresh do not reload again.
            if (localDataRefresh) {
                // Reload once per saved state when a data refresh is requested
                remember(isEventComponent) {
                    if (isEventComponent.not()) {
                        // The flag is captured before being set to true, so inside this branch
                        // startTracking and loadData always receive false.
                        val tmp = isEventComponent
                        // Resetting the filter to Empty first shows the loading view until
                        // loadData publishes a new state.
                        viewModel.setCurrentFilter(LoadState.Empty)
                        viewModel.startTracking(tmp)
                        viewModel.loadData(tmp)
                        isEventComponent = true
                    }
                    true
                }
            } else {
                // Clearing the flag once no refresh is requested lets the next refresh request
                // trigger another reload.
                isEventComponent = false
            }
        }

        val filterUiModel = viewModel.currentFilter.value
        when (val filter = filterUiModel) {
            is LoadState.Empty -> {
                LoadingView()
            }

            is ErrorState -> {
                // An update failure repeats the update with its request parameters on retry and is
                // shown without the second ErrorView argument. Any other error resets to Loading so
                // the retry reloads.
                val msg = when (val e = filter.error) {
                    is UpdateException -> {
                        // Retry builds a new EventRelatedLoader from the failed update's
                        // requestParams, cast to a string-to-string map, and runs it on AppScope's
                        // scope, so the same field change is sent again.
                        ErrorView(
                            ComponentError.fromThrowable(e) { AppScope.scope.launch { EventRelatedLoader(viewModel, e.requestParams as Map<String, String>).load() } },
                            false,
                        )
                        "Error updating related record"
                    }

                    else -> {
                        ErrorView(
                            ComponentError.fromThrowable(e) { viewModel.setCurrentFilter(LoadState.Empty) }
                        )
                        "Error loading related record"
                    }
                }
                // The event is logged as a failure with the same message handed to the load
                // marker, e.g. "Error updating related record" for an UpdateException.
                viewModel.logComponentEvent(view, "Event", false, msg)
                loadMarker.loaded(msg)
            }

            is NoRecordState -> {

                // With no related record the component shows a heading, an explanation and a
                // full-width button that opens the record picker limited to the view model's
                // related object types.
                Column(
                    modifier = Modifier.padding(AppTheme.dimensions.spacing.large),
                ) {
                    Text(
                        stringResource(R.string.related_to_external_object),
                        modifier = Modifier.padding(bottom = AppTheme.dimensions.spacing.medium),
                        color = AppTheme.colors.textWeak,
                        style = AppTheme.typography.heading,
                    )
                    Text(
                        stringResource(R.string.external_records_info),
                        modifier = Modifier.padding(bottom = AppTheme.dimensions.spacing.medium),
                        color = AppTheme.colors.textWeak,
                        style = AppTheme.typography.body,
                    )
                    // The fragment and platform API are read here in composition because the
                    // button's click lambda runs outside composition, where composition locals
                    // cannot be read.
                    val localFragment = LocalFragment.current
                    val localPlatformAPI = LocalPlatformAPI.current
                    StyledButton(
                        Modifier.fillMaxWidth(),
                        style = ButtonStyle.OUTLINE,
                        text = stringResource(R.string.select_record),
                    ) {
                        // The picker reports through a fragment result: the picked record becomes
                        // the event's WhatId, and the loader then reloads the data.
                        openMelroNor(
                            localFragment,
                            localPlatformAPI,
                            viewModel.relatedObjectTypes
                        ) {
                            // The recordId from the result bundle is sent as the WhatId update,
                            // and the loader runs on AppScope's scope rather than a composition
                            // scope.
                            AppScope.scope.launch { EventRelatedLoader(viewModel, mapOf("WhatId" to it.getString("recordId") as String)).load() }
                        }
                    }
                }
                // Showing the empty prompt counts as a successful render for both the event log
                // and the load marker.
                viewModel.logComponentEvent(view, "Event", true)
                loadMarker.loaded()
            }

            is SuccessState -> {

                // Success data is cast to RecordWithObjectInfos; record is the related record, and
                // objectInfos is looked up by its apiName for labels, the header format and the
                // theme.
                val uiModel = (filter.data as RecordWithObjectInfos).record

                // The compact layout items decide the card content: the first item becomes the
                // linked header and the rest become labeled fields.
                val items = buildCompactLayoutItems(filter)

                // Obtained without a key, so every caller under the same view model store owner
                // shares this ModalViewModel for the action sheet.
                val sheetState = viewModel<ModalViewModel>()

                val localFragment = LocalFragment.current
                val localPlatformAPI = LocalPlatformAPI.current
                val context = LocalContext.current
                val objectInfo = (filter.data as RecordWithObjectInfos).objectInfos.get(uiModel.apiName)

                Column(modifier = Modifier.padding(AppTheme.dimensions.spacing.large)) {
                    Text(
                        stringResource(R.string.related_to_external_object),
                        modifier = Modifier.padding(bottom = AppTheme.dimensions.spacing.medium),
                        color = AppTheme.colors.textWeak,
                        style = AppTheme.typography.heading,
                    )
                    val firstItem = items.firstOrNull()
                    // Without any layout item there is no header to show, so a missing-layout
                    // error with a no-op retry is shown; because Column is inline, the return
                    // leaves RelatedToContent and also skips the event log and loadMarker.loaded
                    // below.
                    if (firstItem == null) {
                        ErrorView(MissingLayoutError {})
                        return
                    }
                    // Everything after the header item; with a single item this list is empty and
                    // no fields are drawn.
                    val restItems = items.subList(1, items.size)
                    val formattedHeader = formatCompactItem(
                        uiModel,
                        (filter.data as RecordWithObjectInfos).objectInfos[uiModel.apiName],
                        firstItem,
                    )

                    val themeInfo = (filter.data as RecordWithObjectInfos).objectInfos[uiModel.apiName]?.themeInfo

                    Row(
                        modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimensions.spacing.xSmall),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon is drawn only when theme info exists; its background comes from
                        // the theme's hex colour, and the placeholder and fallback use the same
                        // drawable.
                        if (themeInfo != null) {
                            SalesforceAsyncImage(
                                themeInfo.iconUrl,

                                placeHolderDrawableResId = R.drawable.mc_record_pinned,

                                fallbackDrawableResId = R.drawable.mc_record_pinned,
                                modifier = Modifier.padding(end = AppTheme.dimensions.spacing.small)
                                    .size(AppTheme.dimensions.sizes.icon)
                                    .clip(AppTheme.shapes.small)
                                    .background(colorFromHex(themeInfo.color))
                                    .testTag("entityIcon_relatedTo")
                            )
                        }
                        Row {

                            // The switch button appears only when both the default and the pending
                            // filter values hold loaded records; tapping it makes the pending
                            // value the current one, which recomposes the card with that record.
                            val shouldShowSwitchButton =
                                viewModel.defaultFilterValue() is SuccessState && viewModel.pendingFilterValue() is SuccessState
                            if (shouldShowSwitchButton)
                                StyledButton(
                                    modifier = Modifier.accessibilityTag("related_to_switch_record"),
                                    style = ButtonStyle.OUTLINE,
                                    variant = ButtonVariant.OUTLINE,
                                    text = stringResource(R.string.lookup_switch_record),
                                    icon = IconName.UtilityRefresh,
                                ) {
                                    viewModel.setCurrentFilter(viewModel.pendingFilterValue())
                                }

                            // The more button is shown when the current record's id equals
                            // recordName, or when recordName is null or blank but a pending record
                            // is loaded.
                            val currentRecordId =
                                (viewModel.currentFilter.value.valueOrNull() as RecordWithObjectInfos?)?.record?.id
                            if (currentRecordId == viewModel.recordName || (viewModel.recordName.isNullOrBlank() && viewModel.pendingFilterValue() is SuccessState))
                                StyledButton(

                                    Modifier.accessibilityTag("related_to_more"),
                                    ButtonStyle.OUTLINE,
                                    ButtonVariant.OUTLINE,
                                    text = null,
                                    icon = IconName.UtilityDown
                                ) {
                                    // The sheet is opened with the context, fragment and platform
                                    // API captured during composition, since the click runs
                                    // outside it.
                                    sheetState.openAlertSheet(
                                        context = context,
                                        fragment = localFragment,
                                        platformAPI = localPlatformAPI,
                                        model = viewModel
                                    )
                                }
                        }
                    }
                    // The header is the first compact item formatted for this record and styled as
                    // a link; tapping it runs ActionLambda with the record's id, the record and
                    // the platform API.
                    Text(
                        formattedHeader,
                        modifier = Modifier.padding(bottom = AppTheme.dimensions.spacing.small)
                            .onClick { ActionLambda(25, uiModel.id, uiModel, localPlatformAPI).invoke() },
                        color = AppTheme.colors.link,
                        style = AppTheme.typography.title,
                    )

                    // Each pair from buildCompactFields feeds one LabeledField, first as the label
                    // and second as the value, in the order of the remaining layout items.
                    val fields = buildCompactFields(uiModel, objectInfo, restItems)
                    fields.forEach {

                        LabeledField(
                            modifier = Modifier.padding(bottom = AppTheme.dimensions.spacing.xSmall),
                            label = it.first,
                            value = it.second,
                        )
                    }
                }

                // A rendered card is logged as a successful event and marks the load as finished.
                viewModel.logComponentEvent(view, "Event", true)
                loadMarker.loaded()
            }

            else -> {}
        }
    }

    /**
     * Each call makes a new random request id, used both as a picker argument and as the fragment
     * result key, so the result reaches the listener registered by this call.
     */
    fun openMelroNor(
        fragment: Fragment?,
        platformAPI: PlatformAPI?,
        objectTypes: List<String>,
        onRecordPicked: (Bundle) -> Unit,
    ) {
        val component = "native__renbeVexMelroNor"
        val requestId = UUID.randomUUID().toString()
        // objectTypes travel as a JSON array string, e.g. listOf("Account", "Opportunity") becomes
        // ["Account","Opportunity"].
        val args = mapOf(
            "objectTypes" to Json.encodeToString(ListSerializer(String.serializer()), objectTypes),
            "requestId" to requestId,
        )
        val route = DateUtils2.createPageReference(4, args, component)
        // The listener goes on the parent fragment manager with the fragment as lifecycle owner
        // and is registered before navigation so it is in place when the picker returns; with a
        // null fragment no listener is set, and with a null platformAPI no navigation happens.
        fragment?.parentFragmentManager?.setFragmentResultListener(
            requestId,
            fragment,
        ) { _, bundle ->
            onRecordPicked(bundle)
        }
        platformAPI?.navigation?.goto(route)
    }

}

/**
 * Opens the related-to action sheet (clear the record or pick another one): draft.ui.ActionLambda's
 * kind 5, the compiled form of this call, shows the view model's content in the modal.
 */
private fun ModalViewModel.openAlertSheet(
    context: android.content.Context,
    fragment: Fragment?,
    platformAPI: PlatformAPI,
    model: EventRelatedToViewModel,
) {
    // The receiver modal view model, context, fragment cast to a non-null Fragment, platform API
    // and the related-to view model are passed to draft.ui.ActionLambda, which is invoked
    // immediately.
    draft.ui.ActionLambda(this, context, fragment as Fragment, platformAPI, model).invoke()
}
