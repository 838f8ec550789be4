/*
 * Wraps two message actions as composable lambda classes that capture the platform API, a text and
 * an id. One shows a view-more button that calls handlePrimaryAction, and the other shows a
 * message action item that calls handleSecondaryAction.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class ResourceMessageContent(
    private val api: PlatformAPI,
    private val text: String,
    private val id: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ViewMoreButton(
            primary = stringResource(R.string.event_attendees_label),
            onClick = { handlePrimaryAction(api, text, id) }
        )
    }
}

/**
 * The constructor order here is text, id, api, unlike ResourceMessageContent, so named arguments
 * keep callers from swapping them.
 */
class ResourceMessageActionContent(
    private val text: String,
    private val id: String,
    private val api: PlatformAPI,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MessageActionItem(
            null,
            stringResource(R.string.resource_message_text),
            { handleSecondaryAction(text, id, api) }
        )
    }
}
