package contacts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.compose3.LocalPlatformAPI
import app.contacts.ui.nullResultProvider as LocalContactsPlugin
import com.salesforce.contacts.model.ContactRecord
import java.util.LinkedHashMap

/**
 * What a row's delete action hands the contact's record id to; with none provided, delete does
 * nothing.
 */
val LocalOnRowDeleted = compositionLocalOf<((String) -> Unit)?> { null }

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
