/*
 * Callback that logs each address prefetch status as a warning and, when an address is rejected,
 * also sets the shared boolean flag.
 */
package app.priming2

import com.salesforce.lmr.priming.json.AddressState
import com.salesforce.lmr.priming.json.AddressStatus
import kotlin.jvm.internal.Ref

internal class AddressStatusLogger(
    private val primer: QuickActionPrimer,
    private val rejected: Ref.BooleanRef
) : (AddressStatus) -> Unit {

    override fun invoke(addressStatus: AddressStatus) {
        if (addressStatus.state == AddressState.completed) {
            primer.api.logger
                ?.w("Successfully prefetched ${addressStatus.address}")
        }
        if (addressStatus.state == AddressState.rejected) {
            primer.api.logger
                ?.w("Error prefetching ${addressStatus.address}, ${addressStatus.reasons}")
            // The flag is only ever set to true here and never reset, so one rejected address
            // keeps it true for every later status.
            rejected.element = true
        }
    }

}
