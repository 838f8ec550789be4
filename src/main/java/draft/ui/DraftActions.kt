package draft.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.salesforce.lsdkplugin.R
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.nimbus.plugins.lds.drafts.DraftActionOperationType
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import navigation.PageReference

/**
 * One of a failed draft's action buttons (edit, undo): [text] on the background that [modifier]
 * draws; [onClick] runs when it is tapped.
 */
@Composable
internal fun draftActionButton(modifier: Modifier, text: String, textColor: Color = Color.White, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(dimensionResource(R.dimen.margin_small))
    ) {
        Text(text = text, color = textColor)
    }
}

/**
 * Opens the record that a failed update draft changes in its editor, so the user can correct it;
 * other operations have no record to edit.
 */
internal fun openDraftEditor(
    localId: String,
    platformAPI: PlatformAPI,
    operationType: DraftActionOperationType,
    representation: ObjectRepresentation,
    draft: DraftQueueItem
) {
    if (operationType != DraftActionOperationType.Update) {
        return
    }
    val reference = String.format(
        "{\"type\":\"standard__recordPage\",\"attributes\":{\"recordId\":\"%s\",\"objectApiName\":\"%s\",\"actionName\":\"edit\"},\"state\":{\"draftId\":\"%s\"}}",
        draft.targetId, draft.targetApiName ?: representation.apiName, localId
    )
    platformAPI.navigation?.goto(PageReference(reference))
}
