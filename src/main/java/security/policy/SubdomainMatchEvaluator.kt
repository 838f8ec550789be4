/*
 * Checks whether state.deviceModel contains any entry of state.allowedDevices as a substring. On a
 * match it returns alternateDetails, otherwise details.
 */
package security.policy

import results.PolicyResult

class SubdomainMatchEvaluator(private val state: AllowedDeviceListPolicy) {
  
  suspend fun evaluate(): PolicyResult {
    val subDomains = mutableListOf<String>()
    state.allowedDevices.forEach { allowedDomain ->
      if (state.deviceModel.contains(allowedDomain)) {
        subDomains.add(allowedDomain)
      }
    }
    return if (subDomains.size > 0) state.alternateDetails.value else state.details.value
  }
}
