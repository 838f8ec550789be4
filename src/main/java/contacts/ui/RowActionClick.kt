package contacts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.compose3.LocalPlatformAPI
import app.contacts.ui.nullResultProvider as LocalContactsPlugin
import com.salesforce.contacts.model.ContactRecord
import java.util.LinkedHashMap

/**
 * What a row's delete action hands the contact's record id to: in the incomplete imports' list, the
 * import view model that its screen provides (ImportContactsLocal) drops that failed import
 * (ImportContactsActionLambda kind 0); with none provided, delete does nothing.
 */
object LocalOnRowDeleted {
    val current: ((String) -> Unit)?
        @Composable get() = ImportContactsLocal.current()?.let { ImportContactsActionLambda(it, 0) }
}

/**
 * The click of a row action that reaches its clickable: it runs the action as the row's touch and
 * accessibility handlers do, with the row's context, platform and plugin.
 */
@Composable
fun rowActionOnClick(
    action: String,
    contactRecord: ContactRecord,
    phoneMap: LinkedHashMap<Int, String>,
    onDelete: ((String) -> Unit)?
): () -> Unit {
    val context = LocalContext.current
    val platformAPI = LocalPlatformAPI.current
    val pluginName = LocalContactsPlugin.current as String
    return remember(action, contactRecord, onDelete) {
        { performAction(context, contactRecord, action, pluginName, platformAPI, phoneMap, onDelete) }
    }
}
