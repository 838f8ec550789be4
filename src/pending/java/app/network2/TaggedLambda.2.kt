// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.network2

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.F6_2
import com.google.android.gms.internal.mlkit_vision_barcode.X0_2
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.tesdk.plugin.PluginRegistry
import com.salesforce.uemservice.UEMService
import app.galrinex.GalriNexFragment
import app.navigation6.ServiceIdentifiers
import following.mcf.page.McfPageFragment
import following.mcf.page.PageContent
import compose.ComposableLambdas

class TaggedLambda(private val target: Any?, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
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
        }
    }
}
