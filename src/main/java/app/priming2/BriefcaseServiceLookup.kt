/*
 * Looks up the gate's briefcase file service, yielding null when the provider is absent or the
 * service has another type.
 */
package app.priming2

import com.salesforce.briefcasefileservice.BriefcaseFileService
import sdk.plugins.ServicePlugin

class BriefcaseServiceLookup(
    private val owner: FilePrimingGate,
) : () -> BriefcaseFileService? {
    override fun invoke(): BriefcaseFileService? = owner.serviceProvider?.getService(ServicePlugin.briefcaseServiceId) as? BriefcaseFileService
}
