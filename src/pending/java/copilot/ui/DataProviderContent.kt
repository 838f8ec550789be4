/*
 * Looks up the service registered under IxnolioSessionClient.dataProviderIdentifier through
 * platformAPI and provides it as LocalDataProvider while ComposableRowHost renders the items with
 * referencesMap. A null platformAPI, a missing service or one that is not a DataProvider all
 * provide null.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.context.LocalDataProvider
import app.encoders.ComposableRowHost
import java.util.ArrayList
import java.util.HashMap

class DataProviderContent(
    val platformAPI: PlatformAPI?,
    val items: ArrayList<Any?>,
    val referencesMap: HashMap<String, Any>
) {
    @Composable
    operator fun invoke() {
        val service = platformAPI?.serviceProvider?.getService(
            IxnolioSessionClient.dataProviderIdentifier
        )
        CompositionLocalProvider(LocalDataProvider provides (service as? DataProvider)) {
            ComposableRowHost(items, referencesMap)
        }
    }
}
