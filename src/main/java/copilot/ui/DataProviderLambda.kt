/*
 * A composable body that looks up the Ixnolio data provider service through the platform API and
 * exposes it through the data-provider composition local. Inside that scope it renders
 * ListSectionLambda kind 1 (the citations sheet) with the captured items and values.
 */
package copilot.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.compose.lambdas.ComposableLambdas
import app.encoders.ComposableRowHost.provideLocal
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.context.DataProviderLocal
import kotlin.jvm.internal.Lambda

/**
 * Provides the platform's Ixnolio data provider, when there is one, to the nested section content.
 */
class DataProviderLambda(val platformApi: PlatformAPI?, val items: ArrayList<Any?>, val params: HashMap<Any?, Any?>) :
        Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p1: Int) {
        // When the masked change flags equal 2 and the composer is skipping, the previous output
        // is kept and nothing is re-emitted.
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A missing platform API, service provider or service, or a service that is not a
            // DataProvider, makes the ?. chain and the as? cast yield null. In that case null is
            // provided instead of an exception being raised.
            val u0 = DataProviderLocal.getLocalDataProvider().provides(
                (platformApi?.serviceProvider?.getService(IxnolioSessionClient.dataProviderIdentifier) as? DataProvider))
            (@Composable { provideLocal(
                u0,
                ComposableLambdas.rememberLambda(-1008902048, ListSectionLambda(
                items,
                params,
                1,
            ), composer) as @Composable () -> Unit,
            ) } as (Composer, Int) -> Unit)(composer, 56)
        }
    }
}
