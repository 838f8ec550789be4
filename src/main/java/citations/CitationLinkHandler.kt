package citations

import android.net.Uri
import android.view.View
import app.peltanix.IxnolioFeatureFlagSettings
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CitedReferences
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import links.openLinkHandler
import navigation.PageReference
import org.json.JSONObject

/**
 * The tap on a link in a response with inline citations. A citation link
 * (inline-citation://N) opens the source cited under number N: its record, or else its web
 * address; the modal the response is shown in is closed first. Other links, and all links while
 * inline citations are off, open as plain links.
 */
fun citationLinkHandler(
    modalViewModel: CopilotModalViewModel,
    platformApi: PlatformAPI?,
    citedReferences: List<CitedReferences>?,
    citationNumbers: Map<String, Int>,
    settings: IxnolioFeatureFlagSettings,
    onLinkOpened: (() -> Unit)?
): (View, String) -> Unit {
    val openLink = openLinkHandler(platformApi, onLinkOpened)
    return handler@{ view, link ->
        val uri = Uri.parse(link)
        if (!settings.enableInlineCitation || uri.scheme != "inline-citation") {
            openLink(view, link)
            return@handler
        }
        val number = uri.host?.toIntOrNull() ?: return@handler
        val reference = citedReferences?.firstOrNull { citationNumbers["${it.type}_${it.value}"] == number }
            ?: return@handler
        modalViewModel.hideModal()
        val recordId = reference.recordId
        if (!recordId.isNullOrBlank()) {
            val attributes = JSONObject().put("recordId", recordId).put("actionName", "view")
            val pageReference = JSONObject().put("type", "standard__recordPage").put("attributes", attributes)
            PageReference.fromJson(pageReference.toString())?.let { platformApi?.navigation?.goto(it) }
            onLinkOpened?.invoke()
        } else if (!reference.value.isNullOrBlank()) {
            openLink(view, reference.value)
        }
    }
}
