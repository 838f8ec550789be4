/*
 * Turns cited references into source-sheet items once loading has finished, then shows either the
 * item list or a placeholder sized to the number of references. A "record" reference is resolved
 * against the view model's records by its id, and a "link" reference by its targetId. Resolved
 * references become record items styled from the matching object info, and an unresolved link
 * becomes a plain link item. An unresolved record, or any other type, yields nothing. An effect
 * keyed on the title is started with a callback holding the info view model, refToObject and
 * eventHandler.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.actions.ActionLambda as GroupedCallback
import com.salesforce.android.agentforcesdkimpl.IxnolioHandler
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordAndObjectInfoViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotSourceSheetViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CitedReferences
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import components.ThemeColors
import app.encoders.ColorUtils as ColorConversions
import composeutil.Effects
import composeutil.FlowStates
import okhttp3.internal.Util
import agent.copilot.state.LoadState as LoadStatus
import sources.SourceItem
import sources.SourceItemType
import androidx.compose.ui.res.stringResource

@Composable
internal fun CopilotSourceSheetItems(
    title: String,
    loadingState: MutableState<LoadStatus>,
    viewModel: CopilotSourceSheetViewModel,
    refs: java.util.ArrayList<CitedReferences>,
    refIndexMap: java.util.HashMap<String, Int>,
    refToObject: java.util.ArrayList<CitedReferences>,
    eventHandler: IxnolioHandler,
    modifier: Modifier,
) {
    // Records, object infos and record titles below all come through the record-and-object-info
    // view model type.
    val infoViewModel: CopilotRecordAndObjectInfoViewModel = viewModel
    val onItemCallback = GroupedCallback(19, infoViewModel, refToObject, eventHandler)

    Effects.launch(title, onItemCallback)

    val state = loadingState.value
    val initial = LoadStatus.INITIAL
    val loading = LoadStatus.LOADING
    // While loading is INITIAL or LOADING, no flows are collected and the result is null, so the
    // placeholder shows.
    val finalItemState = if (state == initial || state == loading) {
        null
    } else {
        // Collect state from viewModel
        val recordsState1 = FlowStates.collectAsState(infoViewModel.getRecords(), emptyList<UIAPIRecord>())
        val objectInfoState1 = FlowStates.collectAsState(infoViewModel.getObjectInfos(), emptyMap<String, ObjectRepresentation>())
        val tempList = ArrayList<SourceItem>()

        val recordsValue: List<UIAPIRecord> = recordsState1.value
        val objectInfoValue: Map<String, ObjectRepresentation> = objectInfoState1.value

        refs.forEach { ref ->
            val ref1 = ref.type
            if (ref1 == "record") {
                // The first record whose id equals the reference id is used; if none matches, this
                // reference is left out.
                val referencedRecord = recordsValue.firstOrNull { it.id == ref.id }
                if (referencedRecord != null) {
                    val objectInfo = objectInfoValue.get(referencedRecord.apiName)
                    val itemTitle = CopilotRecordAndObjectInfoViewModel.recordTitle(referencedRecord, objectInfo)
                    // Without an object info colour, the theme default is converted to an ARGB int
                    // and written as "#" followed by its hex digits.
                    val color = objectInfo?.color
                        ?: ("#" + Util.toHexString(ColorConversions.toArgb(ThemeColors.defaultObjectColor)))
                    val caption = SourceItemType.RECORD_UI
                    val refId = ref.id
                    val id2 = "${ref1}_${ref.id}"
                    // Index keys take the form type_id, e.g. "record_001"; a reference without an
                    // entry gets a null key.
                    val key = refIndexMap.get(id2)
                    val itemTitle2 = objectInfo?.label ?: referencedRecord.apiName
                    val iconUrl = objectInfo?.themeInfo?.iconUrl
                    // Points at targetId when present, otherwise at the reference's own id.
                    val id = ref.targetId ?: ref.id
                    val element = SourceItem(caption, refId, key, itemTitle2, itemTitle, iconUrl, color, id)
                    tempList.add(element)
                }
            } else if (ref1 == "link") {
                val referencedRecord = recordsValue.firstOrNull { it.id == ref.targetId }
                val title = ref.title
                if (referencedRecord != null) {
                    val objectInfo = objectInfoValue.get(referencedRecord.apiName)
                    // The reference's own title takes priority over the title derived from the
                    // record.
                    val itemTitle = title ?: CopilotRecordAndObjectInfoViewModel.recordTitle(referencedRecord, objectInfo)
                    val color = objectInfo?.color
                        ?: ("#" + Util.toHexString(ColorConversions.toArgb(ThemeColors.defaultObjectColor)))
                    val caption = SourceItemType.RECORD_UI
                    val refId = ref.id
                    val id2 = "${ref1}_${ref.id}"
                    val key = refIndexMap.get(id2)
                    val itemTitle2 = objectInfo?.label ?: referencedRecord.apiName
                    val iconUrl = objectInfo?.themeInfo?.iconUrl
                    val id = ref.targetId
                    val element = SourceItem(caption, refId, key, itemTitle2, itemTitle, iconUrl, color, id)
                    tempList.add(element)
                }
                // This branch excludes the one above, so each link reference adds exactly one
                // item.
                if (referencedRecord == null) {
                    val caption = SourceItemType.LINK_UI
                    val refId = ref.id
                    val id2 = "${ref1}_${ref.id}"
                    val key = refIndexMap.get(id2)
                    // Falls back to the reference id as the title; this item has no icon and a
                    // fixed colour.
                    val itemTitle = title ?: ref.id
                    val subtitle = stringResource(R.string.copilot_source_sheet_items_subtitle)
                    val id = ref.targetId
                    val element = SourceItem(caption, refId, key, subtitle, itemTitle, null, "#F26979", id)
                    tempList.add(element)
                }
            }
        }
        tempList
    }

    // An empty list also shows the placeholder, e.g. three references that all failed to resolve
    // give sourcePlaceholder(3).
    if (!finalItemState.isNullOrEmpty()) {
        SourceSheetContent.sourceList(finalItemState)
    } else {
        val zal = refs.size
        SourceSheetContent.sourcePlaceholder(zal)
    }
}
