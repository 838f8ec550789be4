package app.network2

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.F6_2
import com.google.android.gms.internal.mlkit_vision_barcode.X0_2
import com.salesforce.easdk.impl.network.EaCompletionAdapter
import com.salesforce.easdk.impl.ui.report.view.LightningReportFilterListFragment
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.tesdk.plugin.PluginRegistry
import com.salesforce.uemservice.UEMService
import app.galrinex.GalriNexFragment
import app.navigation6.ServiceIdentifiers
import app.navigation5.ReportFilterListContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import app.filter.date.LightningReportFilterData
import app.http.NetworkResponse
import compose.ComposableLambdas
import following.mcf.page.McfPageFragment
import following.mcf.page.PageContent
import theme.ThemeWrapper

class TaggedLambda(private val target: Any?, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        // The kind picks one behaviour. Kind 0 is a network completion, and kinds 1 to 3 are
        // composable bodies whose p2 is the changed-flags int.
        when (kind) {
            0 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val adapter = NetworkResponseAdapter(response)
                // A Throwable that is not an Exception is passed on as null, so the adapter sees
                // no error for it.
                val eaError = error as? Exception
                (target as EaCompletionAdapter).invoke(adapter, eaError)
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // Skip when the changed flags report no change and recomposition may be skipped
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val plugin = PluginRegistry
                    // Both services must be registered. If either lookup fails, the non-null
                    // assertion throws NullPointerException during composition.
                    val uemService = (plugin.services()?.provider?.getService(ServiceIdentifiers.UEM_SERVICE) as? UEMService)!!
                    val viewProviderService = (plugin.services()?.provider?.getService(ServiceIdentifiers.VIEW_PROVIDER_SERVICE) as? ViewProviderService)!!
                    (target as GalriNexFragment).Content(uemService, viewProviderService, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                // This is the same skip check as kind 1, and it reruns the content only when the
                // inputs may have changed.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val galriNexSheetFragment = target as McfPageFragment
                    // The UI state is collected through the composer, so this group recomposes
                    // when the view model's uiState changes.
                    val actionSheetViewState = F6_2.b(
                        galriNexSheetFragment.followingViewModel.uiState, composer
                    )
                    X0_2.a(null, false, ComposableLambdas.composableLambda(-165410508, PageContent(galriNexSheetFragment, actionSheetViewState), composer), composer, 432)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val component = target as LightningReportFilterListFragment
                    // The filter state is collected as composition state, and the themed content
                    // is rebuilt from the latest value.
                    val state = (@Composable { component.viewModel.filterState().observeAsState() } as (Composer, Int) -> MutableState<LightningReportFilterData>)(composer, 0)
                    ThemeWrapper.wrap(48, composer, ComposableLambdas.composableLambda(175966313, ReportFilterListContent(component, state), composer))
                }
                return Unit
            }
        }
    }
}
