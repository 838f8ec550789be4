/*
 * Builds an object modal's content. It first makes a properties map from the non-null local
 * actions plus the object's api name. It then renders a modal whose body shows the description,
 * when it is non-empty, above a UVM view of contentTag with those properties. The modal is
 * composed under the given PlatformAPI when there is one, and otherwise under whatever
 * LocalPlatformAPI already holds.
 */
package copilot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.compose3.LocalPlatformAPI
import app.copilot.ui.ChatTypography
import app.copilot.ui.Spacing
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView

/**
 * A modal over an object's component: the title, the description, then the component that the
 * content tag names, given the object's api name and the local actions as its properties (it
 * reads its data through the provider the caller sets up).
 */
@Composable
internal fun CopilotModalContent(
    platformAPI: PlatformAPI?,
    objectRepresentation: ObjectRepresentation,
    contentTag: String,
    description: String,
    title: String,
    localActions: Map<String, Any?>,
    onDismiss: () -> Unit
) {
    // LinkedHashMap keeps the local actions in the caller's iteration order, ahead of
    // objectApiName.
    val properties = LinkedHashMap<String, Any>()
    // Null action values are dropped because properties holds non-null values; for example, {a=f,
    // b=null} gives {a=f}.
    localActions.forEach { (key, value) -> if (value != null) properties[key] = value }
    // Set after the actions, so a local action keyed objectApiName is overwritten by the object's
    // api name.
    properties["objectApiName"] = objectRepresentation.apiName
    val content: @Composable () -> Unit = {
        renderModal(
            modifier = Modifier.locator("copilot_object_modal"),
            title = title,
            showDoneButton = false,
            onCloseClicked = onDismiss,
            content = { contentModifier ->
                Column(modifier = contentModifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    if (description.isNotEmpty()) {
                        Text(text = description, style = ChatTypography.body, modifier = Modifier.padding(horizontal = Spacing.standard))
                    }
                    UVMMap(modifier = Modifier.fillMaxWidth(), view = UVMView(definition = contentTag, properties = properties, regions = UVMRegions()))
                }
            }
        )
    }
    // Without a platform API, the content reads the LocalPlatformAPI of the surrounding
    // composition.
    if (platformAPI != null) {
        CompositionLocalProvider(LocalPlatformAPI provides platformAPI, content = content)
    } else {
        content()
    }
}
