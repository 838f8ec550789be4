/*
 * A two-argument callback whose behaviour is picked by kind. Kind 0 is the network completion used
 * by NetworkProvider2.sendAsync: it wraps the platform response and passes it, with any error, to
 * an EaCompletionAdapter. Any other kind renders content for a LightningReportFilterListFragment.
 * It observes the fragment's view-model summary state and passes that state to
 * ReportFilterListContent inside a composable lambda.
 */
package app.network2

import androidx.compose.runtime.Composer
import com.salesforce.easdk.impl.network.EaCompletionAdapter
import com.salesforce.easdk.impl.ui.report.view.LightningReportFilterListFragment
import app.navigation5.ReportFilterListContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import app.filter.date.LightningReportFilterData
import app.http.NetworkResponse
import com.salesforce.easdk.api.network.EaNetworkResponse
import compose.ComposableLambdas

class TaggedLambda(private val target: Any?, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                val response = p1 as NetworkResponse?
                val error = p2 as Throwable?
                val adapter = response?.let { NetworkResponseAdapter(it) } ?: EaNetworkResponse.EMPTY
                // A Throwable that is not an Exception, such as an Error, reaches the completion
                // as null.
                val eaError = error as? Exception
                (target as EaCompletionAdapter).invoke(adapter, eaError)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // p2 is the Compose change mask. When its low two bits equal 2 and the composer is
                // skipping, the body is skipped. For example, a mask of 6 gives 6 and 3 = 2.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val component = target as LightningReportFilterListFragment
                    // The observed summary state is read in this composition and handed to
                    // ReportFilterListContent below.
                    val state = (@Composable { component.viewModel.summaryState.observeAsState() } as (Composer, Int) -> MutableState<LightningReportFilterData>)(composer, 0)
                    (ComposableLambdas.composableLambda(175966313, ReportFilterListContent(component, state), composer) as (Composer, Int) -> Unit)(composer, 6)
                }
                return Unit
            }
        }
    }
}
