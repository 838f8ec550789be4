/*
 * Looks up a data provider on the platform API's service provider and exposes it through
 * LocalDataProvider while composing CopilotModalContent, so the modal's content can read it.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.context.LocalDataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

@Composable
internal fun CopilotDataProviderContent(
    platformAPI: PlatformAPI?,
    objectRepresentation: ObjectRepresentation,
    contentTag: String,
    description: String,
    title: String,
    localActions: Map<String, Any?>,
    onDismiss: () -> Unit
) {
    // This is null when platformAPI or its serviceProvider is null.
    val dataProvider = platformAPI?.serviceProvider?.getService(IxnolioSessionClient.dataProviderIdentifier)
    // A service that is missing or is not a DataProvider is provided as null rather than failing
    // the cast.
    val localDataProvider = LocalDataProvider provides (dataProvider as? DataProvider)
    CompositionLocalProvider(localDataProvider) {
        CopilotModalContent(
            platformAPI = platformAPI,
            objectRepresentation = objectRepresentation,
            contentTag = contentTag,
            description = description,
            title = title,
            localActions = localActions,
            onDismiss = onDismiss
        )
    }
}
