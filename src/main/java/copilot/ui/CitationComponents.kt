/*
 * Builds the Compose UI that shows the sources cited in a chat answer. CitationsList draws a
 * clickable summary row with the citation count, and a tap opens CitationsSheet in the shared
 * modal. That sheet logs the expand action, gets a view model keyed by a saved random id, collects
 * the non-blank record ids and observes the view model's state. It then hands all of this to the
 * sheet content inside renderModal. CitationLoadingStencil draws placeholder rows, CitationItem
 * renders one source, and CitationList sorts the sources and renders each item with its list
 * position.
 */
package copilot.ui

import agent.copilot.state.ActionUiType
import agent.copilot.state.SourceItemData
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.salesforce.android.agentforcesdkimpl.LocalInstrumentation as LocalCopilotO11yService
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotSourceSheetViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CitedReferences
import com.salesforce.mobilecustomization.components.base.SalesforceAsyncImage
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.components.viewmodel.customizationComponentViewModel
import copilot.locals.LocalCitationAction
import app.copilot.ui.ChatColors
import app.copilot.ui.Spacing
import androidx.compose.runtime.livedata.observeAsState
import java.util.UUID
import platform.LocalPlatformAPI

/**
 * Shows a collapsed summary of the cited references, a count label and an expand icon, as one
 * clickable column. A tap does not render the sheet here; it passes a lambda to the modal view
 * model's showModal that composes CitationsSheet with the same references and label map. The label
 * comes from the count string resource formatted with citedReferences.size, so three references
 * format the resource with 3.
 */
@Composable
fun CitationsList(
    citedReferences: ArrayList<CitedReferences>,
    sourceLabelMap:  HashMap<*, *>
) {
    val citationsCountText = stringResource(R.string.chat_citations_count, citedReferences.size)
    val modalVm = LocalCopilotModalViewModel.current
    val api = LocalPlatformAPI.current
    // Remembering the interaction source keeps one instance across recompositions, so the ripple
    // state stays tied to this column.
    var source = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = source,
                indication = ripple(bounded = true),
                onClick = {
                    modalVm.showModal { CitationsSheet(citedReferences, sourceLabelMap) }
                }
            )
            .locator("copilot_citations"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.chat_spacing_small_6dp),
                    vertical = dimensionResource(R.dimen.chat_spacing_x_small_4dp)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.chat_spacing_x_small_2halfDp), Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the label take all remaining width, which pushes the expand icon to
            // the row's end.
            Text(
                text = citationsCountText,
                modifier = Modifier.weight(1f),
                style = TextStyles.citationsLabelStyle
            )
            Image(
                painter = painterResource(R.drawable.chat_expand_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.chat_spacing_action_item_vertical_padding))
                    .width(dimensionResource(R.dimen.chat_spacing_3xl_20dp))
                    .height(dimensionResource(R.dimen.chat_spacing_3xl_20dp))
            )
        }
    }
}

/**
 * Composes the full citations sheet. It logs the expand action, resolves a view model keyed by a
 * per-sheet id and observes its state. It passes all of these, with the references and label map,
 * to CitationsSheetContent inside the shared modal frame.
 */
@Composable
fun CitationsSheet(citedReferences: ArrayList<CitedReferences>, sourceLabelMap: HashMap<*, *>) {
    val modalVm = LocalCopilotModalViewModel.current
    val o11yService = LocalCopilotO11yService.current
    // This runs once each time the sheet enters composition, so a recomposition does not log
    // the expand action again.
    LaunchedEffect(Unit) {
        o11yService?.logUserAction("user_expand_citations")
    }

    // rememberSaveable keeps the random id across recompositions and saved-state restoration, so
    // the key passed to customizationComponentViewModel and to the sheet content stays the same
    // while the sheet is shown; a new id is drawn only when the sheet enters composition with no
    // saved value.
    val modalId = rememberSaveable { UUID.randomUUID().toString() }
    val citationVm: CopilotSourceSheetViewModel = customizationComponentViewModel(CopilotSourceSheetViewModel::class.java, modalId)

    // Keeps only references whose recordId is neither null nor blank, so the !! cannot throw
    // because nulls were filtered first; for ids "a", null, " ", "b" the result is "a", "b". The
    // relative order of the references is kept.
    val groundingReferenceRecordIds = citedReferences
        .filter { !it.recordId.isNullOrBlank() }
        .map { it.recordId!! }

    // observeAsState makes the sheet recompose whenever the view model emits a new state.
    val state = citationVm.state.observeAsState()
    // The done button is hidden, so closing goes only through onCloseClicked, which calls
    // hideModal on the same modal view model that showModal used to open this sheet.
    renderModal(
        modifier = Modifier.locator("copilot_citations_sheet"),
        title = stringResource(R.string.chat_citationsheet_title),
        showDoneButton = false,
        onCloseClicked = modalVm::hideModal,
        content = {
            CitationsSheetContent(modalId, state, citationVm, citedReferences, sourceLabelMap, groundingReferenceRecordIds, o11yService)
        }
    )
}

/**
 * Draws citationCount placeholder rows while citations load. Each row has an icon-sized square, a
 * short 72dp bar and a longer 180dp bar, all filled with the loading colour and rounded with the
 * stencil corner radius. The column scrolls vertically, so many rows fit, and a count of zero or
 * less draws nothing.
 */
@Composable
fun CitationLoadingStencil(citationCount: Int) {
    val loadingShape = RoundedCornerShape(dimensionResource(R.dimen.chat_loading_stencil_corner_radius))
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        for (i in 0 until citationCount) {
            // The 67dp minimum height keeps each placeholder row at least that tall, whatever its
            // content height.
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = 67.dp)
                    .padding(vertical = dimensionResource(R.dimen.chat_spacing_small_6dp), horizontal = dimensionResource(R.dimen.chat_spacing_x_small_4dp))
                    .locator("copilot_citation_loading_stencil"),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.chat_spacing_small_6dp), Alignment.Start),
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.chat_spacing_x_small_2halfDp)),
                ) {
                    Row(
                        modifier = Modifier
                            .locator("copilot_citation_loading_stencil_header"),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(
                            dimensionResource(R.dimen.chat_spacing_x_small_2halfDp),
                            Alignment.Start
                        )
                    ) {
                        Box(
                            modifier = Modifier
                                .width(dimensionResource(R.dimen.chat_item_source_icon_size))
                                .height(dimensionResource(R.dimen.chat_item_source_icon_size))
                                .background(colorResource(R.color.chat_color_loading_animation), loadingShape)
                        )
                        Box(
                            modifier = Modifier
                                .width(72.dp)
                                .height(14.dp)
                                .background(colorResource(R.color.chat_color_loading_animation), loadingShape)
                        )
                    }
                    Box(
                        modifier = Modifier
                            .width(180.dp)
                            .height(16.dp)
                            .background(colorResource(R.color.chat_color_loading_animation), loadingShape)
                    )
                }
            }

            // Dividers go only between rows, so a count of 3 draws dividers after rows 0 and 1,
            // two in all, and a count of 1 draws none.
            if (i != citationCount - 1) {  // No divider for last citation stencil item
                Divider(
                    modifier = Modifier
                        .scale(1f, 1f)
                        .locator("copilot_citation_item_divider")
                        .padding(horizontal = dimensionResource(R.dimen.chat_spacing_small_6dp)),
                    color = ChatColors.divider,
                )
            }
        }
    }
}

/**
 * Renders one cited source as a white row. An optional inline citation number sits on the left,
 * and a column beside it holds an optional header with icon and object label, then the source's
 * title or value as body text.
 */
@Composable
fun CitationItem(item: SourceItemData) {
    val index = item.inlineCitationIndex

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RectangleShape
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.chat_spacing_x_small_3halfDp), Alignment.Start)
    ) {
        // When inlineCitationIndex is null, no number is drawn and the text column starts at the
        // row's left edge.
        if (index != null) {
            Text(
                modifier = Modifier
                    .locator("copilot_citation_body")
                    .padding(start = dimensionResource(R.dimen.chat_spacing_small_6dp), top = dimensionResource(R.dimen.chat_spacing_small_6dp)),
                text = item.inlineCitationIndex.toString(),
                style = TextStyle(
                    color = colorResource(R.color.chat_color_text_primary),
                    fontSize = dimensionResource(R.dimen.chat_citation_text_size).value.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen.chat_spacing_small_6dp),
                    horizontal = dimensionResource(R.dimen.chat_spacing_x_small_4dp)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.chat_spacing_small_8dp), Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // The header row, with icon, label and optional link glyph, is drawn only when
            // objectLabel is non-null; otherwise the item shows the body text alone.
            item.objectLabel?.let { objectLabel ->
                Row (
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.chat_spacing_x_small_2halfDp), Alignment.Start)
                ) {
                    // RECORD_UI items show the record's own icon from objectIconUrl; LINK_UI items
                    // use the built-in topic grid icon and a trailing external-link glyph.
                    val isRecordIcon = item.uiType == ActionUiType.RECORD_UI
                    // Any uiType other than RECORD_UI, not only LINK_UI, falls to the built-in
                    // grid drawable, so the image data is either objectIconUrl or a drawable
                    // resource id.
                    val imageResource = if (isRecordIcon) {
                        item.objectIconUrl
                    } else {
                        R.drawable.chat_topic_grid_icon
                    }
                    // FixedScale(0.7f) draws the record icon at 70% of its intrinsic size instead
                    // of fitting it to the box. The grid drawable uses Fit and is scaled to fill
                    // the icon-size square while keeping its aspect ratio.
                    val contentScale = if (isRecordIcon) {
                        FixedScale(0.7f)
                    } else {
                        ContentScale.Fit
                    }
                    // The square is clipped to rounded corners before the background is drawn, so
                    // the theme colour fills only the rounded shape. That colour comes from
                    // objectThemeColor through Android's Color.parseColor; "#FF0000", for example,
                    // gives opaque red. The same placeholder drawable is shown while loading and
                    // on error.
                    SalesforceAsyncImage(
                        data = imageResource,
                        modifier = Modifier
                            .alpha(1f)
                            .size(dimensionResource(R.dimen.chat_item_source_icon_size))
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.chat_item_source_icon_corner_radius)))
                            .background(Color(android.graphics.Color.parseColor(item.objectThemeColor)), RectangleShape)
                            .locator("copilot_citation_icon"),
                        placeHolderDrawableResId = R.drawable.chat_placeholder_icon,
                        errorDrawableResId = R.drawable.chat_placeholder_icon,
                        contentScale = contentScale
                    )
                    // A fixed height, a weight of 1 and a single ellipsized line keep a long label
                    // from growing the header or pushing the trailing link glyph out of the row.
                    Text(
                        modifier = Modifier
                            .height(Spacing.ObjectLabelHeight)
                            .weight(1f)
                            .locator("copilot_citation_header"),
                        text = objectLabel,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = colorResource(R.color.chat_color_text_primary),
                            fontSize = dimensionResource(R.dimen.chat_citation_text_size).value.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )

                    // Only LINK_UI items get the trailing external-link glyph, tinted with the
                    // accent colour, after the label.
                    if (item.uiType == ActionUiType.LINK_UI) {
                        SalesforceAsyncImage(
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.chat_spacing_2xl_16dp)),
                            data = R.drawable.external_link_glyph_40_md,
                            tintColor = colorResource(R.color.chat_color_accent)
                        )
                    }

                }
            }
            // The body shows title, falls back to value when title is null, and shows an empty
            // string when both are null. It is cut to two lines with an ellipsis.
            Text(
                modifier = Modifier
                    .locator("copilot_citation_body"),
                text = item.title ?: item.value ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = colorResource(R.color.chat_color_text_primary),
                    fontSize = dimensionResource(R.dimen.chat_spacing_2xl_16dp).value.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

/**
 * Renders a scrollable list of sources sorted by NullableRankComparator. Each item is wrapped so
 * that LocalListPosition, computed by getListPosition from the item count and index, is available
 * while that item composes.
 */
@Composable
fun CitationList(list: ArrayList<SourceItemData>) {
    val api = LocalPlatformAPI.current
    val modalVm = LocalCopilotModalViewModel.current
    val onCitationAction = LocalCitationAction.current
    val o11yService = LocalCopilotO11yService.current
    // sortedWith returns a new list and leaves the caller's list unchanged; Kotlin's sort is
    // stable, so items the comparator treats as equal keep their original order.
    val sortedList = list.sortedWith(NullableRankComparator())
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val count = sortedList.count()
        sortedList.forEachIndexed { index, item ->
            val listPosition = getListPosition(count, index)
            // The provided position is scoped to each item's subtree only, so every CitationItem
            // reads the position for its own index among the count sorted items.
            CompositionLocalProvider(LocalListPosition provides listPosition) {
                CitationItem(item)
            }
        }
    }
}
