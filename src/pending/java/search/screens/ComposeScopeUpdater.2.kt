// Kinds of another version that nothing in this tree builds; kept out of the build.
// ComposeScopeUpdater's kind 3 and the constructor that builds it: the content of
// app.galrinex.GalriNexFragment, the metric details screen, which stands nowhere in this tree
// (MetricDetailsNavigation names it; TaggedLambda.2.kt holds another kind over it).
package search.screens

import androidx.compose.runtime.Composer
import app.galrinex.GalriNexFragment
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.uemservice.UEMService
import app.encoders.ChangedFlags as ComposerChangedFlags

class ComposeScopeUpdater : Function2<Any?, Any?, Any?> {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(screen: GalriNexFragment, uemService: UEMService, viewProviderService: ViewProviderService, variant: Int) {
        kind = 3
        second = screen
        first = uemService
        third = viewProviderService
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            3 -> {
                p1 as Composer
                val flags = ComposerChangedFlags.updateChangedFlags(1)
                (second as GalriNexFragment).renderScreen(first as UEMService, third as ViewProviderService, p1, flags)
                return Unit
            }
        }
        return null
    }
}
