/*
 * Draws one row of a drafts list and, when the draft has failed, the error messages attached to
 * it. renderDraftRow shows an icon, a title and the object label for a DraftQueueItem, then passes
 * any error to renderDalbeDex, which walks the error's JSON body and draws one bulleted
 * renderErrorMessage line per message it finds. renderDraftRow scans the same body again to choose
 * between undo plus edit buttons and a lone undo button. Taps go either to DraftRemoveAction with
 * the list's view model or to openDraftEditor with the platform API read from LocalPlatformAPI.
 */
package draft.ui

import android.text.Html
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.salesforce.lsdkplugin.R
import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.ThemeRepresentation
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.nimbus.plugins.lds.drafts.DraftActionOperationType
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItemError
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import platform.LocalPlatformAPI

/**
 * Renders a formatted error message from an HTML or plain text draft error string.
 */
@Composable
fun renderErrorMessage(message: String) {
    // Html.fromHtml with flag 0 strips markup and decodes entities, and trim('"') then removes
    // leading and trailing double-quote characters, so an input of "<b>&quot;Required&quot;</b>"
    // is shown as Required.
    val msg = Html.fromHtml(message, 0).toString().trim('"')
    Row(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin)),
    ) {
        // The color is read once so the bullet and the text always match.
        val color = colorResource(R.color.steel_medium)
        // Bullet drawn in front of the message
        Canvas(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.margin_xsmall))
                .size(dimensionResource(R.dimen.margin_medium))
        ) {
            // With no radius or center given, drawCircle fills the largest circle that fits the
            // margin_medium square, centered in it.
            drawCircle(color = color)
        }
        Text(
            text = msg,
            modifier = Modifier.locator("draft_error_message"),
            style = TextStyle(
                color = color,
                fontSize = dimensionResource(R.dimen.text_small).value.sp,
                lineHeight = dimensionResource(R.dimen.text_default_lineheight).value.sp
            )
        )
    }
}

/**
 * Renders the row for a single draft item in the drafts list.
 */
@Composable
fun renderDraftRow(
    modifier: Modifier = Modifier,
    representation: ObjectRepresentation?,
    draft: DraftQueueItem,
) {
    // This fallback gives objectName and openDraftEditor a value when no representation is passed,
    // but drawDraftIcon below still receives the original, possibly null, theme.
    val rep = representation ?: ObjectRepresentation("Draft", "Draft", stringResource(id = R.string.item_name), false, ThemeRepresentation("", ""))
    // Without a platform API the composable returns before emitting anything, so neither the row
    // nor its divider is drawn.
    val platformAPI = LocalPlatformAPI.current ?: return
    val objectName = rep.label
    val draftError = draft.error
    val localId = draft.id
    val operationType = draft.operationType
    // Only Update gets the patch title, and any other operation type shows the create title.
    val title = when (draft.operationType) {
        DraftActionOperationType.Update -> stringResource(R.string.draft_title_patch)
        else -> stringResource(R.string.draft_title_create)
    }

    Column(
        modifier = modifier.locator("draft_row").semantics(mergeDescendants = true) {},
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.margin),
                vertical = dimensionResource(R.dimen.margin_small)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The error state chooses the icon variant and also widens the gap after it from
            // margin_tiny to margin_small.
            if (draftError == null) {
                drawDraftIcon(representation?.themeInfo, false)
                Spacer(Modifier.width(dimensionResource(R.dimen.margin_tiny)))
            } else {
                drawDraftIcon(representation?.themeInfo, true)
                Spacer(Modifier.width(dimensionResource(R.dimen.margin_small)))
            }

            Column {
                Text(
                    text = title,
                    modifier = Modifier.locator("draft_title"),
                    style = TextStyle(
                        fontWeight = FontWeight.Bold,
                        color = colorResource(R.color.silver_dark),
                        fontSize = dimensionResource(R.dimen.text_large).value.sp
                    )
                )
                Text(
                    text = objectName,
                    modifier = Modifier.locator("draft_objectName"),
                    style = TextStyle(
                        color = colorResource(R.color.steel),
                        fontSize = dimensionResource(R.dimen.text_large).value.sp
                    )
                )
            }
        }

        // The error block is drawn in this order: the messages, then the buttons, with margin
        // spacing above and below the button row.
        if (draftError != null) {
            renderDalbeDex(draftError)
            Spacer(Modifier.height(dimensionResource(R.dimen.margin)))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.margin),
                        vertical = dimensionResource(R.dimen.margin_medium)
                    ),
                horizontalArrangement = Arrangement.End
            ) {
                // The view model is looked up under the key "draft_list", and both undo buttons
                // below pass it to DraftRemoveAction.
                val viewModel = componentViewModel(DraftListViewModel::class.java, "draft_list")

                // Editing is offered only for updates whose error body parses and has no
                // INSUFFICIENT_ACCESS_OR_READONLY or ENTITY_IS_DELETED error code; otherwise only undo is shown.
                val canEdit = operationType == DraftActionOperationType.Update && run {
                    // If reading body throws, it is treated as a missing body, so canEdit is false
                    // and only undo is offered.
                    val body = try {
                        draftError.body
                    } catch (exp: Exception) {
                        null
                    }
                    if (body == null) return@run false

                    // For example, an entry whose output.errors holds REQUIRED_FIELD_MISSING and
                    // whose fieldErrors maps Name to ENTITY_IS_DELETED passes the first loop and
                    // is rejected by the second.
                    for (b in body) {
                        b["output"]?.jsonObject?.get("errors")?.jsonArray?.forEach {
                            // Because forEach is inline, return@run leaves the whole run block at
                            // the first matching code, not just the current iteration.
                            val errorCode = it.jsonObject["errorCode"]?.jsonPrimitive?.content as String
                            if (errorCode == "INSUFFICIENT_ACCESS_OR_READONLY" || errorCode == "ENTITY_IS_DELETED") {
                                return@run false
                            }
                        }
                        // fieldErrors is an object keyed by field name, and each value is an array
                        // of error objects checked the same way as errors.
                        b["output"]?.jsonObject?.get("fieldErrors")?.jsonObject?.forEach { fieldEntry ->
                            fieldEntry.value.jsonArray.forEach {
                                val errorCode = it.jsonObject["errorCode"]?.jsonPrimitive?.content as String
                                if (errorCode == "INSUFFICIENT_ACCESS_OR_READONLY" || errorCode == "ENTITY_IS_DELETED") {
                                    return@run false
                                }
                            }
                        }
                    }
                    // This is reached when no entry holds either code, including when the body is
                    // an empty list or no entry has an output.
                    true
                }

                // When editing is allowed, undo becomes an outlined white button followed by a
                // filled edit button. Otherwise undo alone is drawn filled in steel_medium.
                if (canEdit) {
                    draftActionButton(
                        Modifier.locator("draft_undo_button")
                            .border(
                                dimensionResource(R.dimen.border_width),
                                colorResource(R.color.steel_medium),
                                RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius))
                            )
                            .background(Color.White),
                        stringResource(R.string.undo_delete),
                        colorResource(R.color.steel_medium)
                    ) {
                        // DraftRemoveAction(...) builds a value that is then invoked with (), so
                        // the removal runs only on tap.
                        DraftRemoveAction(viewModel, localId, 0)()
                    }
                    Spacer(Modifier.width(dimensionResource(R.dimen.margin_xsmall)))
                    draftActionButton(
                        Modifier.locator("draft_edit_button")
                            .background(
                                colorResource(R.color.edit_button_background),
                                RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius))
                            ),
                        stringResource(R.string.edit_draft)
                    ) {
                        // The editor receives rep, with the fallback applied, along with the full
                        // draft and its operation type.
                        openDraftEditor(localId, platformAPI, operationType, rep, draft)
                    }
                } else {
                    draftActionButton(
                        Modifier.locator("draft_undo_button")
                            .background(
                                colorResource(R.color.steel_medium),
                                RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius))
                            ),
                        stringResource(R.string.undo_delete)
                    ) {
                        DraftRemoveAction(viewModel, localId, 0)()
                    }
                }
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.margin)))
        }
    }

    // Hide divider for the last item
    if (LocalListPosition.current != ItemPosition.LAST) {
        // The divider is indented by margin_one_half from the start, and it is skipped when
        // LocalListPosition marks this item as LAST.
        SalesforceDivider(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.margin_one_half)
            )
        )
    }
}

/**
 * Processes and renders draft errors (body, bodyString, or general message).
 */
@Composable
fun renderDalbeDex(e1: DraftQueueItemError) {
    // The body is read the same guarded way as in renderDraftRow, so a body that throws falls back
    // to the raw bodyString.
    val body = try {
        e1.body
    } catch (exp: Exception) {
        null
    }
    if (body == null) {
        // A null bodyString becomes an empty string, so a bullet with no text is still drawn, and
        // the raw value is logged as an error.
        renderErrorMessage(e1.bodyString ?: "")
        val platformAPI = LocalPlatformAPI.current
        platformAPI?.logger?.e("Unknown draft error, bodyString=${e1.bodyString}")
        return
    }

    // Each entry can add messages from three places, drawn in this order: output.errors,
    // output.fieldErrors, and a top-level message. For example,
    // {"output":{"errors":[{"message":"A"}]},"message":"B"} draws A and then B.
    for (b in body) {
        // Parse an array of top-level errors
        val listOfJsonErrors: JsonArray? = b["output"]?.jsonObject?.get("errors")?.jsonArray
        listOfJsonErrors?.forEach {
            renderErrorMessage(it.jsonObject["message"]?.jsonPrimitive?.content as String)
        }

        // Parse field errors
        val listOfFieldErrors: JsonObject? = b["output"]?.jsonObject?.get("fieldErrors")?.jsonObject
        // Every message in every field's array is drawn, without the field name.
        listOfFieldErrors?.forEach { fieldEntry ->
            fieldEntry.value.jsonArray.forEach {
                renderErrorMessage(it.jsonObject["message"]?.jsonPrimitive?.content as String)
            }
        }

        // Parse a single record error
        b["message"]?.jsonPrimitive?.content?.let { renderErrorMessage(it) }
    }
}
