/*
 * Builds a record's action UI in Compose. RecordHighlightsView gets the record from a view model
 * keyed by record id. RecordActionsSection loads the record's standard actions into a
 * RecordActionsViewModel keyed by that record id and shows them in ActionRow. RecordActions lists
 * standard actions together with the record's quick actions in an icon picklist, using a
 * RecordActionsViewModel under the same key. ActionRow shows at most three actions plus a "more"
 * item. Taps in the row go through ActionClickHandler and taps in the list through
 * QuickActionClickHandler, and both are given the ModalViewModel.
 */
package app.ui.components2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import actions2.ActivityComposerAction as StandardAction
import app.contacts.LoadedResult as Cached
import app.contacts.AltLabelRes as ComponentError
import app.contacts.ErrorResult as Failure
import app.contacts.LoadState
import app.contacts.LoadedResult as Success
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import briefcase.ui.rememberSVGImagePainter
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordActionsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.quickactionservice.models.PlatformActionItem
import com.salesforce.uemservice.models.UVMView
import copilot.ui.ActionLambda as ActionClickHandler
import icons.glyph.ActionIcon
import icons.glyph.IconDrawables
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel as E4_2
import app.ui.components2.colorFromHex
import ui.modifiers.composedWithKey
import app.ui.components.CardStyle as ComponentUI
import app.ui.components.PicklistComponents
import app.ui.components.PicklistItem
import app.ui.components.StateLambda
import platformapi.LocalPlatformAPI
import records.RecordWithObjectInfos as RecordData
import briefcase.fragments.CaseLambda as AllActionsSheetContent
import app.ui.compose.MultiCaseLambda3 as ShowAllActionsHandler
import theme.tokens.AppTheme
import app.renbevex.list.resolveString
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import android.content.Context
import navigation.ActionDestination as EventDestination
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import graphics.ColorTokens

/*
 * Record actions UI sections - action row, quick actions list and record highlights.
 */

/**
 * Row with the first three actions and a "more" action that opens all actions in a sheet
 *
 * @param modifier Modifier for the row
 * @param actions Actions shown in the row
 * @param sheetContent Content of the sheet listing all actions
 */
@Composable
fun ActionRow(
    modifier: Modifier,
    actions: List<StandardAction>,
    sheetContent: ComposableLambda
) {
    val modalViewModel = viewModel(ModalViewModel::class.java)

    // This counts every action, not only the three that fit in the row. Fewer than three actions
    // (a total below 4) get the large horizontal padding. Three or more get the medium padding.
    val totalVisible = actions.size + 1 // +1 for the "more" action
    Row(
        modifier = modifier
            .fillMaxWidth(1.toFloat())
            .padding(
                horizontal = if (totalVisible < 4) AppTheme.dimens.spacing.large else AppTheme.dimens.spacing.medium
            ),
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.spacing.small,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.Top
    ) {
        val titleLabel = stringResource(R.string.record_actions_title_label)
        // The row holds up to three actions with "more" inserted right after them. Five actions
        // render as three plus "more" at index 3. Two actions put "more" at index 2. With no
        // actions, "more" is the only item.
        val actionsToRender = actions.take(3).toMutableList()
        val safeIndex = 3.coerceAtMost(actions.size)
        // The "more" click is built from the modal view model, the sheet title and sheetContent.
        // It is then cast to the ModalViewModel callback that the action's onClick expects.
        val showMoreClick = ShowAllActionsHandler(20, modalViewModel, titleLabel, sheetContent)
        val showMore = StandardAction(
            icon = ActionIcon.ActionMore,
            bgColor = ColorTokens(AppTheme.colors.moreAction),
            label = stringResource(R.string.record_actions_label),
            onClick = showMoreClick as (ModalViewModel) -> Unit
        )
        actionsToRender.add(safeIndex, showMore)
        actionsToRender.forEach { action ->
            ActionItem(r = this@Row, action = action, modalVM = modalViewModel)
        }
    }
}

/**
 * The row with [sheetContent] as the content of its sheet of all actions (the record home's
 * actions).
 */
@Composable
fun ActionRow(
    modifier: Modifier,
    actions: List<StandardAction>,
    sheetContent: @Composable () -> Unit
) = ActionRow(modifier, actions, rememberComposableLambda(-1489340157, true, sheetContent))

/**
 * Single action icon in the row; actions with a highlight color get a highlighted background and tint
 */
@Composable
fun ActionItem(r: RowScope, action: StandardAction, modalVM: ModalViewModel) {
    // Each item's test tag is the fixed prefix plus the snake-case form of the action's label, so
    // labels that map to the same snake case give the same tag.
    val testTag = "activity_composer_action_" + ActionUiUtils.tagSuffix(action.label)
    val semanticModifier = ComposeTestTags.locator(Modifier, testTag)

    // The weight is set in the row's scope. Every item has weight 1, so the items share the row's
    // width equally.
    val itemModifier = with(r) {
        ComposeTestTags.onClick(
            modifier = semanticModifier.clip(AppTheme.shapes.actionItem),
            onClick = ActionClickHandler(10, action, modalVM) as () -> Unit
        ).weight(1.toFloat())
    }
    val safeItemModifier = ActionUiUtils.actionBorder(
        modifier = itemModifier,
        color = AppTheme.colors.actionBorder,
        shape = AppTheme.shapes.actionItem
    )

    // The action's button colour is its highlight.
    val highlightColor = action.buttonColor?.let { Color(it.value.toULong()) }
    // The highlight colour is passed as the key. HighlightBackground turns a non-null colour into
    // a background clipped to the action item shape.
    val quickActionContainerModifier = safeItemModifier.composedWithKey(
        highlightColor,
        HighlightBackground
    )

    val finalModifier = s0_2.e(quickActionContainerModifier, AppTheme.dimens.sizes.actionButton.value)
        .padding(AppTheme.dimens.spacing.xxSmall)

    val context = LocalContext.current
    // The icon is drawn as a bitmap at the action button size in pixels and tinted with the record
    // actions tint colour resource.
    val sizePx = ActionUiUtils.toPx(AppTheme.dimens.sizes.actionButton)
    val tintColor = context.resources.getColor(R.color.record_actions_tint_color)
    val bitmap = IconDrawables.getBitmap(context, action.icon, sizePx, tintColor)

    val icon = BitmapPainter(bitmap.asImageBitmap())
    // Despite its name, this value is passed as the Icon's tint. It uses the on-highlight colour
    // over a highlighted background and the plain icon colour otherwise.
    val bgColor = if (highlightColor != null) AppTheme.colors.onHighlight else AppTheme.colors.icon
    Icon(icon, action.label, finalModifier, bgColor)
}

/**
 * Record actions list combining standard actions with the record's quick actions
 *
 * @param standardActions List of traditional button actions
 * @param record The record these actions operate on
 * @param isCopilotOn When true, all standard actions are listed and only "QuickAction" items are added;
 * otherwise the first three standard actions are left out
 */
@Composable
fun RecordActions(
    standardActions: List<StandardAction>,
    record: UIAPIRecord,
    isCopilotOn: Boolean = false
) {
    val platformAPI = LocalPlatformAPI.current
    // The key is the record id, the same key RecordActionsSection uses for its
    // RecordActionsViewModel.
    val viewModel = componentViewModel(
        RecordActionsViewModel::class.java,
        "RecordActions_${record.id}"
    )
    val modalVM = androidx.lifecycle.viewmodel.compose.viewModel(ModalViewModel::class.java)

    viewModel.refresh(record)

    // The state's value is read during composition, so a change to the quick actions status
    // recomposes this function.
    val quickActionsState = viewModel.statusState.value
    when (quickActionsState) {
        is Success, is Cached -> {
            // A loaded result without a value is treated as no quick actions.
            val collapsedStateActions =
                quickActionsState.valueOrNull() as List<PlatformActionItem>? ?: emptyList()
            // Share actions are never listed here
            val mergedActions = if (isCopilotOn) {
                // With copilot on, all standard actions stay and only items of type "QuickAction"
                // are added. With 5 standard actions, all 5 are listed ahead of the quick actions.
                standardActions + collapsedStateActions
                    .filter { it.type == "QuickAction" }
                    .filter { it.apiName != "Share" && it.apiName != "RecordShareHierarchy" }
            } else {
                // With copilot off, the first three standard actions are dropped and every
                // non-share quick action is added. With 5 standard actions, 2 remain ahead of the
                // quick actions.
                standardActions.drop(3) + collapsedStateActions
                    .filter { it.apiName != "Share" && it.apiName != "RecordShareHierarchy" }
            }

            // Items are built in the same order as mergedActions, so a tapped index points at the
            // matching action in QuickActionClickHandler.
            val mappedItems = mergedActions.map { action ->
                when (action) {
                    is StandardAction -> action.createItem().let { PicklistItem(it.id, it.isSelected, it.icon, it.iconModifier) }
                    is PlatformActionItem -> {
                        // A missing quick action label becomes an empty title. The icon sits in a
                        // circle filled with the action's primary colour.
                        PicklistItem(
                            title = action.label ?: "",
                            isSelected = false,
                            image = action.iconUrl?.let { rememberSVGImagePainter(it) },
                            imageModifier = s0_2.m(Modifier, AppTheme.dimens.sizes.quickActionIcon.value)
                                .clip(CircleShape)
                                .background(colorFromHex(action.primaryColor))
                                .padding(AppTheme.dimens.spacing.small / 2),
                        )
                    }

                    else -> {
                        // mergedActions holds only standard actions and PlatformActionItems, so
                        // anything else here is rejected.
                        throw IllegalArgumentException("Item Data Type is Invalid")
                    }
                }

            }
            // The click handler gets the same merged list that produced the items.
            PicklistComponents.Picklist(
                items = mappedItems,
                componentUI = ComponentUI.ICON,
                onItemClick = QuickActionClickHandler(
                    4,
                    modalVM,
                    mergedActions,
                    record,
                    platformAPI
                )
            )
        }

        is LoadState.Empty -> {}

        is Failure -> {
            // On failure, no quick actions are listed: only the standard actions after the first
            // three are shown, and they use the same click handler.
            val fallbackActions = standardActions.drop(3)
            val mappedItems = fallbackActions.map { action -> action.createItem().let { PicklistItem(it.id, it.isSelected, it.icon, it.iconModifier) } }
            PicklistComponents.Picklist(
                items = mappedItems,
                componentUI = ComponentUI.ICON,
                onItemClick = QuickActionClickHandler(9, modalVM, fallbackActions, record, platformAPI)
            )
        }

        else -> {}
    }

}

/**
 * Loads the record's standard actions once and reloads them on a data refresh. It shows them in an
 * ActionRow whose "more" sheet lists all of them, and shows nothing until they have loaded.
 */
@Composable
fun RecordActionsSection(
    modifier: Modifier,
    record: UIAPIRecord,
    isCopilotOn: Boolean,
    onRefreshed: () -> Unit
) {
    val actionsViewModel = componentViewModel(
        RecordActionsViewModel::class.java,
        "RecordActions_${record.id}"
    )
    // An empty state with no fetch job means nothing has been requested yet. The effect keyed on
    // Unit then starts one load while this branch stays in the composition.
    val state = actionsViewModel.actionsState.value
    // If actions not yet loaded → trigger fetch once
    if (actionsViewModel.fetchJob == null && state is LoadState.Empty) {
        LaunchedEffect(Unit) {
            actionsViewModel.loadActions(record)
        }
    } else {
        // Reload the actions when the surrounding data was refreshed
        val isDataChanged = LocalDataRefresh.current

        // On a data refresh the effect is keyed on isCopilotOn, so it runs again each time that
        // flag changes. It only reloads and calls onRefreshed when the flag is true.
        if (isDataChanged) {
            LaunchedEffect(isCopilotOn) {
                if (isCopilotOn) {
                    actionsViewModel.loadActions(record)
                    onRefreshed()
                }
            }
        }
    }

    // Until the state holds a value, the function returns before drawing the row.
    val standardActions = state.valueOrNull() as List<StandardAction>? ?: return  // Nothing to show until the actions are loaded

    ActionRow(
        modifier = modifier,
        actions = standardActions,
        sheetContent = rememberComposableLambda(
            1847791512,
            true,
            AllActionsSheetContent(20, standardActions, record)
        )
    )
}

/**
 * Renders the record actions for the record named by the view's recordId and objectApiName,
 * or an error view when either is missing
 */
@Composable
fun RecordHighlightsView(
    modifier: Modifier,
    view: UVMView
) {
    // Both view values are required. If either is missing, an error view is shown instead of any
    // record UI.
    val recordId = view.resolveString("recordId")
    val objectApiName = view.resolveString("objectApiName")
    if (recordId != null && objectApiName != null) {
        // Task and Event records use the GraphQL record home view model and every other object
        // uses RecordHomeViewModel. Both are keyed by record id.
        val vm = E4_2(
            if (objectApiName == "Task" || objectApiName == "Event") {
                GraphQLRecordHomeViewModel::class.java
            } else {
                RecordHomeViewModel::class.java
            },
            "RecordHighlights_$recordId"
        )
        // The flag starts false. Because rememberSaveable is keyed by recordId, a different record
        // starts from false again, and the flag survives configuration changes.
        val isSheetCollapsed: MutableState<Boolean> = rememberSaveable(recordId, key = recordId) {
            mutableStateOf(false)
        }
        val record = (vm.dataState.valueOrNull() as RecordData?)?.record
        record?.let {
            val isCopilotOn = isSheetCollapsed.value
            /**
             * The callback is remembered per state object, so recompositions hand
             * RecordActionsSection the same instance.
             */
            val onRefreshed = remember(isSheetCollapsed) {
                StateLambda(isSheetCollapsed as MutableState<Any?>, 24)
            }
            RecordActionsSection(
                modifier = modifier,
                record = it,
                isCopilotOn = isCopilotOn,
                onRefreshed = onRefreshed as () -> Unit
            )
        }

    } else {
        // This error view is shown when recordId or objectApiName is absent.
        StateViews.showError(ComponentError())
    }
}

/** The helpers the action row reads: an action's test tag suffix, its border, and dp in pixels. */
private object ActionUiUtils {
    fun tagSuffix(label: String): String = toSnakeCase(label)

    fun actionBorder(modifier: Modifier, color: Color, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.border(AppTheme.dimens.borderWidth, color, shape)

    /**
     * This must run in composition because it converts through the current density.
     */
    @Composable
    fun toPx(dp: Dp): Int = app.listview3.dpToPixels(dp)
}

/**
 * The highlighted action's background: composedWithKey hands it the highlight colour as the key;
 * without one the action keeps its plain background.
 */
private object HighlightBackground : (Any?, Composer, Int) -> Modifier {
    override fun invoke(key: Any?, composer: Composer, changed: Int): Modifier {
        // A null key means no highlight, which returns an empty Modifier so the item keeps its
        // plain background.
        val color = key as Color? ?: return Modifier
        return Modifier.background(color, AppTheme.shapes.actionItem)
    }
}

/**
 * A tap on the actions sheet's list: closes the sheet, then runs the picked action; a standard
 * action runs its own click, a record quick action opens through the force:showQuickAction event
 * on this record. Kind 4 lists both, kind 9 only standard actions.
 */
private class QuickActionClickHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val modalViewModel: ModalViewModel,
    private val actions: List<Any?>,
    private val record: UIAPIRecord,
    private val platformAPI: PlatformAPI?,
) : (Int) -> Unit {
    /**
     * The index comes from the picklist and points into the same list the items were built from.
     */
    override fun invoke(index: Int) {
        // The sheet is dismissed before the action runs, so an action that opens its own modal
        // starts after this one is closed.
        modalViewModel.dismiss()
        when (val action = actions[index]) {
            is StandardAction -> action.onClick(modalViewModel)
            is PlatformActionItem -> {
                // A quick action without an API name does nothing beyond closing the sheet.
                val apiName = action.apiName ?: return
                // The record id is used both as the event's subject and as the quick action's
                // subject, and the action's label and API name go into its attributes.
                val payload = mapOf(
                    "contextSubjectId" to record.id,
                    "quickAction" to mapOf(
                        "actionId" to apiName,
                        "attributes" to mapOf(
                            "quickActionLabel" to action.label,
                            "quickActionApiName" to apiName,
                            "quickActionSubjectId" to record.id,
                        )
                    )
                )
                // If no platform API is available, the quick action is not opened.
                platformAPI?.navigation?.goto(EventDestination("force:showQuickAction", payload))
            }
        }
    }
}
