package priming.registry

import com.salesforce.mobile.extension.sdk.api.priming.Primer
import com.salesforce.mobile.extension.sdk.api.priming.PrimingService
import com.salesforce.mobile.extension.sdk.spi.priming.PrimerProvider

/** Keeps the registered primers and provides them */
class PrimerRegistry : PrimingService, PrimerProvider {
    /**
     * Not synchronized; concurrent register and unregister calls need outside coordination.
     * Readers get the live list, so callers see later registrations.
     */
    override val primers = mutableListOf<Primer>()

    override fun register(primer: Primer) {
        // Duplicates are kept, so one primer registered twice appears twice.
        primers.add(primer)
    }

    override fun unregister(primer: Primer) {
        // Removes only the first equal entry.
        primers.remove(primer)
    }
}
